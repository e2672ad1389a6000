/*
 * Gives typed access to the item_ads_home layout, whose ConstraintLayout root holds a single
 * FrameLayout. inflate builds the layout unattached, adds it to the parent only on request and
 * hands it to bind. bind throws a NullPointerException naming the id if frame_ads is not found.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class ItemAdsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameAds;

  private ItemAdsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameAds) {
    this.rootView = rootView;
    this.frameAds = frameAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads_home, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsHomeBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup; breaking out keeps id at frame_ads for the error message.
    missingId: {
      id = R.id.frame_ads;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      return new ItemAdsHomeBinding((ConstraintLayout) rootView, frameAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_holiday_sample layout, a CardView root around one AppCompatImageView. inflate
 * builds and optionally attaches the tree. bind then finds img_sample by ID and returns the
 * holder, or throws a NullPointerException naming that ID when it is absent.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class ItemHolidaySampleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgSample;

  private ItemHolidaySampleBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgSample) {
    this.rootView = rootView;
    this.imgSample = imgSample;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Typed as CardView, narrowing the View return type of the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ItemHolidaySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidaySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root to cast to CardView. Attaching
    // happens only through addView.
    View root = inflater.inflate(R.layout.item_holiday_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidaySampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sample;
      AppCompatImageView imgSample = ViewBindings.findChildViewById(rootView, id);
      if (imgSample == null) {
        break missingId;
      }

      return new ItemHolidaySampleBinding((CardView) rootView, imgSample);
    }
    // Reached only when img_sample, the sole required child, is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

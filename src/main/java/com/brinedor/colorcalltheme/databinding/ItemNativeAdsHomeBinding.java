/*
 * Wraps the item_native_ads_home layout, whose root is a single FrameLayout with no required
 * children. Binding therefore only checks and casts the root, then exposes it both through getRoot
 * and as nativeHome.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinedor.colorcalltheme.R;

public final class ItemNativeAdsHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeHome;

  private ItemNativeAdsHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeHome) {
    this.rootView = rootView;
    this.nativeHome = nativeHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind gets the FrameLayout itself, not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_ads_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdsHomeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout nativeHome = (FrameLayout) rootView;

    return new ItemNativeAdsHomeBinding((FrameLayout) rootView, nativeHome);
  }
}

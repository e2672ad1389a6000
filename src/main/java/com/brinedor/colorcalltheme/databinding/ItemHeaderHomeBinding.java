/*
 * Gives typed access to the item_header_home layout: a FrameLayout root with the ImageView
 * btnFeaturedThemes, a LinearLayout container, the indicator view and a title text. bind searches
 * for the four children by ID in order and builds the holder only when every one is present.
 * Otherwise it throws a NullPointerException with the first missing ID's name. The root is exposed
 * both through getRoot and as rootThree.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class ItemHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnFeaturedThemes;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final View indicatorGradientHome;

  /**
   * Same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final FrameLayout rootThree;

  @NonNull
  public final TextView txtTitleHome;

  private ItemHeaderHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnFeaturedThemes, @NonNull LinearLayout containerThree,
      @NonNull View indicatorGradientHome, @NonNull FrameLayout rootThree,
      @NonNull TextView txtTitleHome) {
    this.rootView = rootView;
    this.btnFeaturedThemes = btnFeaturedThemes;
    this.containerThree = containerThree;
    this.indicatorGradientHome = indicatorGradientHome;
    this.rootThree = rootThree;
    this.txtTitleHome = txtTitleHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the returned view is the layout root. The addView
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFeaturedThemes;
      ImageView btnFeaturedThemes = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturedThemes == null) {
        break missingId;
      }

      id = R.id.container_three;
      LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.indicator_gradient_home;
      View indicatorGradientHome = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGradientHome == null) {
        break missingId;
      }

      // rootThree needs no search because it is the root itself, so only four IDs can ever be
      // reported missing.
      FrameLayout rootThree = (FrameLayout) rootView;

      id = R.id.txt_title_home;
      TextView txtTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHome == null) {
        break missingId;
      }

      return new ItemHeaderHomeBinding((FrameLayout) rootView, btnFeaturedThemes, containerThree,
          indicatorGradientHome, rootThree, txtTitleHome);
    }
    // If container_three is absent, the search stops there. id holds R.id.container_three, and
    // neither indicator_gradient_home nor txt_title_home is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

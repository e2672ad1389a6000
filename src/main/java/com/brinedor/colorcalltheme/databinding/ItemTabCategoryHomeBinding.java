/*
 * Wraps the home category tab item layout, a LinearLayout root with a single text view, and gives
 * callers that view as a field. Both inflate overloads end in bind, which looks the text view up
 * by id and throws with its resource name if it is absent.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class ItemTabCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabitemFeatured;

  private ItemTabCategoryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTabitemFeatured) {
    this.rootView = rootView;
    this.tvTabitemFeatured = tvTabitemFeatured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout params without attaching; attaching happens only through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCategoryHomeBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips construction and falls through to the exception below.
    missingId: {
      id = R.id.tv_tabitem_featured;
      TextView tvTabitemFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvTabitemFeatured == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTabCategoryHomeBinding((LinearLayout) rootView, tvTabitemFeatured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tab indicator item layout, whose LinearLayout root has no children bound by id, so the
 * binding holds only the root. inflate produces the view and, when asked, adds it to the parent
 * before handing it to bind.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinedor.colorcalltheme.R;

public final class ItemTabLayoutIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTabLayoutIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_layout_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutIndicatorBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so only a null root is rejected; a root of another type fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTabLayoutIndicatorBinding((LinearLayout) rootView);
  }
}

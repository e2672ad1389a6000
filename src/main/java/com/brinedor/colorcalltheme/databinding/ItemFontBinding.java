/*
 * Binds the item_font layout, a FrameLayout root with a single text view, txtFontName. inflate
 * builds the tree and optionally adds it to a parent. bind requires txtFontName and throws a
 * NullPointerException with its resource name when the lookup returns null.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtFontName;

  private ItemFontBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView txtFontName) {
    this.rootView = rootView;
    this.txtFontName = txtFontName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned view is the root itself, which bind needs to
    // cast to FrameLayout.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtFontName;
      AppCompatTextView txtFontName = ViewBindings.findChildViewById(rootView, id);
      if (txtFontName == null) {
        break missingId;
      }

      return new ItemFontBinding((FrameLayout) rootView, txtFontName);
    }
    // Reached only when txtFontName was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

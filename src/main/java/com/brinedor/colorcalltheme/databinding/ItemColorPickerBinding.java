/*
 * Wraps the item_color_picker layout: a FrameLayout root holding a CircleImageView and an
 * ImageView named imgChecked. bind looks up the circle first and imgChecked second. It returns the
 * holder only when both exist and otherwise throws a NullPointerException with the missing ID's
 * name.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView colorPickerView;

  @NonNull
  public final ImageView imgChecked;

  private ItemColorPickerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView colorPickerView, @NonNull ImageView imgChecked) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.imgChecked = imgChecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_picker_view;
      CircleImageView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemColorPickerBinding((FrameLayout) rootView, colorPickerView, imgChecked);
    }
    // Reached only via break. getResourceName returns the package-qualified form,
    // package:id/entry, for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated message layout: a LinearLayout root and four AppCompatTextView children,
 * exposed as final fields. Both inflate overloads inflate R.layout.layout_message and hand the
 * root to bind, which is the only place a binding is built. bind looks up each child by id in a
 * fixed order and either returns a complete binding or throws, so a returned binding never holds a
 * null field.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class LayoutMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtBeThere;

  @NonNull
  public final AppCompatTextView txtBusy;

  @NonNull
  public final AppCompatTextView txtCallback;

  @NonNull
  public final AppCompatTextView txtCustomize;

  private LayoutMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtBeThere, @NonNull AppCompatTextView txtBusy,
      @NonNull AppCompatTextView txtCallback, @NonNull AppCompatTextView txtCustomize) {
    this.rootView = rootView;
    this.txtBeThere = txtBeThere;
    this.txtBusy = txtBusy;
    this.txtCallback = txtCallback;
    this.txtCustomize = txtCustomize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done below so that the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_message, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id that is reported.
    int id;
    // A failed lookup breaks out with id still set, e.g. a missing txtBusy skips txtCallback and
    // txtCustomize and reports R.id.txtBusy.
    missingId: {
      id = R.id.txtBeThere;
      AppCompatTextView txtBeThere = ViewBindings.findChildViewById(rootView, id);
      if (txtBeThere == null) {
        break missingId;
      }

      id = R.id.txtBusy;
      AppCompatTextView txtBusy = ViewBindings.findChildViewById(rootView, id);
      if (txtBusy == null) {
        break missingId;
      }

      id = R.id.txtCallback;
      AppCompatTextView txtCallback = ViewBindings.findChildViewById(rootView, id);
      if (txtCallback == null) {
        break missingId;
      }

      id = R.id.txtCustomize;
      AppCompatTextView txtCustomize = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomize == null) {
        break missingId;
      }

      return new LayoutMessageBinding((LinearLayout) rootView, txtBeThere, txtBusy, txtCallback,
          txtCustomize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

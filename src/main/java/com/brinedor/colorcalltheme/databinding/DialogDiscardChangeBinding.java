/*
 * Binds the dialog_discard_change layout, a LinearLayout root with two texts, two buttons and
 * three LinearLayout children, to typed final fields. Callers inflate through either overload,
 * both of which end in bind, or pass an already inflated root to bind. bind checks each child in a
 * fixed order and throws on the first one missing, so a returned binding never holds a null field.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

/**
 * Holder of view references only; callers set text and listeners through the public fields.
 */
public final class DialogDiscardChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatButton negativeBtn;

  @NonNull
  public final LinearLayout negativeLayout;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final AppCompatButton positiveBtn;

  @NonNull
  public final LinearLayout positiveLayout;

  private DialogDiscardChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView messageText,
      @NonNull AppCompatButton negativeBtn, @NonNull LinearLayout negativeLayout,
      @NonNull LinearLayout permissionsLayout, @NonNull AppCompatButton positiveBtn,
      @NonNull LinearLayout positiveLayout) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.negativeLayout = negativeLayout;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
    this.positiveLayout = positiveLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout of the layout.
    return rootView;
  }

  @NonNull
  public static DialogDiscardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no parent LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's own root; parent, if given, shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_discard_change, parent, false);
    // A true flag needs parent to be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups go descriptionText, messageText, negativeBtn, negativeLayout, permissionsLayout,
    // positiveBtn, positiveLayout. Example: if descriptionText is absent, the first check breaks
    // and its name is reported, and none of the others is looked up.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      AppCompatButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.negativeLayout;
      LinearLayout negativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.positiveLayout;
      LinearLayout positiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (positiveLayout == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new DialogDiscardChangeBinding((LinearLayout) rootView, descriptionText, messageText,
          negativeBtn, negativeLayout, permissionsLayout, positiveBtn, positiveLayout);
    }
    // id still holds the lookup that returned null, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

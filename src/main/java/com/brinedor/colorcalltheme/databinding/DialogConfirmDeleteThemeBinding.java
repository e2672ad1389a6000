/*
 * Binds the dialog_confirm_delete_theme layout, a LinearLayout root holding a message text, a
 * positive and a negative button, and three LinearLayout children, to final fields. Callers
 * inflate through either overload, both of which end in bind, or pass an existing root to bind.
 * bind finds the six children in a fixed order and throws, naming the first missing id, so no
 * partly filled binding is ever returned.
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
 * All fields are final and non-null once constructed; the constructor is private and only bind
 * calls it.
 */
public final class DialogConfirmDeleteThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogConfirmDeleteThemeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull AppCompatButton negativeBtn,
      @NonNull LinearLayout negativeLayout, @NonNull LinearLayout permissionsLayout,
      @NonNull AppCompatButton positiveBtn, @NonNull LinearLayout positiveLayout) {
    this.rootView = rootView;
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
    // Returns the LinearLayout root that holds all six bound children.
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and without parent LayoutParams until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives this layout's root; parent, if given, still
    // yields matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_theme, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Order is messageText, negativeBtn, negativeLayout, permissionsLayout, positiveBtn,
    // positiveLayout. Example: if negativeBtn is missing, messageText was found but is dropped,
    // and the exception names negativeBtn.
    missingId: {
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

      // Casting the root to LinearLayout throws ClassCastException for any other root type, after
      // all six lookups have passed.
      return new DialogConfirmDeleteThemeBinding((LinearLayout) rootView, messageText, negativeBtn,
          negativeLayout, permissionsLayout, positiveBtn, positiveLayout);
    }
    // Only a break reaches this point; getResourceName gives the readable name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_check_out_suggestion layout, a LinearLayout root holding a message text, a
 * LinearLayout container and one positive button, to final fields. Both inflate overloads end in
 * bind, which checks each child and throws, naming the first one that is absent.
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
 * Holds only references; it neither sets text nor listeners, and callers do that on the public
 * fields.
 */
public final class DialogCheckOutSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final AppCompatButton positiveBtn;

  private DialogCheckOutSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull LinearLayout permissionsLayout,
      @NonNull AppCompatButton positiveBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckOutSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no parent LayoutParams until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckOutSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below so that bind gets this
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_check_out_suggestion, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckOutSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Order is messageText, permissionsLayout, positiveBtn. Example: if messageText and
    // positiveBtn are both absent, messageText is reported and the button is never looked up.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCheckOutSuggestionBinding((LinearLayout) rootView, messageText,
          permissionsLayout, positiveBtn);
    }
    // id holds the one lookup that returned null, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

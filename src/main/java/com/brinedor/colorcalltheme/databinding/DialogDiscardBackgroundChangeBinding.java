/*
 * Binds the dialog_discard_background_change layout, a LinearLayout root with two texts, two
 * buttons and three LinearLayout children, to final fields. inflate builds the tree and forwards
 * its root to bind, which looks up the seven children in order and builds the binding only if all
 * are present; otherwise it throws, naming the first absent id.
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
 * Immutable: every field is assigned once, by the private constructor reached only from bind.
 */
public final class DialogDiscardBackgroundChangeBinding implements ViewBinding {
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

  private DialogDiscardBackgroundChangeBinding(@NonNull LinearLayout rootView,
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
    // Returns the LinearLayout root; bound children are reached through the public fields.
    return rootView;
  }

  @NonNull
  public static DialogDiscardBackgroundChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardBackgroundChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; parent is used only
    // to build LayoutParams.
    View root = inflater.inflate(R.layout.dialog_discard_background_change, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardBackgroundChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Order is descriptionText, messageText, negativeBtn, negativeLayout, permissionsLayout,
    // positiveBtn, positiveLayout. Example: if messageText and positiveLayout are both missing,
    // the loop stops at messageText and that name is reported.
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

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new DialogDiscardBackgroundChangeBinding((LinearLayout) rootView, descriptionText,
          messageText, negativeBtn, negativeLayout, permissionsLayout, positiveBtn, positiveLayout);
    }
    // Reached only through a break; getResourceName renders the failing id as its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so a layout that lacks any required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

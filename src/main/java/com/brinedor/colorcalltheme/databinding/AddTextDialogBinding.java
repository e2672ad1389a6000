/*
 * Gives typed access to the add text dialog layout: an edit field, an image view bound as
 * addTextDoneTv, a font chooser layout and a font name text. Inflation goes through bind, which
 * looks up the four children in a fixed order and constructs the binding only if all are found.
 * The first one not found ends the search with a NullPointerException naming its id.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

/**
 * All four public fields are final and non-null, since bind calls the constructor only after every
 * lookup has found a view.
 */
public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addTextDoneTv;

  @NonNull
  public final AppCompatEditText addTextEditText;

  @NonNull
  public final LinearLayout layoutFontChooser;

  @NonNull
  public final AppCompatTextView txtFontName;

  private AddTextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addTextDoneTv, @NonNull AppCompatEditText addTextEditText,
      @NonNull LinearLayout layoutFontChooser, @NonNull AppCompatTextView txtFontName) {
    this.rootView = rootView;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.layoutFontChooser = layoutFontChooser;
    this.txtFontName = txtFontName;
  }

  /**
   * Returns the root given to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gets layout params for that parent but still returns the dialog's
    // own root for bind.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_text_done_tv;
      // This id is bound to an AppCompatImageView. A view of another class under the id throws
      // ClassCastException at this assignment rather than failing the null check.
      AppCompatImageView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      AppCompatEditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.layout_font_chooser;
      // If this lookup fails, id holds R.id.layout_font_chooser, and the txtFontName lookup is
      // never attempted.
      LinearLayout layoutFontChooser = ViewBindings.findChildViewById(rootView, id);
      if (layoutFontChooser == null) {
        break missingId;
      }

      id = R.id.txtFontName;
      AppCompatTextView txtFontName = ViewBindings.findChildViewById(rootView, id);
      if (txtFontName == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a ConstraintLayout.
      return new AddTextDialogBinding((ConstraintLayout) rootView, addTextDoneTv, addTextEditText,
          layoutFontChooser, txtFontName);
    }
    // Only a break reaches this point, with id holding the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

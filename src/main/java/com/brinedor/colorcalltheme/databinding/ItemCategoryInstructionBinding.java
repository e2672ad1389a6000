/*
 * Gives typed access to the views of the item_category_instruction layout, whose MaterialCardView
 * root is also exposed as cardTheme. Both inflate overloads build the view tree and pass it to
 * bind. bind fetches the five children by ID in a fixed order and constructs the holder only when
 * all of them are found. The first missing one ends the search with a NullPointerException naming
 * its ID.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.colorcalltheme.R;

public final class ItemCategoryInstructionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardTheme;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View frameChosen;

  @NonNull
  public final View frameChosenGray;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemCategoryInstructionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTheme, @NonNull ConstraintLayout container,
      @NonNull View frameChosen, @NonNull View frameChosenGray,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardTheme = cardTheme;
    this.container = container;
    this.frameChosen = frameChosen;
    this.frameChosenGray = frameChosenGray;
    this.imgBackground = imgBackground;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets the parent's layout params.
    // Attaching is left to addView below, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_category_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryInstructionBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a card fails with
    // ClassCastException rather than the missing-ID error.
    MaterialCardView cardTheme = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.frame_chosen;
      View frameChosen = ViewBindings.findChildViewById(rootView, id);
      if (frameChosen == null) {
        break missingId;
      }

      id = R.id.frame_chosen_gray;
      View frameChosenGray = ViewBindings.findChildViewById(rootView, id);
      if (frameChosenGray == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemCategoryInstructionBinding((MaterialCardView) rootView, cardTheme, container,
          frameChosen, frameChosenGray, imgBackground, txtTitle);
    }
    // Reached only through a break. For example, if frame_chosen is absent, id is still
    // R.id.frame_chosen and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_language layout, whose root is itself a
 * MaterialCardView. Either inflate overload creates the layout and hands the root to bind. bind
 * looks up each required child by id and builds the binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id. The root card is held
 * twice: as the private root returned by getRoot and as the public cardLanguage field.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.colorcalltheme.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind casts the root view to fill both fields.
   */
  @NonNull
  public final MaterialCardView cardLanguage;

  @NonNull
  public final CircleImageView imgFlagNation;

  @NonNull
  public final AppCompatImageView rbChosen;

  @NonNull
  public final AppCompatTextView txtLanguage;

  private ItemLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardLanguage, @NonNull CircleImageView imgFlagNation,
      @NonNull AppCompatImageView rbChosen, @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.imgFlagNation = imgFlagNation;
    this.rbChosen = rbChosen;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because an attaching inflate returns
    // the parent rather than the new root; the root is added by hand just below instead. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is made for the card: the root view itself must be a MaterialCardView, or this
      // cast throws ClassCastException.
      MaterialCardView cardLanguage = (MaterialCardView) rootView;

      id = R.id.img_flag_nation;
      CircleImageView imgFlagNation = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagNation == null) {
        break missingId;
      }

      id = R.id.rb_chosen;
      AppCompatImageView rbChosen = ViewBindings.findChildViewById(rootView, id);
      if (rbChosen == null) {
        break missingId;
      }

      id = R.id.txt_language;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((MaterialCardView) rootView, cardLanguage, imgFlagNation,
          rbChosen, txtLanguage);
    }
    // Only reached through a break, so id holds the first lookup that returned null. For example,
    // if rb_chosen is absent, the message names it and txt_language is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

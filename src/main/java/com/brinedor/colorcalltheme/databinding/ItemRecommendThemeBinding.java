/*
 * Holds typed references to the item_recommend_theme layout: a ConstraintLayout root and six
 * required children, including a CallButtonView, a card, two images and two text views. The
 * inflate overloads build the layout and call bind. bind searches for each child in a fixed order
 * and constructs the binding only if all six are found; the first missing one produces a
 * NullPointerException carrying its resource name. The fields are final and set once in the
 * private constructor.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecommendThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final CardView cvBackground;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  private ItemRecommendThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallButtonView callButtonView, @NonNull CardView cvBackground,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgBackground,
      @NonNull TextView txtNote, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.callButtonView = callButtonView;
    this.cvBackground = cvBackground;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so no parent layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the ConstraintLayout itself. The
    // optional attach happens just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters for reporting: if both callButtonView and txtTitle were absent, the
      // message names callButtonView, because the block exits at the first null.
      id = R.id.callButtonView;
      CallButtonView callButtonView = ViewBindings.findChildViewById(rootView, id);
      if (callButtonView == null) {
        break missingId;
      }

      id = R.id.cvBackground;
      CardView cvBackground = ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new ItemRecommendThemeBinding((ConstraintLayout) rootView, callButtonView, cvBackground,
          imgAvatar, imgBackground, txtNote, txtTitle);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

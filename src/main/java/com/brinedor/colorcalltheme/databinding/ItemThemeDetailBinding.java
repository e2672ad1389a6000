/*
 * Holds typed references to the fifteen views of the item_theme_detail layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required child by id and builds an instance only when all
 * fourteen are present; otherwise it throws. The fields are set once in the private constructor
 * and are final, so one instance stays tied to one inflated view tree.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemThemeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLoading;

  @NonNull
  public final LinearLayout btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnChooseContact;

  @NonNull
  public final AppCompatImageView btnPlayRingtone;

  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtScreenTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final VideoView vdBackground;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * none of the public fields holds null.
   */
  private ItemThemeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLoading,
      @NonNull LinearLayout btnApply, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayout btnChooseContact, @NonNull AppCompatImageView btnPlayRingtone,
      @NonNull CallButtonView callButtonView, @NonNull CircleImageView imgAvatar,
      @NonNull AppCompatImageView imgBackground, @NonNull ImageView ivAds,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView txtNote,
      @NonNull TextView txtScreenTitle, @NonNull TextView txtTitle, @NonNull VideoView vdBackground) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnChooseContact = btnChooseContact;
    this.btnPlayRingtone = btnPlayRingtone;
    this.callButtonView = callButtonView;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.ivAds = ivAds;
    this.lottieLoading = lottieLoading;
    this.txtNote = txtNote;
    this.txtScreenTitle = txtScreenTitle;
    this.txtTitle = txtTitle;
    this.vdBackground = vdBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here so that inflate returns the layout root itself rather than the
    // parent; attaching, when asked, is done by hand below. The parent is still passed so the
    // root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.item_theme_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeDetailBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried id, so after a break it names exactly the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so later ids are not tried.
    // For example, if btnApply is absent, the btn_back lookup never runs and the error names the
    // btnApply id.
    missingId: {
      id = R.id.bgLoading;
      View bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }

      id = R.id.btnApply;
      LinearLayout btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseContact;
      LinearLayout btnChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseContact == null) {
        break missingId;
      }

      id = R.id.btn_play_ringtone;
      AppCompatImageView btnPlayRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRingtone == null) {
        break missingId;
      }

      id = R.id.callButtonView;
      CallButtonView callButtonView = ViewBindings.findChildViewById(rootView, id);
      if (callButtonView == null) {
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

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      TextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vdBackground;
      VideoView vdBackground = ViewBindings.findChildViewById(rootView, id);
      if (vdBackground == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ItemThemeDetailBinding((ConstraintLayout) rootView, bgLoading, btnApply, btnBack,
          btnChooseContact, btnPlayRingtone, callButtonView, imgAvatar, imgBackground, ivAds,
          lottieLoading, txtNote, txtScreenTitle, txtTitle, vdBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_permission_instruction layout, whose root is a ConstraintLayout, to nineteen
 * typed child fields: a FrameLayout, a button, five images, a Guideline and eleven text views.
 * Callers inflate the layout with one of the inflate overloads or hand an existing tree to bind.
 * Both routes end in bind, which resolves the children one by one in alphabetical field order and
 * either builds the holder or throws on the first missing ID. Once constructed, every field is
 * final and non-null, so code using the binding needs no null checks on these views.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class DialogPermissionInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as FrameLayout, so any content placed inside it is not reachable through this
   * binding and must be looked up or added by the caller.
   */
  @NonNull
  public final FrameLayout adsNativePermission;

  @NonNull
  public final AppCompatButton btnGotIt;

  /**
   * Typed as a text view rather than a button, so only View-level behaviour such as click
   * listeners is available through this field.
   */
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatImageView imgAudioPermission;

  @NonNull
  public final AppCompatImageView imgCameraFeature;

  @NonNull
  public final AppCompatImageView imgPermissionInstruction;

  @NonNull
  public final AppCompatImageView imgPhoneSoundWave;

  @NonNull
  public final AppCompatImageView imgSettingPermission;

  /**
   * A ConstraintLayout Guideline is a layout helper rather than visible content, but bind still
   * requires it to be present like every other view here.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtAudioDescription;

  @NonNull
  public final AppCompatTextView txtAudioPermission;

  @NonNull
  public final AppCompatTextView txtCameraDescription;

  @NonNull
  public final AppCompatTextView txtCameraPermission;

  @NonNull
  public final AppCompatTextView txtPermission;

  @NonNull
  public final AppCompatTextView txtPhoneDescription;

  @NonNull
  public final AppCompatTextView txtPhonePermission;

  @NonNull
  public final AppCompatTextView txtSettingDescription;

  @NonNull
  public final AppCompatTextView txtSettingPermission;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Arguments follow the alphabetical order in which bind resolves them. Most share the type
   * AppCompatTextView, so swapping two of them in the call would still compile but silently bind
   * the wrong views to the fields. Any edit must keep the parameter list and the call in bind
   * aligned.
   */
  private DialogPermissionInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsNativePermission, @NonNull AppCompatButton btnGotIt,
      @NonNull AppCompatTextView btnNegative, @NonNull AppCompatImageView imgAudioPermission,
      @NonNull AppCompatImageView imgCameraFeature,
      @NonNull AppCompatImageView imgPermissionInstruction,
      @NonNull AppCompatImageView imgPhoneSoundWave,
      @NonNull AppCompatImageView imgSettingPermission, @NonNull Guideline topBaseLine,
      @NonNull AppCompatTextView txtAudioDescription,
      @NonNull AppCompatTextView txtAudioPermission,
      @NonNull AppCompatTextView txtCameraDescription,
      @NonNull AppCompatTextView txtCameraPermission, @NonNull AppCompatTextView txtPermission,
      @NonNull AppCompatTextView txtPhoneDescription,
      @NonNull AppCompatTextView txtPhonePermission,
      @NonNull AppCompatTextView txtSettingDescription,
      @NonNull AppCompatTextView txtSettingPermission, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.adsNativePermission = adsNativePermission;
    this.btnGotIt = btnGotIt;
    this.btnNegative = btnNegative;
    this.imgAudioPermission = imgAudioPermission;
    this.imgCameraFeature = imgCameraFeature;
    this.imgPermissionInstruction = imgPermissionInstruction;
    this.imgPhoneSoundWave = imgPhoneSoundWave;
    this.imgSettingPermission = imgSettingPermission;
    this.topBaseLine = topBaseLine;
    this.txtAudioDescription = txtAudioDescription;
    this.txtAudioPermission = txtAudioPermission;
    this.txtCameraDescription = txtCameraDescription;
    this.txtCameraPermission = txtCameraPermission;
    this.txtPermission = txtPermission;
    this.txtPhoneDescription = txtPhoneDescription;
    this.txtPhonePermission = txtPhonePermission;
    this.txtSettingDescription = txtSettingDescription;
    this.txtSettingPermission = txtSettingPermission;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root itself, typed narrowly so callers can use ConstraintLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogPermissionInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's XML layout params are not
    // resolved against a container and the caller must add the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params that fit it. The actual
    // attach happens below and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionInstructionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nineteen lookups, so on any break it holds the ID that
    // failed. For example, if the first eight views are found but top_base_line is missing, the
    // exception names top_base_line and the ten later text views are never searched for.
    missingId: {
      id = R.id.ads_native_permission;
      FrameLayout adsNativePermission = ViewBindings.findChildViewById(rootView, id);
      if (adsNativePermission == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      AppCompatTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.img_audio_permission;
      AppCompatImageView imgAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPermission == null) {
        break missingId;
      }

      id = R.id.img_camera_feature;
      AppCompatImageView imgCameraFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraFeature == null) {
        break missingId;
      }

      id = R.id.img_permission_instruction;
      AppCompatImageView imgPermissionInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgPermissionInstruction == null) {
        break missingId;
      }

      id = R.id.img_phone_sound_wave;
      AppCompatImageView imgPhoneSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneSoundWave == null) {
        break missingId;
      }

      id = R.id.img_setting_permission;
      AppCompatImageView imgSettingPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingPermission == null) {
        break missingId;
      }

      // The Guideline is looked up exactly like the visible views, so removing it from the layout
      // makes bind throw even though nothing visible is lost.
      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txt_audio_description;
      AppCompatTextView txtAudioDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioDescription == null) {
        break missingId;
      }

      id = R.id.txt_audio_permission;
      AppCompatTextView txtAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioPermission == null) {
        break missingId;
      }

      id = R.id.txt_camera_description;
      AppCompatTextView txtCameraDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraDescription == null) {
        break missingId;
      }

      id = R.id.txt_camera_permission;
      AppCompatTextView txtCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraPermission == null) {
        break missingId;
      }

      id = R.id.txt_permission;
      AppCompatTextView txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      id = R.id.txt_phone_description;
      AppCompatTextView txtPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneDescription == null) {
        break missingId;
      }

      id = R.id.txt_phone_permission;
      AppCompatTextView txtPhonePermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPhonePermission == null) {
        break missingId;
      }

      id = R.id.txt_setting_description;
      AppCompatTextView txtSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingDescription == null) {
        break missingId;
      }

      id = R.id.txt_setting_permission;
      AppCompatTextView txtSettingPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingPermission == null) {
        break missingId;
      }

      // Unlike the other IDs in this layout, this one is written in camelCase, so the field name
      // matches the resource name directly.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is reached only after all nineteen lookups succeed. The cast additionally requires
      // the root handed to bind to be a ConstraintLayout, otherwise ClassCastException is thrown
      // here.
      return new DialogPermissionInstructionBinding((ConstraintLayout) rootView,
          adsNativePermission, btnGotIt, btnNegative, imgAudioPermission, imgCameraFeature,
          imgPermissionInstruction, imgPhoneSoundWave, imgSettingPermission, topBaseLine,
          txtAudioDescription, txtAudioPermission, txtCameraDescription, txtCameraPermission,
          txtPermission, txtPhoneDescription, txtPhonePermission, txtSettingDescription,
          txtSettingPermission, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the template edit layout to code. It finds ten child views under a ConstraintLayout
 * root, among them a photo editor view, a circular avatar image, a custom call button view and a
 * guideline, and keeps them in final fields. inflate inflates without attaching, optionally adds
 * the result to the parent, and passes it to bind. bind looks the views up in a fixed order and
 * either builds the binding with all of them or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;
import com.brinedor.photoeditor.PhotoEditorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTempEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final AppCompatImageView btnPlayRingtone;

  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final TextView edtNote;

  @NonNull
  public final TextView edtTitle;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentTempEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnEdit,
      @NonNull AppCompatImageView btnPlayRingtone, @NonNull CallButtonView callButtonView,
      @NonNull TextView edtNote, @NonNull TextView edtTitle, @NonNull CircleImageView imgAvatar,
      @NonNull PhotoEditorView photoEditorView, @NonNull Guideline topBaseLine,
      @NonNull View view5) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnPlayRingtone = btnPlayRingtone;
    this.callButtonView = callButtonView;
    this.edtNote = edtNote;
    this.edtTitle = edtTitle;
    this.imgAvatar = imgAvatar;
    this.photoEditorView = photoEditorView;
    this.topBaseLine = topBaseLine;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's ConstraintLayout, which bind
    // casts. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_temp_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls through to the error, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      id = R.id.edtNote;
      TextView edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      TextView edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.photo_editor_view;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      // The guideline is required like the other views, so removing it from the layout makes bind
      // throw.
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.view5;
      // Typed as plain View, so any view with this id satisfies the lookup.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentTempEditBinding((ConstraintLayout) rootView, btnBack, btnEdit,
          btnPlayRingtone, callButtonView, edtNote, edtTitle, imgAvatar, photoEditorView,
          topBaseLine, view5);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

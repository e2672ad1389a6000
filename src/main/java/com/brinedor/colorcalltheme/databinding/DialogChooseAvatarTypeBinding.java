/*
 * Binds dialog_choose_avatar_type, a LinearLayoutCompat root with four AppCompatTextView entries,
 * to final fields. inflate creates the tree and hands its root to bind; bind checks each of the
 * four ids in turn and builds the binding only once all of them are found.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

/**
 * Immutable holder; the private constructor runs only after bind has found every child.
 */
public final class DialogChooseAvatarTypeBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and call sites need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnAvatarOnline;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnFromGallery;

  private DialogChooseAvatarTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnAvatarOnline, @NonNull AppCompatTextView btnCamera,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnFromGallery) {
    this.rootView = rootView;
    this.btnAvatarOnline = btnAvatarOnline;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnFromGallery = btnFromGallery;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAvatarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAvatarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_choose_avatar_type, parent, false);
    // When true, parent must not be null, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAvatarTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Order is btnAvatarOnline, btnCamera, btnCancel, btnFromGallery. Example: if btnCancel is
    // absent, the message names btnCancel and btnFromGallery is never searched for.
    missingId: {
      id = R.id.btnAvatarOnline;
      AppCompatTextView btnAvatarOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarOnline == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFromGallery;
      AppCompatTextView btnFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnFromGallery == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new DialogChooseAvatarTypeBinding((LinearLayoutCompat) rootView, btnAvatarOnline,
          btnCamera, btnCancel, btnFromGallery);
    }
    // Only a break reaches here; the numeric id is turned into its resource name so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout with three text buttons: camera, cancel and gallery. inflate
 * inflates without attaching, adds the view to the parent on request, and hands it to bind. bind
 * looks up each button by ID and aborts with a NullPointerException naming the first one it cannot
 * find.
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

public final class FragmentDialogChooseBackgroundLocalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnFromGallery;

  private FragmentDialogChooseBackgroundLocalTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnFromGallery) {
    this.rootView = rootView;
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
  public static FragmentDialogChooseBackgroundLocalTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogChooseBackgroundLocalTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand, so parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_dialog_choose_background_local_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogChooseBackgroundLocalTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID. For
    // example, if btnCamera is found but btnCancel is not, id is R.id.btnCancel when the exception
    // is built.
    missingId: {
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

      // The cast requires the root of this layout to be a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new FragmentDialogChooseBackgroundLocalTypeBinding((LinearLayoutCompat) rootView,
          btnCamera, btnCancel, btnFromGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

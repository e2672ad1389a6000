/*
 * Holds typed references to the views of the item_choose_photo layout, whose MaterialCardView root
 * is also exposed as cardTheme. inflate creates the tree and delegates to bind. bind finds
 * btnChoosePhotos, imgChoosePhotos and txtChoosePhotos by ID, in that order, and constructs the
 * holder only once all three exist. Otherwise it throws a NullPointerException carrying the
 * missing ID's resource name.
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

public final class ItemChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnChoosePhotos;

  @NonNull
  public final MaterialCardView cardTheme;

  @NonNull
  public final AppCompatImageView imgChoosePhotos;

  @NonNull
  public final AppCompatTextView txtChoosePhotos;

  private ItemChoosePhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnChoosePhotos, @NonNull MaterialCardView cardTheme,
      @NonNull AppCompatImageView imgChoosePhotos, @NonNull AppCompatTextView txtChoosePhotos) {
    this.rootView = rootView;
    this.btnChoosePhotos = btnChoosePhotos;
    this.cardTheme = cardTheme;
    this.imgChoosePhotos = imgChoosePhotos;
    this.txtChoosePhotos = txtChoosePhotos;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind receives the inflated root and
    // not the parent. The optional addView then attaches it.
    View root = inflater.inflate(R.layout.item_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChoosePhotos;
      AppCompatImageView btnChoosePhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePhotos == null) {
        break missingId;
      }

      // Cast only after btnChoosePhotos is found, so a layout lacking that view reports the
      // missing ID before any ClassCastException from a root that is not a card.
      MaterialCardView cardTheme = (MaterialCardView) rootView;

      id = R.id.imgChoosePhotos;
      AppCompatImageView imgChoosePhotos = ViewBindings.findChildViewById(rootView, id);
      if (imgChoosePhotos == null) {
        break missingId;
      }

      id = R.id.txtChoosePhotos;
      AppCompatTextView txtChoosePhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosePhotos == null) {
        break missingId;
      }

      return new ItemChoosePhotoBinding((MaterialCardView) rootView, btnChoosePhotos, cardTheme,
          imgChoosePhotos, txtChoosePhotos);
    }
    // id still holds the last ID tried, for instance R.id.imgChoosePhotos when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

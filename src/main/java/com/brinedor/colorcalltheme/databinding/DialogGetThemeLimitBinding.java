/*
 * Binds the dialog_get_theme_limit layout, rooted at a ConstraintLayout, to four typed fields: a
 * CardView, two ImageViews and a TextView. inflate builds the tree and delegates to bind. bind
 * resolves each child by ID in a fixed order and either returns a fully populated holder or
 * throws, so a partial binding is never produced.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class DialogGetThemeLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWatchAds;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  private DialogGetThemeLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvWatchAds, @NonNull ImageView ivClose, @NonNull ImageView ivContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cvWatchAds = cvWatchAds;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetThemeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetThemeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params. Attachment is
    // left to the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_theme_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetThemeLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call to the throw. Because id was set just
    // before that lookup, with cvWatchAds and ivClose present but ivContent missing,
    // getResourceName(id) yields the ivContent name for the message.
    missingId: {
      id = R.id.cvWatchAds;
      CardView cvWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (cvWatchAds == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The view handed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException after all four lookups have succeeded.
      return new DialogGetThemeLimitBinding((ConstraintLayout) rootView, cvWatchAds, ivClose,
          ivContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

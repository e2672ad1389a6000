/*
 * Binds the activity_empty layout to its one required child, a TextView bound to
 * R.id.txt_applying_language, along with a ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which looks up the child and throws if it is absent.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtApplyingLanguage;

  private ActivityEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtApplyingLanguage) {
    this.rootView = rootView;
    this.txtApplyingLanguage = txtApplyingLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets passed to bind.
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: a missing txt_applying_language breaks
    // to the exception code below.
    missingId: {
      id = R.id.txt_applying_language;
      TextView txtApplyingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyingLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type raises ClassCastException
      // here.
      return new ActivityEmptyBinding((ConstraintLayout) rootView, txtApplyingLanguage);
    }
    // The failing id's resource name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

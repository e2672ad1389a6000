/*
 * Wraps the dialpad dialog layout. No child views are referenced, so bind only rejects a null view
 * and casts it to the root type.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinedor.colorcalltheme.R;

public final class FragmentDialogDialpadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDialogDialpadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_dialpad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDialpadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ConstraintLayout; any other view type throws ClassCastException here.
    return new FragmentDialogDialpadBinding((ConstraintLayout) rootView);
  }
}

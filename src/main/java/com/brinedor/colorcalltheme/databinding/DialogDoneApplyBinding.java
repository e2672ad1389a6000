/*
 * Wraps the inflated dialog_done_apply layout so callers reach its views through typed fields
 * instead of repeated lookups. The inflate overloads build the view tree and pass it to bind. bind
 * resolves one AppCompatTextView and one AppCompatImageView by ID and returns the holder, and
 * getRoot returns the LinearLayoutCompat at the top of the tree.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class DialogDoneApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatImageView icSuccessfully;

  private DialogDoneApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatImageView icSuccessfully) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.icSuccessfully = icSuccessfully;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoneApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoneApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can build layout
    // params from the parent without attaching. The addView below attaches only on request, and a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_done_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoneApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so breaking out reports the first view that was not
    // found. For example, with btnDone present and ic_successfully absent, the message names
    // ic_successfully.
    missingId: {
      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ic_successfully;
      AppCompatImageView icSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (icSuccessfully == null) {
        break missingId;
      }

      return new DialogDoneApplyBinding((LinearLayoutCompat) rootView, btnDone, icSuccessfully);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

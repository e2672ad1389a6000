/*
 * Binds the default-ringtone layout, whose root is a ConstraintLayout, to an image view, a frame
 * and a RecyclerView. inflate inflates the layout without attaching it, optionally adds the root
 * to the parent, then hands it to bind. bind resolves the three children by id in order and fails
 * with a NullPointerException that names the first one missing.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class FragmentRingtoneDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a non-null lookup in bind.
   */
  @NonNull
  public final AppCompatImageView imgNoRingtone;

  @NonNull
  public final FrameLayout nativeTopRingtone;

  @NonNull
  public final RecyclerView rcvDefaultRingtone;

  private FragmentRingtoneDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoRingtone, @NonNull FrameLayout nativeTopRingtone,
      @NonNull RecyclerView rcvDefaultRingtone) {
    this.rootView = rootView;
    this.imgNoRingtone = imgNoRingtone;
    this.nativeTopRingtone = nativeTopRingtone;
    this.rcvDefaultRingtone = rcvDefaultRingtone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root; the parent, if any, only supplies
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_ringtone_default, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneDefaultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the missing view's id here.
    int id;
    missingId: {
      id = R.id.img_no_ringtone;
      AppCompatImageView imgNoRingtone = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRingtone == null) {
        break missingId;
      }

      id = R.id.native_top_ringtone;
      FrameLayout nativeTopRingtone = ViewBindings.findChildViewById(rootView, id);
      if (nativeTopRingtone == null) {
        break missingId;
      }

      id = R.id.rcv_default_ringtone;
      RecyclerView rcvDefaultRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rcvDefaultRingtone == null) {
        break missingId;
      }

      // Only reached when all three views were found; ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FragmentRingtoneDefaultBinding((ConstraintLayout) rootView, imgNoRingtone,
          nativeTopRingtone, rcvDefaultRingtone);
    }
    // For example, if rcv_default_ringtone is absent while the other two are present, id is
    // rcv_default_ringtone and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

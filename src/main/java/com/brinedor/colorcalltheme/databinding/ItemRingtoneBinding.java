/*
 * Holds direct references to the six child views of the ringtone list row layout, under a
 * ConstraintLayout root: a play/pause image, a selection image, a seek bar and three text views.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * view to bind. Both paths end in bind, which looks up every child by id and fails before
 * construction if any is absent, so a built instance never holds a null view.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class ItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlaypause;

  @NonNull
  public final AppCompatImageView cbSelect;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtCurrentProgress;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtSongTitle;

  /**
   * Private so that instances only come from bind, which has already checked each view for null.
   */
  private ItemRingtoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlaypause,
      @NonNull AppCompatImageView cbSelect, @NonNull SeekBar seekBar,
      @NonNull TextView txtCurrentProgress, @NonNull TextView txtDuration,
      @NonNull TextView txtSongTitle) {
    this.rootView = rootView;
    this.btnPlaypause = btnPlaypause;
    this.cbSelect = cbSelect;
    this.seekBar = seekBar;
    this.txtCurrentProgress = txtCurrentProgress;
    this.txtDuration = txtDuration;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first absent view breaks out of this block with id
    // still holding its id; for example, if cb_select is missing, id is R.id.cb_select and the
    // later lookups never run.
    missingId: {
      id = R.id.btn_playpause;
      ImageView btnPlaypause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaypause == null) {
        break missingId;
      }

      id = R.id.cb_select;
      AppCompatImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtCurrentProgress;
      TextView txtCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentProgress == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtSongTitle;
      TextView txtSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSongTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // lookup has passed.
      return new ItemRingtoneBinding((ConstraintLayout) rootView, btnPlaypause, cbSelect, seekBar,
          txtCurrentProgress, txtDuration, txtSongTitle);
    }
    // Reached only through a break, and turns the recorded id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the twelve child views of the done-set-theme layout, whose root is a LinearLayout, so
 * callers reach them as fields. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind resolves every child by id in a fixed order and builds the holder only when
 * all twelve are present; otherwise it throws with the name of the first id that was not found.
 * The holder carries no other state, and its fields never change after construction.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;
import com.brinedor.photoeditor.PhotoEditorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDoneSetThemeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout rather than the interface's View.
   */
  private final LinearLayout rootView;

  public final AppCompatImageView btnBack;

  public final AppCompatTextView btnDone;

  public final CallButtonView callButtonView;

  public final CardView cvTheme;

  public final FrameLayout fragmentDoneContainer;

  public final FrameLayout frameAds;

  public final CircleImageView ivAvatar;

  public final PhotoEditorView photoEditorView;

  public final Guideline topBaseLine;

  public final TextView tvDownload;

  public final TextView tvName;

  public final AppCompatTextView txtResult;

  private FragmentDoneSetThemeBinding(LinearLayout rootView, AppCompatImageView btnBack,
      AppCompatTextView btnDone, CallButtonView callButtonView, CardView cvTheme,
      FrameLayout fragmentDoneContainer, FrameLayout frameAds, CircleImageView ivAvatar,
      PhotoEditorView photoEditorView, Guideline topBaseLine, TextView tvDownload, TextView tvName,
      AppCompatTextView txtResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.callButtonView = callButtonView;
    this.cvTheme = cvTheme;
    this.fragmentDoneContainer = fragmentDoneContainer;
    this.frameAds = frameAds;
    this.ivAvatar = ivAvatar;
    this.photoEditorView = photoEditorView;
    this.topBaseLine = topBaseLine;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoneSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoneSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies LayoutParams, and attaching happens in the
    // next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_done_set_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoneSetThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failure reports the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, while the
    // success path returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.callButtonView;
      // findChildViewById is generic, so the view found under this id is cast to CallButtonView on
      // assignment; a view of another class with this id throws ClassCastException instead of
      // taking the missing-view path.
      CallButtonView callButtonView = ViewBindings.findChildViewById(rootView, id);
      if (callButtonView == null) {
        break missingId;
      }

      id = R.id.cvTheme;
      CardView cvTheme = ViewBindings.findChildViewById(rootView, id);
      if (cvTheme == null) {
        break missingId;
      }

      id = R.id.fragment_done_container;
      FrameLayout fragmentDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDoneContainer == null) {
        break missingId;
      }

      id = R.id.frameAds;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.photo_editor_view;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The same top_base_line id is looked up in the instruction layout, but each search covers
      // only the subtree of the rootView passed in, so the two screens do not pick up each other's
      // guideline.
      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_result;
      AppCompatTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the views are passed in the constructor's parameter
      // order, which matches the field declarations.
      return new FragmentDoneSetThemeBinding((LinearLayout) rootView, btnBack, btnDone,
          callButtonView, cvTheme, fragmentDoneContainer, frameAds, ivAvatar, photoEditorView,
          topBaseLine, tvDownload, tvName, txtResult);
    }
    // id still holds the failing lookup; e.g. with tvName and txt_result both absent, tvName is
    // reported because it is checked first, and getResourceName gives it in the full
    // package:id/tvName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the explore layout through plain view lookups. bind finds
 * each required child by id under the given root and builds an immutable holder, and inflate
 * creates the hierarchy from fragment_explore and then calls bind. Lookups run in a fixed order,
 * and the first one that finds nothing ends the search. In that case bind throws a
 * NullPointerException naming that id, so a holder is returned only when all nineteen child views
 * exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;
import com.brinedor.photoeditor.PhotoEditorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so callers can treat it generically through getRoot(); the root is
 * private and typed as LinearLayout, while the children are public final fields.
 */
public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final CardView cvTheme;

  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llShareFacebook;

  @NonNull
  public final LinearLayout llShareInstagram;

  @NonNull
  public final LinearLayout llShareMessenger;

  @NonNull
  public final LinearLayout llShareOther;

  @NonNull
  public final LinearLayout llShareTikTok;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerView rcvRecommendedBackground;

  /**
   * topBaseLine is a ConstraintLayout Guideline, a helper that only positions other views, yet
   * bind still requires it to be present.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull CallButtonView callButtonView, @NonNull CardView cvTheme,
      @NonNull FrameLayout frameAds, @NonNull CircleImageView ivAvatar,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHome, @NonNull LinearLayout llShareApp,
      @NonNull LinearLayout llShareFacebook, @NonNull LinearLayout llShareInstagram,
      @NonNull LinearLayout llShareMessenger, @NonNull LinearLayout llShareOther,
      @NonNull LinearLayout llShareTikTok, @NonNull PhotoEditorView photoEditorView,
      @NonNull RecyclerView rcvRecommendedBackground, @NonNull Guideline topBaseLine,
      @NonNull TextView tvName, @NonNull TextView tvSuggest, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.callButtonView = callButtonView;
    this.cvTheme = cvTheme;
    this.frameAds = frameAds;
    this.ivAvatar = ivAvatar;
    this.llHeader = llHeader;
    this.llHome = llHome;
    this.llShareApp = llShareApp;
    this.llShareFacebook = llShareFacebook;
    this.llShareInstagram = llShareInstagram;
    this.llShareMessenger = llShareMessenger;
    this.llShareOther = llShareOther;
    this.llShareTikTok = llShareTikTok;
    this.photoEditorView = photoEditorView;
    this.rcvRecommendedBackground = rcvRecommendedBackground;
    this.topBaseLine = topBaseLine;
    this.tvName = tvName;
    this.tvSuggest = tvSuggest;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the LinearLayout that bind received as its root, narrowing the return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached hierarchy with no parent, so its root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent, and that root is what bind needs. A non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true and a null parent,
    // addView is invoked on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step sets id before its lookup, and a null result breaks out and skips the remaining
    // steps, so only the first missing view is reported. findChildViewById searches among the
    // root's children, not the root itself.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.callButtonView;
      CallButtonView callButtonView = ViewBindings.findChildViewById(rootView, id);
      if (callButtonView == null) {
        break missingId;
      }

      id = R.id.cvTheme;
      CardView cvTheme = ViewBindings.findChildViewById(rootView, id);
      if (cvTheme == null) {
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

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llShareApp;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.llShareFacebook;
      LinearLayout llShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llShareFacebook == null) {
        break missingId;
      }

      id = R.id.llShareInstagram;
      LinearLayout llShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (llShareInstagram == null) {
        break missingId;
      }

      id = R.id.llShareMessenger;
      LinearLayout llShareMessenger = ViewBindings.findChildViewById(rootView, id);
      if (llShareMessenger == null) {
        break missingId;
      }

      id = R.id.llShareOther;
      LinearLayout llShareOther = ViewBindings.findChildViewById(rootView, id);
      if (llShareOther == null) {
        break missingId;
      }

      id = R.id.llShareTikTok;
      LinearLayout llShareTikTok = ViewBindings.findChildViewById(rootView, id);
      if (llShareTikTok == null) {
        break missingId;
      }

      id = R.id.photo_editor_view;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.rcv_recommended_background;
      RecyclerView rcvRecommendedBackground = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommendedBackground == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast needs rootView to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new FragmentExploreBinding((LinearLayout) rootView, btnBack, callButtonView, cvTheme,
          frameAds, ivAvatar, llHeader, llHome, llShareApp, llShareFacebook, llShareInstagram,
          llShareMessenger, llShareOther, llShareTikTok, photoEditorView, rcvRecommendedBackground,
          topBaseLine, tvName, tvSuggest, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing cvTheme
    // is reported by name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

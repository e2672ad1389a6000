/*
 * Wraps the inflated fragment_theme_apply layout and holds typed references to twenty of its
 * views, so callers read fields instead of repeating lookups. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or they call bind directly on a
 * root they already have. bind looks up each required view by id in a fixed order. It either
 * builds the binding from all of them or throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentThemeApplyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null once an instance exists, because bind throws instead of
   * passing a missing view to the constructor.
   */
  @NonNull
  public final FrameLayout bannerCollapseSetTheme;

  @NonNull
  public final View bgLoading;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnChooseContact;

  @NonNull
  public final AppCompatImageView btnPlayRingtone;

  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final FrameLayout fragmentDoneContainer;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView ivSwipeUp;

  @NonNull
  public final Guideline lineAvatar;

  @NonNull
  public final Guideline lineResponseCall;

  @NonNull
  public final LinearLayout llSwipeUp;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtScreenTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final VideoView vdBackground;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every view; the
   * constructor just stores the references.
   */
  private FragmentThemeApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerCollapseSetTheme, @NonNull View bgLoading,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayout btnChooseContact, @NonNull AppCompatImageView btnPlayRingtone,
      @NonNull CallButtonView callButtonView, @NonNull FrameLayout fragmentDoneContainer,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgBackground,
      @NonNull ImageView ivSwipeUp, @NonNull Guideline lineAvatar,
      @NonNull Guideline lineResponseCall, @NonNull LinearLayout llSwipeUp,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView txtNote,
      @NonNull TextView txtScreenTitle, @NonNull TextView txtTitle, @NonNull VideoView vdBackground,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerCollapseSetTheme = bannerCollapseSetTheme;
    this.bgLoading = bgLoading;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnChooseContact = btnChooseContact;
    this.btnPlayRingtone = btnPlayRingtone;
    this.callButtonView = callButtonView;
    this.fragmentDoneContainer = fragmentDoneContainer;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.ivSwipeUp = ivSwipeUp;
    this.lineAvatar = lineAvatar;
    this.lineResponseCall = lineResponseCall;
    this.llSwipeUp = llSwipeUp;
    this.lottieLoading = lottieLoading;
    this.txtNote = txtNote;
    this.txtScreenTitle = txtScreenTitle;
    this.txtTitle = txtTitle;
    this.vdBackground = vdBackground;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached, and the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout root itself rather than
    // the parent; parent is still passed so its layout params can apply, and the root is added by
    // hand below only when asked.
    View root = inflater.inflate(R.layout.fragment_theme_apply, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking any required
    // id fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static FragmentThemeApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that it still holds the failing id when a break
    // skips the return and falls through to the throw below.
    missingId: {
      // Views are checked in this sequence, so when several are missing only the first one is
      // reported; for example, if both btnApply and txtTitle are absent, the message names
      // btnApply.
      id = R.id.banner_collapse_set_theme;
      FrameLayout bannerCollapseSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapseSetTheme == null) {
        break missingId;
      }

      id = R.id.bgLoading;
      View bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseContact;
      LinearLayout btnChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseContact == null) {
        break missingId;
      }

      id = R.id.btn_play_ringtone;
      AppCompatImageView btnPlayRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRingtone == null) {
        break missingId;
      }

      id = R.id.callButtonView;
      CallButtonView callButtonView = ViewBindings.findChildViewById(rootView, id);
      if (callButtonView == null) {
        break missingId;
      }

      id = R.id.fragment_done_container;
      FrameLayout fragmentDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDoneContainer == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ivSwipeUp;
      ImageView ivSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeUp == null) {
        break missingId;
      }

      id = R.id.lineAvatar;
      Guideline lineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lineAvatar == null) {
        break missingId;
      }

      id = R.id.lineResponseCall;
      Guideline lineResponseCall = ViewBindings.findChildViewById(rootView, id);
      if (lineResponseCall == null) {
        break missingId;
      }

      id = R.id.llSwipeUp;
      LinearLayout llSwipeUp = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeUp == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtScreenTitle;
      TextView txtScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vdBackground;
      VideoView vdBackground = ViewBindings.findChildViewById(rootView, id);
      if (vdBackground == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new FragmentThemeApplyBinding((ConstraintLayout) rootView, bannerCollapseSetTheme,
          bgLoading, btnApply, btnBack, btnChooseContact, btnPlayRingtone, callButtonView,
          fragmentDoneContainer, imgAvatar, imgBackground, ivSwipeUp, lineAvatar, lineResponseCall,
          llSwipeUp, lottieLoading, txtNote, txtScreenTitle, txtTitle, vdBackground, viewPager);
    }
    // Converts the numeric id that failed into its resource name, of the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built in this case; a missing view surfaces as a NullPointerException carrying
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

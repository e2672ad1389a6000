/*
 * Binds the settings layout, whose root is a ConstraintLayout, to 29 typed child views: text rows
 * and their divider views, two SwitchButton toggles, a card, a frame and a guideline. inflate
 * inflates without attaching, adds the root to the parent only when asked, and passes it to bind.
 * bind fetches every child by id in a fixed order, stopping at the first one absent. It either
 * constructs the binding with all 29 views or throws a NullPointerException naming that id, so a
 * successful binding never holds a null field.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.SwitchButton;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five btn fields are typed AppCompatTextView, so they are text views in the layout; any
   * click handling on them is set up by callers.
   */
  @NonNull
  public final AppCompatTextView btnFeedback;

  @NonNull
  public final AppCompatTextView btnLanguage;

  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final AppCompatTextView btnShare;

  /**
   * Typed CardView, so card-specific properties such as corner radius can be read or changed
   * through this field without a cast.
   */
  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final AppCompatImageView imgFlash;

  @NonNull
  public final AppCompatImageView imgVibrate;

  /**
   * The indicator, line and seperator fields are typed plain View, so only the generic View API is
   * available on them without a cast.
   */
  @NonNull
  public final View indicatorGradientOne;

  @NonNull
  public final View indicatorGradientTwo;

  @NonNull
  public final View lineFeedback;

  @NonNull
  public final View lineLanguage;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View linePrivacy;

  @NonNull
  public final View lineRate;

  @NonNull
  public final View lineShare;

  @NonNull
  public final View lineTwo;

  /**
   * A FrameLayout reference, usable as a container: callers may add child views to it at run time.
   */
  @NonNull
  public final FrameLayout nativeSetting;

  @NonNull
  public final View seperator;

  /**
   * swFlash and swVibrate are the layout's SwitchButton instances; bind rejects a view with these
   * ids of any other class.
   */
  @NonNull
  public final SwitchButton swFlash;

  @NonNull
  public final SwitchButton swVibrate;

  /**
   * A ConstraintLayout Guideline, held here like the other children and required by bind even
   * though it has no visible content.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtCallerFlash;

  @NonNull
  public final AppCompatTextView txtFlashStatus;

  @NonNull
  public final TextView txtGeneral;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVibrate;

  @NonNull
  public final AppCompatTextView txtVibrateStatus;

  /**
   * Takes the root first, then the 29 children in the same order that bind looks them up; a
   * swapped argument of the same type would compile and bind the wrong view.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFeedback, @NonNull AppCompatTextView btnLanguage,
      @NonNull AppCompatTextView btnPrivacy, @NonNull AppCompatTextView btnRate,
      @NonNull AppCompatTextView btnShare, @NonNull CardView cardBanner,
      @NonNull AppCompatImageView imgFlash, @NonNull AppCompatImageView imgVibrate,
      @NonNull View indicatorGradientOne, @NonNull View indicatorGradientTwo,
      @NonNull View lineFeedback, @NonNull View lineLanguage, @NonNull View lineOne,
      @NonNull View linePrivacy, @NonNull View lineRate, @NonNull View lineShare,
      @NonNull View lineTwo, @NonNull FrameLayout nativeSetting, @NonNull View seperator,
      @NonNull SwitchButton swFlash, @NonNull SwitchButton swVibrate,
      @NonNull Guideline topBaseLine, @NonNull AppCompatTextView txtCallerFlash,
      @NonNull AppCompatTextView txtFlashStatus, @NonNull TextView txtGeneral,
      @NonNull TextView txtOther, @NonNull TextView txtTitle, @NonNull AppCompatTextView txtVibrate,
      @NonNull AppCompatTextView txtVibrateStatus) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnLanguage = btnLanguage;
    this.btnPrivacy = btnPrivacy;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.cardBanner = cardBanner;
    this.imgFlash = imgFlash;
    this.imgVibrate = imgVibrate;
    this.indicatorGradientOne = indicatorGradientOne;
    this.indicatorGradientTwo = indicatorGradientTwo;
    this.lineFeedback = lineFeedback;
    this.lineLanguage = lineLanguage;
    this.lineOne = lineOne;
    this.linePrivacy = linePrivacy;
    this.lineRate = lineRate;
    this.lineShare = lineShare;
    this.lineTwo = lineTwo;
    this.nativeSetting = nativeSetting;
    this.seperator = seperator;
    this.swFlash = swFlash;
    this.swVibrate = swVibrate;
    this.topBaseLine = topBaseLine;
    this.txtCallerFlash = txtCallerFlash;
    this.txtFlashStatus = txtFlashStatus;
    this.txtGeneral = txtGeneral;
    this.txtOther = txtOther;
    this.txtTitle = txtTitle;
    this.txtVibrate = txtVibrate;
    this.txtVibrateStatus = txtVibrateStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own root, not the
    // parent, so bind receives the correct view.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Adds the root by hand; a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so the message after the labeled block names
    // the view that stopped the binding.
    int id;
    missingId: {
      id = R.id.btnFeedback;
      // findChildViewById returns null when no view below rootView has this id; its type argument
      // is inferred from the variable, so a match of another class throws ClassCastException on
      // assignment rather than returning null.
      AppCompatTextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnRate;
      AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardBanner;
      // Same pattern for every remaining child: look up, and on null break out with id still set
      // to this lookup.
      CardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      AppCompatImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgVibrate;
      AppCompatImageView imgVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgVibrate == null) {
        break missingId;
      }

      id = R.id.indicator_gradient_one;
      // The divider lookups use type View, so any view class with these ids is accepted.
      View indicatorGradientOne = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGradientOne == null) {
        break missingId;
      }

      id = R.id.indicator_gradient_two;
      View indicatorGradientTwo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGradientTwo == null) {
        break missingId;
      }

      id = R.id.lineFeedback;
      View lineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lineFeedback == null) {
        break missingId;
      }

      id = R.id.lineLanguage;
      View lineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lineLanguage == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.linePrivacy;
      View linePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.lineRate;
      View lineRate = ViewBindings.findChildViewById(rootView, id);
      if (lineRate == null) {
        break missingId;
      }

      id = R.id.lineShare;
      View lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.nativeSetting;
      FrameLayout nativeSetting = ViewBindings.findChildViewById(rootView, id);
      if (nativeSetting == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.swFlash;
      // Here the inferred type is SwitchButton, so a plain switch or other widget with this id
      // fails with ClassCastException, not the missing-view exception.
      SwitchButton swFlash = ViewBindings.findChildViewById(rootView, id);
      if (swFlash == null) {
        break missingId;
      }

      id = R.id.swVibrate;
      SwitchButton swVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      // The id top_base_line is shared by name with the ringtone-chooser layout, but each layout
      // is searched separately, so the two never clash.
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txtCallerFlash;
      AppCompatTextView txtCallerFlash = ViewBindings.findChildViewById(rootView, id);
      if (txtCallerFlash == null) {
        break missingId;
      }

      id = R.id.txtFlashStatus;
      AppCompatTextView txtFlashStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFlashStatus == null) {
        break missingId;
      }

      id = R.id.txtGeneral;
      TextView txtGeneral = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneral == null) {
        break missingId;
      }

      id = R.id.txtOther;
      TextView txtOther = ViewBindings.findChildViewById(rootView, id);
      if (txtOther == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVibrate;
      AppCompatTextView txtVibrate = ViewBindings.findChildViewById(rootView, id);
      if (txtVibrate == null) {
        break missingId;
      }

      id = R.id.txtVibrateStatus;
      AppCompatTextView txtVibrateStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtVibrateStatus == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnFeedback, btnLanguage,
          btnPrivacy, btnRate, btnShare, cardBanner, imgFlash, imgVibrate, indicatorGradientOne,
          indicatorGradientTwo, lineFeedback, lineLanguage, lineOne, linePrivacy, lineRate,
          lineShare, lineTwo, nativeSetting, seperator, swFlash, swVibrate, topBaseLine,
          txtCallerFlash, txtFlashStatus, txtGeneral, txtOther, txtTitle, txtVibrate,
          txtVibrateStatus);
    }
    // Resolves the integer id to its full resource name for the message. For example, a missing
    // swVibrate reports "Missing required view with ID:
    // com.brinedor.colorcalltheme:id/swVibrate".
    String missingId = rootView.getResources().getResourceName(id);
    // Because checks stop at the first null, a layout missing both btnRate and txtOther reports
    // only btnRate; the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

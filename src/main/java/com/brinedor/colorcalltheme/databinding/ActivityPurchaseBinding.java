/*
 * Gives typed access to the twenty-one views of the purchase layout: three plan containers with
 * their price texts, back and policy text views, check marks, banner and lock images, a loading
 * background and a guideline. Both inflate overloads hand the inflated root to bind, and callers
 * may also call bind with their own root. bind finds every child by id in one fixed order and
 * constructs the binding only if all are present. The first view not found ends the search with a
 * NullPointerException naming its id, so later ids are never checked.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

/**
 * Every public field is final and non-null, since construction happens only after bind has found
 * all twenty-one views.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View bgLoading;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout btnForever;

  @NonNull
  public final FrameLayout btnMonthly;

  @NonNull
  public final AppCompatTextView btnPrivacyPolicy;

  @NonNull
  public final AppCompatTextView btnTermOfUse;

  @NonNull
  public final FrameLayout btnYearly;

  @NonNull
  public final AppCompatImageView imgAiBanner;

  @NonNull
  public final AppCompatImageView imgChecked1;

  @NonNull
  public final AppCompatImageView imgChecked2;

  @NonNull
  public final AppCompatImageView imgChecked3;

  /**
   * Typed as a plain ImageView rather than the AppCompat variant used for the other images, so any
   * ImageView subclass under this id fits.
   */
  @NonNull
  public final ImageView imgLock;

  /**
   * A Guideline is itself a child view of the ConstraintLayout, so it is found and required like
   * the other views even though it only positions them.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final AppCompatTextView txtForeverPrice;

  @NonNull
  public final AppCompatTextView txtGet;

  @NonNull
  public final AppCompatTextView txtMonthlyPrice;

  @NonNull
  public final AppCompatTextView txtPremium;

  @NonNull
  public final AppCompatTextView txtPremiumFeatureOne;

  /**
   * Declared before feature two. Fields, constructor parameters and the lookups in bind all use
   * the order one, three, two.
   */
  @NonNull
  public final AppCompatTextView txtPremiumFeatureThree;

  @NonNull
  public final AppCompatTextView txtPremiumFeatureTwo;

  @NonNull
  public final AppCompatTextView txtYearlyPrice;

  /**
   * Parameter order matches the order of the lookups in bind and of the arguments at its return.
   * Adding or removing a view means changing all three in step.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLoading,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout btnForever,
      @NonNull FrameLayout btnMonthly, @NonNull AppCompatTextView btnPrivacyPolicy,
      @NonNull AppCompatTextView btnTermOfUse, @NonNull FrameLayout btnYearly,
      @NonNull AppCompatImageView imgAiBanner, @NonNull AppCompatImageView imgChecked1,
      @NonNull AppCompatImageView imgChecked2, @NonNull AppCompatImageView imgChecked3,
      @NonNull ImageView imgLock, @NonNull Guideline topBaseLine,
      @NonNull AppCompatTextView txtForeverPrice, @NonNull AppCompatTextView txtGet,
      @NonNull AppCompatTextView txtMonthlyPrice, @NonNull AppCompatTextView txtPremium,
      @NonNull AppCompatTextView txtPremiumFeatureOne, @NonNull AppCompatTextView txtPremiumFeatureThree,
      @NonNull AppCompatTextView txtPremiumFeatureTwo, @NonNull AppCompatTextView txtYearlyPrice) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
    this.btnBack = btnBack;
    this.btnForever = btnForever;
    this.btnMonthly = btnMonthly;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermOfUse = btnTermOfUse;
    this.btnYearly = btnYearly;
    this.imgAiBanner = imgAiBanner;
    this.imgChecked1 = imgChecked1;
    this.imgChecked2 = imgChecked2;
    this.imgChecked3 = imgChecked3;
    this.imgLock = imgLock;
    this.topBaseLine = topBaseLine;
    this.txtForeverPrice = txtForeverPrice;
    this.txtGet = txtGet;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtPremium = txtPremium;
    this.txtPremiumFeatureOne = txtPremiumFeatureOne;
    this.txtPremiumFeatureThree = txtPremiumFeatureThree;
    this.txtPremiumFeatureTwo = txtPremiumFeatureTwo;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent while returning
    // the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping every later lookup and the
    // return.
    missingId: {
      id = R.id.bgLoading;
      // The lookup is generic, so the assignment checks the found view's class. A view of an
      // unexpected class under a listed id fails with ClassCastException instead of reaching the
      // null check.
      View bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_forever;
      FrameLayout btnForever = ViewBindings.findChildViewById(rootView, id);
      if (btnForever == null) {
        break missingId;
      }

      id = R.id.btn_monthly;
      FrameLayout btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      AppCompatTextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_term_of_use;
      AppCompatTextView btnTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOfUse == null) {
        break missingId;
      }

      id = R.id.btn_yearly;
      FrameLayout btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.img_ai_banner;
      AppCompatImageView imgAiBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgAiBanner == null) {
        break missingId;
      }

      id = R.id.img_checked_1;
      AppCompatImageView imgChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked1 == null) {
        break missingId;
      }

      id = R.id.img_checked_2;
      AppCompatImageView imgChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked2 == null) {
        break missingId;
      }

      id = R.id.img_checked_3;
      AppCompatImageView imgChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked3 == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      // The search covers rootView's descendants, which include this guideline as a direct child
      // of the root layout.
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txt_forever_price;
      AppCompatTextView txtForeverPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtForeverPrice == null) {
        break missingId;
      }

      // For example, if txtGet is not found, the fourteen lookups before it have succeeded, id
      // holds R.id.txt_get, and the six lookups after it never run.
      id = R.id.txt_get;
      AppCompatTextView txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txt_monthly_price;
      AppCompatTextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.txt_premium;
      AppCompatTextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txt_premium_feature_one;
      AppCompatTextView txtPremiumFeatureOne = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumFeatureOne == null) {
        break missingId;
      }

      id = R.id.txt_premium_feature_three;
      AppCompatTextView txtPremiumFeatureThree = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumFeatureThree == null) {
        break missingId;
      }

      id = R.id.txt_premium_feature_two;
      AppCompatTextView txtPremiumFeatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumFeatureTwo == null) {
        break missingId;
      }

      id = R.id.txt_yearly_price;
      AppCompatTextView txtYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtYearlyPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // twenty-one lookups have succeeded.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, bgLoading, btnBack,
          btnForever, btnMonthly, btnPrivacyPolicy, btnTermOfUse, btnYearly, imgAiBanner,
          imgChecked1, imgChecked2, imgChecked3, imgLock, topBaseLine, txtForeverPrice, txtGet,
          txtMonthlyPrice, txtPremium, txtPremiumFeatureOne, txtPremiumFeatureThree,
          txtPremiumFeatureTwo, txtYearlyPrice);
    }
    // id holds the resource id of the first view that was not found, and getResourceName expands
    // it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

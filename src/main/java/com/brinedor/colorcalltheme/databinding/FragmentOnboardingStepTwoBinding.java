/*
 * Provides typed access to the second onboarding step's views: eight image views and three plain
 * views. With no bindable variables it serves only as a view lookup. Every static inflate and bind
 * factory reaches the data binding library with the layout fixed to fragment_onboarding_step_two.
 * The constructor assigns each view field once and never reassigns it.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public abstract class FragmentOnboardingStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCircleOne;

  @NonNull
  public final AppCompatImageView imgCircleTwo;

  @NonNull
  public final AppCompatImageView imgFeature1;

  @NonNull
  public final AppCompatImageView imgFeature2;

  @NonNull
  public final AppCompatImageView imgFeature3;

  @NonNull
  public final AppCompatImageView imgMainImage;

  @NonNull
  public final AppCompatImageView imgTriangleOne;

  @NonNull
  public final AppCompatImageView imgTriangleTwo;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * _localFieldCount is 0 from the concrete subclass because nothing in this layout is observed.
   */
  protected FragmentOnboardingStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCircleOne, AppCompatImageView imgCircleTwo,
      AppCompatImageView imgFeature1, AppCompatImageView imgFeature2, AppCompatImageView imgFeature3,
      AppCompatImageView imgMainImage, AppCompatImageView imgTriangleOne,
      AppCompatImageView imgTriangleTwo, View view5, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircleOne = imgCircleOne;
    this.imgCircleTwo = imgCircleTwo;
    this.imgFeature1 = imgFeature1;
    this.imgFeature2 = imgFeature2;
    this.imgFeature3 = imgFeature3;
    this.imgMainImage = imgMainImage;
    this.imgTriangleOne = imgTriangleOne;
    this.imgTriangleTwo = imgTriangleTwo;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static FragmentOnboardingStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this is the form most callers need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated hierarchy is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOnboardingStepTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container before parent layout
    // parameters apply.
    return ViewDataBinding.<FragmentOnboardingStepTwoBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_two, null, false, component);
  }

  public static FragmentOnboardingStepTwoBinding bind(@NonNull View view) {
    // Binds to an existing root inflated from fragment_onboarding_step_two instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's generic result is cast to this type, so the view must come from this layout.
    return (FragmentOnboardingStepTwoBinding)bind(component, view, R.layout.fragment_onboarding_step_two);
  }
}

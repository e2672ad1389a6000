/*
 * Provides typed access to the third onboarding step's views: eight image views, a FrameLayout
 * container and three plain views. It declares no bound variables, so it serves only as a view
 * lookup with no data flowing into the layout. Every static inflate and bind factory reaches the
 * data binding library with the layout fixed to fragment_onboarding_step_three. Each view field is
 * assigned once in the constructor and never changes.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public abstract class FragmentOnboardingStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCircleOne;

  @NonNull
  public final AppCompatImageView imgCircleTwo;

  @NonNull
  public final AppCompatImageView imgFeature1;

  @NonNull
  public final AppCompatImageView imgFeature2;

  @NonNull
  public final AppCompatImageView imgFlash;

  @NonNull
  public final AppCompatImageView imgMainImage;

  @NonNull
  public final AppCompatImageView imgTriangleOne;

  @NonNull
  public final AppCompatImageView imgTriangleTwo;

  @NonNull
  public final FrameLayout nativeContainer3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * The concrete subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected FragmentOnboardingStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCircleOne, AppCompatImageView imgCircleTwo,
      AppCompatImageView imgFeature1, AppCompatImageView imgFeature2, AppCompatImageView imgFlash,
      AppCompatImageView imgMainImage, AppCompatImageView imgTriangleOne,
      AppCompatImageView imgTriangleTwo, FrameLayout nativeContainer3, View view5, View view6,
      View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircleOne = imgCircleOne;
    this.imgCircleTwo = imgCircleTwo;
    this.imgFeature1 = imgFeature1;
    this.imgFeature2 = imgFeature2;
    this.imgFlash = imgFlash;
    this.imgMainImage = imgMainImage;
    this.imgTriangleOne = imgTriangleOne;
    this.imgTriangleTwo = imgTriangleTwo;
    this.nativeContainer3 = nativeContainer3;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static FragmentOnboardingStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers only supply the inflater and
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOnboardingStepThreeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, without parent layout parameters.
    return ViewDataBinding.<FragmentOnboardingStepThreeBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_three, null, false, component);
  }

  public static FragmentOnboardingStepThreeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example a fragment's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_onboarding_step_three hierarchy; the
    // library's generic result is cast to this type.
    return (FragmentOnboardingStepThreeBinding)bind(component, view, R.layout.fragment_onboarding_step_three);
  }
}

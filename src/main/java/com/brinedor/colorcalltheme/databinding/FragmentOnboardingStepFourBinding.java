/*
 * Declares typed fields for the eight views of the fragment_onboarding_step_four data-binding
 * layout, along with the static entry points that create its binding. The layout declares no
 * variables, so the object only exposes its views. Inflation and binding go through the
 * ViewDataBinding helpers keyed by the layout id. DataBindingUtil's default component is used when
 * none is given.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public abstract class FragmentOnboardingStepFourBinding extends ViewDataBinding {
  /**
   * bgOutside and view5 to view7 are typed as plain View, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View bgOutside;

  @NonNull
  public final AppCompatImageView imgExtraImage;

  @NonNull
  public final AppCompatImageView imgMainImage;

  @NonNull
  public final FrameLayout nativeContainer4;

  @NonNull
  public final AppCompatTextView txtAppDescription;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Subclasses pass the views in this parameter order, so the casts in the concrete class must
   * follow the same order.
   */
  protected FragmentOnboardingStepFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgOutside, AppCompatImageView imgExtraImage,
      AppCompatImageView imgMainImage, FrameLayout nativeContainer4,
      AppCompatTextView txtAppDescription, View view5, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOutside = bgOutside;
    this.imgExtraImage = imgExtraImage;
    this.imgMainImage = imgMainImage;
    this.nativeContainer4 = nativeContainer4;
    this.txtAppDescription = txtAppDescription;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static FragmentOnboardingStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingStepFourBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the four-argument inflate with a null parent and false, so the root
    // is returned detached.
    return ViewDataBinding.<FragmentOnboardingStepFourBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_four, null, false, component);
  }

  public static FragmentOnboardingStepFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from fragment_onboarding_step_four; the cast relies on that
    // layout id mapping to this binding class.
    return (FragmentOnboardingStepFourBinding)bind(component, view, R.layout.fragment_onboarding_step_four);
  }
}

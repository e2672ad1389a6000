/*
 * Declares the data-binding holder for fragment_background_by_category. It has four view fields
 * and three bindable variables: a background view model, a shared background view model and the
 * background adapter. The abstract setters are implemented by
 * FragmentBackgroundByCategoryBindingImpl, while the getters return the stored values. All inflate
 * and bind helpers delegate to ViewDataBinding with this layout's ID, and the non-deprecated
 * overloads use DataBindingUtil's default component.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel;
import com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel;
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.BackgroundAdapter;

public abstract class FragmentBackgroundByCategoryBinding extends ViewDataBinding {
  /**
   * A plain View; the subclass finds it by ID instead of by binding tag.
   */
  @NonNull
  public final View bgLoading;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvBackgrounds;

  /**
   * The layout's root ConstraintLayout, exposed under its own ID as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stored by setVm in the subclass but not read when that subclass executes its bindings.
   */
  @Bindable
  protected BackgroundViewModel mVm;

  /**
   * The subclass reads the loading state that drives lottieLoading from this model.
   */
  @Bindable
  protected BackgroundSharedViewModel mSharedVm;

  @Bindable
  protected BackgroundAdapter mBackgroundAdapter;

  /**
   * _localFieldCount is the number of observable variable slots the subclass registers, which is
   * two in FragmentBackgroundByCategoryBindingImpl.
   */
  protected FragmentBackgroundByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLoading, LottieAnimationView lottieLoading, RecyclerView rcvBackgrounds,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoading = bgLoading;
    this.lottieLoading = lottieLoading;
    this.rcvBackgrounds = rcvBackgrounds;
    this.rootLayout = rootLayout;
  }

  public abstract void setVm(@Nullable BackgroundViewModel vm);

  @Nullable
  public BackgroundViewModel getVm() {
    return mVm;
  }

  public abstract void setSharedVm(@Nullable BackgroundSharedViewModel sharedVm);

  @Nullable
  public BackgroundSharedViewModel getSharedVm() {
    return mSharedVm;
  }

  public abstract void setBackgroundAdapter(@Nullable BackgroundAdapter backgroundAdapter);

  @Nullable
  public BackgroundAdapter getBackgroundAdapter() {
    return mBackgroundAdapter;
  }

  @NonNull
  public static FragmentBackgroundByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_background_by_category through inflateInternal, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentBackgroundByCategoryBinding>inflateInternal(inflater, R.layout.fragment_background_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<FragmentBackgroundByCategoryBinding>inflateInternal(inflater, R.layout.fragment_background_by_category, null, false, component);
  }

  public static FragmentBackgroundByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view, so the result is cast to this type.
    return (FragmentBackgroundByCategoryBinding)bind(component, view, R.layout.fragment_background_by_category);
  }
}

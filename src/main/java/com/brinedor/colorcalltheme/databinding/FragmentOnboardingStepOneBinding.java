/*
 * Provides typed access to the first onboarding step's views: three RecyclerView columns and
 * several plain views. It also holds three marquee image adapters as bindable variables that a
 * concrete subclass pushes into those columns. Instances come from the static inflate or bind
 * factories, each of which reaches the data binding library with the layout fixed to
 * fragment_onboarding_step_one. The view fields are assigned once in the constructor, while the
 * adapter fields change only through the abstract setters.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter;

public abstract class FragmentOnboardingStepOneBinding extends ViewDataBinding {
  @NonNull
  public final View bgOutside;

  @NonNull
  public final RecyclerView rcvColumnOne;

  @NonNull
  public final RecyclerView rcvColumnThree;

  @NonNull
  public final RecyclerView rcvColumnTwo;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Stays null until setAdapter3 runs; the getter returns this field directly, so it reflects the
   * last value set, not what the column is currently showing.
   */
  @Bindable
  protected MarqueeImageAdapter mAdapter3;

  @Bindable
  protected MarqueeImageAdapter mAdapter1;

  @Bindable
  protected MarqueeImageAdapter mAdapter2;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 3, one per adapter.
   */
  protected FragmentOnboardingStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgOutside, RecyclerView rcvColumnOne,
      RecyclerView rcvColumnThree, RecyclerView rcvColumnTwo, View view5, View view6,
      View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOutside = bgOutside;
    this.rcvColumnOne = rcvColumnOne;
    this.rcvColumnThree = rcvColumnThree;
    this.rcvColumnTwo = rcvColumnTwo;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Left abstract so the subclass can register the adapter for change tracking, mark its column
   * dirty and request a rebind, none of which the plain getter does.
   */
  public abstract void setAdapter3(@Nullable MarqueeImageAdapter adapter3);

  @Nullable
  public MarqueeImageAdapter getAdapter3() {
    return mAdapter3;
  }

  public abstract void setAdapter1(@Nullable MarqueeImageAdapter adapter1);

  @Nullable
  public MarqueeImageAdapter getAdapter1() {
    return mAdapter1;
  }

  public abstract void setAdapter2(@Nullable MarqueeImageAdapter adapter2);

  @Nullable
  public MarqueeImageAdapter getAdapter2() {
    return mAdapter2;
  }

  @NonNull
  public static FragmentOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component set on DataBindingUtil, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true the inflated
    // hierarchy is added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentOnboardingStepOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentOnboardingStepOneBinding>inflateInternal(inflater, R.layout.fragment_onboarding_step_one, null, false, component);
  }

  public static FragmentOnboardingStepOneBinding bind(@NonNull View view) {
    // For a view that already has a binding, such as a fragment's inflated root, rather than for
    // inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_onboarding_step_one layout; the
    // library's generic result is cast to this type.
    return (FragmentOnboardingStepOneBinding)bind(component, view, R.layout.fragment_onboarding_step_one);
  }
}

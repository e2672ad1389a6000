/*
 * Abstract base for the home category section binding: a FrameLayout container holding a
 * RecyclerView and a Lottie loading animation, bound to a MainViewModel and a CategoryAdapter. It
 * exposes the three views as public final fields and the two variables through getters. The
 * setters are left to the concrete subclass, which watches both variables for property changes.
 * All inflate and bind overloads end in the library's inflateInternal or bind with
 * R.layout.item_category_home, using DataBindingUtil's default component when none is given.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.adapter.CategoryAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel;

public abstract class ItemCategoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView categoryLoadingView;

  @NonNull
  public final FrameLayout containerCategory;

  @NonNull
  public final RecyclerView rcvCategory;

  /**
   * Both variables are protected so the subclass setters can assign them. The getters return the
   * last value set, possibly null.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected CategoryAdapter mCategoryAdapter;

  /**
   * _localFieldCount is the number of observed variable slots. The subclass passes 2, one slot for
   * vm and one for the adapter.
   */
  protected ItemCategoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView categoryLoadingView, FrameLayout containerCategory,
      RecyclerView rcvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLoadingView = categoryLoadingView;
    this.containerCategory = containerCategory;
    this.rcvCategory = rcvCategory;
  }

  /**
   * The subclass implementation registers vm for change callbacks at slot 0 before storing it.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass implementation registers the adapter at slot 1, so the adapter's own property
   * changes also trigger rebinds.
   */
  public abstract void setCategoryAdapter(@Nullable CategoryAdapter categoryAdapter);

  @Nullable
  public CategoryAdapter getCategoryAdapter() {
    return mCategoryAdapter;
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryHomeBinding>inflateInternal(inflater, R.layout.item_category_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryHomeBinding>inflateInternal(inflater, R.layout.item_category_home, null, false, component);
  }

  public static ItemCategoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryHomeBinding)bind(component, view, R.layout.item_category_home);
  }
}

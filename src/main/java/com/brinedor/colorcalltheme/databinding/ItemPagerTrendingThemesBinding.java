/*
 * Declares the data-binding view holder for item_pager_trending_themes: three view fields, a
 * MainViewModel variable and a TrendingThemeAdapter variable. The setters are abstract, so a
 * concrete subclass stores the values and reacts to them, while the getters here just return the
 * protected fields. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel;

public abstract class ItemPagerTrendingThemesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ViewPager2 rcvTopTrends;

  @NonNull
  public final LottieAnimationView trendingLoadingView;

  /**
   * Assigned only through setVm in a subclass, so getVm returns null until then.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected TrendingThemeAdapter mTrendingAdapter;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable slots to reserve for
   * change listeners.
   */
  protected ItemPagerTrendingThemesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameOne, ViewPager2 rcvTopTrends,
      LottieAnimationView trendingLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.rcvTopTrends = rcvTopTrends;
    this.trendingLoadingView = trendingLoadingView;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setTrendingAdapter(@Nullable TrendingThemeAdapter trendingAdapter);

  @Nullable
  public TrendingThemeAdapter getTrendingAdapter() {
    return mTrendingAdapter;
  }

  @NonNull
  public static ItemPagerTrendingThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagerTrendingThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerTrendingThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerTrendingThemesBinding>inflateInternal(inflater, R.layout.item_pager_trending_themes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPagerTrendingThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPagerTrendingThemesBinding>inflateInternal(inflater, R.layout.item_pager_trending_themes, null, false, component);
  }

  public static ItemPagerTrendingThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerTrendingThemesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the ViewDataBinding base with this layout id; the result is cast, so it must be
    // a binding for item_pager_trending_themes.
    return (ItemPagerTrendingThemesBinding)bind(component, view, R.layout.item_pager_trending_themes);
  }
}

/*
 * Declares the data-binding class for R.layout.fragment_top_theme. It has three view fields and
 * two bindable variables, a MainViewModel and a ThemeAdapter. The variables are written only
 * through the abstract setters and read back through the plain getters here. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to a deprecated one, which
 * calls ViewDataBinding with this layout's id.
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
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel;

public abstract class FragmentTopThemeBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView categoryLoadingView;

  @NonNull
  public final FrameLayout nativeToptheme;

  @NonNull
  public final RecyclerView rcvMyList;

  @Bindable
  protected MainViewModel mVm;

  /**
   * Backing field for the themeAdapter variable, read by getThemeAdapter and written only by the
   * concrete setter.
   */
  @Bindable
  protected ThemeAdapter mThemeAdapter;

  protected FragmentTopThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView categoryLoadingView, FrameLayout nativeToptheme,
      RecyclerView rcvMyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLoadingView = categoryLoadingView;
    this.nativeToptheme = nativeToptheme;
    this.rcvMyList = rcvMyList;
  }

  /**
   * Abstract, so what happens on set, including any rebinding of views, is decided by the concrete
   * binding; getVm only reads mVm.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setThemeAdapter(@Nullable ThemeAdapter themeAdapter);

  @Nullable
  public ThemeAdapter getThemeAdapter() {
    return mThemeAdapter;
  }

  @NonNull
  public static FragmentTopThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopThemeBinding>inflateInternal(inflater, R.layout.fragment_top_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopThemeBinding>inflateInternal(inflater, R.layout.fragment_top_theme, null, false, component);
  }

  public static FragmentTopThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view comes from the fragment_top_theme layout.
    return (FragmentTopThemeBinding)bind(component, view, R.layout.fragment_top_theme);
  }
}

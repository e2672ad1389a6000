/*
 * Declares the data-binding holder for fragment_applied_theme_list: three typed view fields plus
 * two bindable variables, the applied-theme view model and the list adapter. The setters are
 * abstract and are implemented by FragmentAppliedThemeListBindingImpl, which records what changed
 * and schedules a rebind; the getters just return the stored fields. Every static inflate and bind
 * helper goes through ViewDataBinding with this layout's ID, and the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel;
import com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter;

public abstract class FragmentAppliedThemeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChooseTheme;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final RecyclerView rcvMyList;

  /**
   * Read back by getVm and by the subclass during binding; it is written only through setVm.
   */
  @Bindable
  protected ThemeAppliedViewModel mVm;

  /**
   * Null until setAppliedThemeAdapter is called; the subclass's first binding pass then hands null
   * to the RecyclerView adapter helper.
   */
  @Bindable
  protected AppliedThemeListAdapter mAppliedThemeAdapter;

  /**
   * _localFieldCount tells the base class how many observable variable slots the subclass tracks;
   * the subclass passes two.
   */
  protected FragmentAppliedThemeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChooseTheme, AppCompatImageView imgNoData, RecyclerView rcvMyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseTheme = btnChooseTheme;
    this.imgNoData = imgNoData;
    this.rcvMyList = rcvMyList;
  }

  public abstract void setVm(@Nullable ThemeAppliedViewModel vm);

  @Nullable
  public ThemeAppliedViewModel getVm() {
    return mVm;
  }

  public abstract void setAppliedThemeAdapter(@Nullable AppliedThemeListAdapter appliedThemeAdapter);

  @Nullable
  public AppliedThemeListAdapter getAppliedThemeAdapter() {
    return mAppliedThemeAdapter;
  }

  @NonNull
  public static FragmentAppliedThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppliedThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAppliedThemeListBinding>inflateInternal(inflater, R.layout.fragment_applied_theme_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppliedThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppliedThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches.
    return ViewDataBinding.<FragmentAppliedThemeListBinding>inflateInternal(inflater, R.layout.fragment_applied_theme_list, null, false, component);
  }

  public static FragmentAppliedThemeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppliedThemeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, so the result is cast to
    // this type.
    return (FragmentAppliedThemeListBinding)bind(component, view, R.layout.fragment_applied_theme_list);
  }
}

/*
 * Declares the data-bound view of the item_top_themes_home layout: one RecyclerView plus two
 * bindable variables, a ThemeAdapter and a MainViewModel, whose setters a subclass must implement.
 * Every static inflate and bind method ends in ViewDataBinding, which inflates or maps the layout
 * and returns the concrete subclass. The overloads without a component argument pass the default
 * DataBindingComponent.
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
import com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel;

public abstract class ItemTopThemesHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvTopThemes;

  /**
   * Set by the subclass's setThemeAdapter and read back by getThemeAdapter; it stays null until a
   * value is supplied.
   */
  @Bindable
  protected ThemeAdapter mThemeAdapter;

  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for change tracking;
   * the subclass passes 2 and uses slots 0 and 1.
   */
  protected ItemTopThemesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvTopThemes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTopThemes = rcvTopThemes;
  }

  public abstract void setThemeAdapter(@Nullable ThemeAdapter themeAdapter);

  @Nullable
  public ThemeAdapter getThemeAdapter() {
    return mThemeAdapter;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTopThemesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopThemesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the view layout parameters for that parent
    // without adding it.
    return ViewDataBinding.<ItemTopThemesHomeBinding>inflateInternal(inflater, R.layout.item_top_themes_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopThemesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopThemesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopThemesHomeBinding>inflateInternal(inflater, R.layout.item_top_themes_home, null, false, component);
  }

  public static ItemTopThemesHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopThemesHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or new binding for the view, cast to this type; the view must be the
    // root of an item_top_themes_home layout.
    return (ItemTopThemesHomeBinding)bind(component, view, R.layout.item_top_themes_home);
  }
}

/*
 * Declares the data-binding class for R.layout.fragment_themes_by_category, exposing only its
 * rootLayout view and no variables. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload. That
 * overload does the work through ViewDataBinding's inflateInternal or bind, using this layout id.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public abstract class FragmentThemesByCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected on an abstract class, so the static inflate and bind methods below are the way to
   * obtain an instance.
   */
  protected FragmentThemesByCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentThemesByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThemesByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemesByCategoryBinding>inflateInternal(inflater, R.layout.fragment_themes_by_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemesByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThemesByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThemesByCategoryBinding>inflateInternal(inflater, R.layout.fragment_themes_by_category, null, false, component);
  }

  public static FragmentThemesByCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemesByCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_themes_by_category
    // layout for the cast to hold.
    return (FragmentThemesByCategoryBinding)bind(component, view, R.layout.fragment_themes_by_category);
  }
}

/*
 * Declares the typed binding for the fragment_category_with_themes layout. Public final fields
 * hold the layout's views, and a MainViewModel and a CategoryFragmentStateAdapter are kept as
 * bindable variables in protected fields. Those fields are written only through the abstract
 * setters, which a subclass implements. The static inflate and bind overloads all pass this
 * layout's id to ViewDataBinding, which returns the concrete binding and fills these fields
 * through the constructor.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.adapter.CategoryFragmentStateAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel;

public abstract class FragmentCategoryWithThemesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ViewPager2 pagerThemes;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written only by the subclass's setVm; getVm returns whatever was last set, including null, and
   * reading it never triggers a rebind.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected CategoryFragmentStateAdapter mCategoryAdapter;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the view arguments come
   * already cast from the subclass's mapped array, so their order must match this parameter list.
   */
  protected FragmentCategoryWithThemesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, ViewPager2 pagerThemes,
      ConstraintLayout rootLayout, TabLayout tabCategory, Guideline topBaseLine, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.pagerThemes = pagerThemes;
    this.rootLayout = rootLayout;
    this.tabCategory = tabCategory;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setCategoryAdapter(@Nullable CategoryFragmentStateAdapter categoryAdapter);

  @Nullable
  public CategoryFragmentStateAdapter getCategoryAdapter() {
    return mCategoryAdapter;
  }

  @NonNull
  public static FragmentCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, so callers that need no custom component can
    // use this short form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding ViewDataBinding has for
    // it; when attachToRoot is false, root only supplies layout parameters for the new root view.
    return ViewDataBinding.<FragmentCategoryWithThemesBinding>inflateInternal(inflater, R.layout.fragment_category_with_themes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryWithThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentCategoryWithThemesBinding>inflateInternal(inflater, R.layout.fragment_category_with_themes, null, false, component);
  }

  @NonNull
  public static FragmentCategoryWithThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryWithThemesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout id and casts the result to
    // this type.
    return (FragmentCategoryWithThemesBinding)bind(component, view, R.layout.fragment_category_with_themes);
  }
}

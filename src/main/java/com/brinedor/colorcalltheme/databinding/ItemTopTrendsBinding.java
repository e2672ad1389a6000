/*
 * Declares the data-bound view of the item_top_trends layout: six view references and one bindable
 * Theme whose setter a subclass supplies. The inflate and bind overloads route through
 * ViewDataBinding, with either an explicit component or the default DataBindingComponent. Each
 * returns the concrete subclass for the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.data.dto.Theme;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;

public abstract class ItemTopTrendsBinding extends ViewDataBinding {
  @NonNull
  public final CallButtonView callButtonViewTrending;

  @NonNull
  public final MaterialCardView cardThemeContainer;

  @NonNull
  public final ConstraintLayout containerTrending;

  @NonNull
  public final AppCompatImageView imgBackgroundTrending;

  @NonNull
  public final FrameLayout trendingContainer;

  @NonNull
  public final AppCompatTextView txtRanking;

  /**
   * Null until setTheme is called; getTheme returns it as stored.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The subclass passes the views in this order out of its bindings array, so the parameter order
   * has to match the array indices it casts.
   */
  protected ItemTopTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallButtonView callButtonViewTrending, MaterialCardView cardThemeContainer,
      ConstraintLayout containerTrending, AppCompatImageView imgBackgroundTrending,
      FrameLayout trendingContainer, AppCompatTextView txtRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButtonViewTrending = callButtonViewTrending;
    this.cardThemeContainer = cardThemeContainer;
    this.containerTrending = containerTrending;
    this.imgBackgroundTrending = imgBackgroundTrending;
    this.trendingContainer = trendingContainer;
    this.txtRanking = txtRanking;
  }

  /**
   * ItemTopTrendsBindingImpl stores the theme in mTheme and schedules a rebind.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemTopTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root, when given, supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopTrendsBinding>inflateInternal(inflater, R.layout.item_top_trends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopTrendsBinding>inflateInternal(inflater, R.layout.item_top_trends, null, false, component);
  }

  public static ItemTopTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_top_trends layout for the cast to hold.
    return (ItemTopTrendsBinding)bind(component, view, R.layout.item_top_trends);
  }
}

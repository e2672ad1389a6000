/*
 * Declares the data-binding holder for item_recommended_background, exposing two plain View fields
 * and one Background variable. The setter is abstract, so the concrete subclass stores the value
 * and schedules the view update. getBackground returns whatever was last set, or null. Every
 * inflate and bind overload resolves to ViewDataBinding's internal inflate or bind with this
 * layout id, and those without a component use DataBindingUtil.getDefaultComponent().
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

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.data.dto.Background;

public abstract class ItemRecommendedBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final View frameChosen;

  @NonNull
  public final View frameChosenGray;

  /**
   * Protected so that the concrete subclass can assign it in setBackground.
   */
  @Bindable
  protected Background mBackground;

  protected ItemRecommendedBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View frameChosen, View frameChosenGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameChosen = frameChosen;
    this.frameChosenGray = frameChosenGray;
  }

  public abstract void setBackground(@Nullable Background background);

  @Nullable
  public Background getBackground() {
    return mBackground;
  }

  @NonNull
  public static ItemRecommendedBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendedBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedBackgroundBinding>inflateInternal(inflater, R.layout.item_recommended_background, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendedBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemRecommendedBackgroundBinding>inflateInternal(inflater, R.layout.item_recommended_background, null, false, component);
  }

  public static ItemRecommendedBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base returns a binding for item_recommended_background.
    return (ItemRecommendedBackgroundBinding)bind(component, view, R.layout.item_recommended_background);
  }
}

/*
 * Declares the data-binding holder for the item_image_onboard_step_one layout and exposes its
 * image view as imgBackgroundRes. Every inflate overload and bind ends in the library's
 * inflateInternal or bind with this layout's ID. The library creates the instance, which is
 * returned as this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, and the ones taking a component are marked deprecated.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public abstract class ItemImageOnboardStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBackgroundRes;

  /**
   * Called by the implementing class with the view already found. _localFieldCount is passed
   * straight to the superclass, which uses it for observable-field tracking.
   */
  protected ItemImageOnboardStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackgroundRes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackgroundRes = imgBackgroundRes;
  }

  @NonNull
  public static ItemImageOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageOnboardStepOneBinding>inflateInternal(inflater, R.layout.item_image_onboard_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the view is returned unattached.
    return ViewDataBinding.<ItemImageOnboardStepOneBinding>inflateInternal(inflater, R.layout.item_image_onboard_step_one, null, false, component);
  }

  public static ItemImageOnboardStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageOnboardStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout, so the view must come from
    // item_image_onboard_step_one.
    return (ItemImageOnboardStepOneBinding)bind(component, view, R.layout.item_image_onboard_step_one);
  }
}

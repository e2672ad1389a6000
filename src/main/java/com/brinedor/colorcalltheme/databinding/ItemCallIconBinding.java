/*
 * Abstract base for the call icon item binding. It holds the CallButtonView reference and the
 * bindable CallIcon, while the concrete subclass supplies setCallIcon and the binding logic. Every
 * inflate overload ends in inflateInternal with R.layout.item_call_icon, and bind casts what the
 * library builds for an existing view to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.brinedor.colorcalltheme.data.dto.CallIcon;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;

public abstract class ItemCallIconBinding extends ViewDataBinding {
  @NonNull
  public final CallButtonView callButtonView;

  /**
   * Assigned only through setCallIcon in the subclass. getCallIcon returns the last value set,
   * possibly null, without touching the view.
   */
  @Bindable
  protected CallIcon mCallIcon;

  protected ItemCallIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallButtonView callButtonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButtonView = callButtonView;
  }

  /**
   * In ItemCallIconBindingImpl this stores the value, sets dirty bit 0x1, notifies listeners for
   * id 14 and requests a rebind, so the button updates on the next binding pass rather than at
   * once.
   */
  public abstract void setCallIcon(@Nullable CallIcon callIcon);

  @Nullable
  public CallIcon getCallIcon() {
    return mCallIcon;
  }

  @NonNull
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallIconBinding>inflateInternal(inflater, R.layout.item_call_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallIconBinding>inflateInternal(inflater, R.layout.item_call_icon, null, false, component);
  }

  public static ItemCallIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCallIconBinding)bind(component, view, R.layout.item_call_icon);
  }
}

/*
 * Wraps the permission-rationale layout in a data-binding object that exposes its image, its
 * message text and its two buttons as final fields. Callers get an instance by inflating the
 * layout with an inflate overload or by binding a view that is already inflated. Each path ends in
 * ViewDataBinding's inflateInternal or bind, using the same layout resource. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

/**
 * The class is abstract, so any instance the factory methods return is, by the language rules, an
 * instance of a concrete subclass.
 */
public abstract class FragmentPermissionRationaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPermissionDescription;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView negativeBtn;

  @NonNull
  public final AppCompatButton positiveBtn;

  /**
   * Stores the four child views once; the binding component, root and local field count are handed
   * unchanged to the ViewDataBinding constructor.
   */
  protected FragmentPermissionRationaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgPermissionDescription, TextView messageText,
      AppCompatImageView negativeBtn, AppCompatButton positiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPermissionDescription = imgPermissionDescription;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @NonNull
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload called with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionRationaleBinding>inflateInternal(inflater, R.layout.fragment_permission_rationale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached
    // and has no layout params from a parent.
    return ViewDataBinding.<FragmentPermissionRationaleBinding>inflateInternal(inflater, R.layout.fragment_permission_rationale, null, false, component);
  }

  public static FragmentPermissionRationaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionRationaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under this layout's resource id and narrows the
    // result to this type.
    return (FragmentPermissionRationaleBinding)bind(component, view, R.layout.fragment_permission_rationale);
  }
}

/*
 * Abstract data binding for the fragment_choose_language layout, exposing six of its views as
 * final fields and one bindable variable, a LanguageAdapter. Every inflate and bind overload
 * funnels into ViewDataBinding, which picks the concrete subclass by layout id. The overloads
 * without a component pass DataBindingUtil's default one. The setter is left to that subclass,
 * which stores the value in mAdapter and schedules the rebind that applies it.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.features.splash.language.LanguageAdapter;

public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsNativeLanguage;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final FrameLayout llHeader;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Last adapter handed to setAdapter; it is null until one is set, and getAdapter reads it back
   * unchanged.
   */
  @Bindable
  protected LanguageAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields this
   * binding listens to.
   */
  protected FragmentChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsNativeLanguage, ImageView btnDone, FrameLayout llHeader,
      RecyclerView rcvLanguage, Guideline topBaseLine, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsNativeLanguage = adsNativeLanguage;
    this.btnDone = btnDone;
    this.llHeader = llHeader;
    this.rcvLanguage = rcvLanguage;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations record the value and request a rebind, so the adapter reaches the views on the
   * next binding pass rather than during this call.
   */
  public abstract void setAdapter(@Nullable LanguageAdapter Adapter);

  @Nullable
  public LanguageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, null, false, component);
  }

  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the matching implementation class.
    return (FragmentChooseLanguageBinding)bind(component, view, R.layout.fragment_choose_language);
  }
}

/*
 * Declares the typed view fields and the adapter variable for the fragment_language_in_app
 * data-binding layout. Change tracking and expression evaluation are left to a concrete subclass.
 * Every inflate and bind overload ends in the ViewDataBinding helpers, which create that subclass
 * for the layout id. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.features.settings.language.LanguageInAppAdapter;

public abstract class FragmentLanguageInAppBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsNativeLanguage;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected LanguageInAppAdapter mAdapter;

  /**
   * The view arguments arrive already resolved from the layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentLanguageInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsNativeLanguage, AppCompatImageView btnBack, TextView btnDone,
      LinearLayout llHeader, RecyclerView rcvLanguage, Guideline topBaseLine, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsNativeLanguage = adsNativeLanguage;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.llHeader = llHeader;
    this.rcvLanguage = rcvLanguage;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the adapter, flags it dirty and schedules a rebind so the
   * RecyclerView receives it; null is accepted.
   */
  public abstract void setAdapter(@Nullable LanguageInAppAdapter adapter);

  @Nullable
  public LanguageInAppAdapter getAdapter() {
    // Returns the value from the last setAdapter call, or null if none has been made.
    return mAdapter;
  }

  @NonNull
  public static FragmentLanguageInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates; the type argument fixes
    // the result type.
    return ViewDataBinding.<FragmentLanguageInAppBinding>inflateInternal(inflater, R.layout.fragment_language_in_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageInAppBinding>inflateInternal(inflater, R.layout.fragment_language_in_app, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentLanguageInAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageInAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id; the cast holds as long as
    // that id maps to this binding type.
    return (FragmentLanguageInAppBinding)bind(component, view, R.layout.fragment_language_in_app);
  }
}

/*
 * Declares the typed binding for the fragment_choose_call_icon layout. Public final fields expose
 * the banner container, the back and done buttons, the Lottie loading animation and the sticker
 * RecyclerView. A CallIconViewModel and a CallIconAdapter are held as bindable variables. Reads go
 * through the getters here, while writes go through abstract setters that the concrete binding
 * implements. The static inflate and bind overloads all end in ViewDataBinding with this layout's
 * id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel;

public abstract class FragmentChooseCallIconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerBottomDiyTheme;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final LottieAnimationView callIconLoadingView;

  @NonNull
  public final RecyclerView rcvSticker;

  /**
   * Set only through setVm; the getter returns the last value set, which is null before any call.
   */
  @Bindable
  protected CallIconViewModel mVm;

  @Bindable
  protected CallIconAdapter mCallIconAdapter;

  /**
   * The five views arrive in this parameter order from the subclass's mapped array;
   * _localFieldCount is how many observable slots the subclass tracks.
   */
  protected FragmentChooseCallIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerBottomDiyTheme, AppCompatImageView btnBack,
      AppCompatTextView btnDone, LottieAnimationView callIconLoadingView, RecyclerView rcvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottomDiyTheme = bannerBottomDiyTheme;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.callIconLoadingView = callIconLoadingView;
    this.rcvSticker = rcvSticker;
  }

  public abstract void setVm(@Nullable CallIconViewModel vm);

  @Nullable
  public CallIconViewModel getVm() {
    return mVm;
  }

  public abstract void setCallIconAdapter(@Nullable CallIconAdapter callIconAdapter);

  @Nullable
  public CallIconAdapter getCallIconAdapter() {
    return mCallIconAdapter;
  }

  @NonNull
  public static FragmentChooseCallIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseCallIconBinding>inflateInternal(inflater, R.layout.fragment_choose_call_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCallIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentChooseCallIconBinding>inflateInternal(inflater, R.layout.fragment_choose_call_icon, null, false, component);
  }

  @NonNull
  public static FragmentChooseCallIconBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCallIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseCallIconBinding)bind(component, view, R.layout.fragment_choose_call_icon);
  }
}

/*
 * Declares the data-binding class for the sticker list layout: three views taken from the layout
 * and two bindable variables, a sticker adapter and a sticker view model. The setters are
 * abstract, so a subclass does the rebinding, while the getters here return the protected fields
 * that subclass writes. Every factory method goes through ViewDataBinding with the layout id, so
 * instances are created by the data-binding library for that layout, not by a constructor here.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.adapter.StickerAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel;

public abstract class FragmentStickerlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LottieAnimationView categoryLoadingView;

  @NonNull
  public final RecyclerView rcvSticker;

  /**
   * Stays null until a setter runs; the subclass's setter stores the value here before scheduling
   * a rebind.
   */
  @Bindable
  protected StickerAdapter mStickerAdapter;

  @Bindable
  protected StickerViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can listen to
   * at once.
   */
  protected FragmentStickerlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, LottieAnimationView categoryLoadingView,
      RecyclerView rcvSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.categoryLoadingView = categoryLoadingView;
    this.rcvSticker = rcvSticker;
  }

  public abstract void setStickerAdapter(@Nullable StickerAdapter stickerAdapter);

  @Nullable
  public StickerAdapter getStickerAdapter() {
    return mStickerAdapter;
  }

  public abstract void setVm(@Nullable StickerViewModel vm);

  @Nullable
  public StickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStickerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerlistBinding>inflateInternal(inflater, R.layout.fragment_stickerlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, with the caller choosing the component.
    return ViewDataBinding.<FragmentStickerlistBinding>inflateInternal(inflater, R.layout.fragment_stickerlist, null, false, component);
  }

  @NonNull
  public static FragmentStickerlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_stickerlist layout, since the base
    // bind builds the binding registered for that layout id.
    return (FragmentStickerlistBinding)bind(component, view, R.layout.fragment_stickerlist);
  }
}

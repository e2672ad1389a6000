/*
 * Abstract data binding for the fragment_custom_themes layout. It holds final references to
 * fourteen of its views and six bindable variables: a MainViewModel, a
 * CategoryBackgroundFragmentStateAdapter, and an adapter and a view model each for call icons and
 * avatars. Each getter returns the protected field that the matching setter stores. The setters
 * are abstract and implemented by the subclass chosen for this layout, which decides how the
 * values reach the views. All inflate and bind overloads delegate to ViewDataBinding, and those
 * without a component argument pass DataBindingUtil's default one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.CategoryBackgroundFragmentStateAdapter;
import com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter;
import com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel;
import com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCustomThemesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView callIconLoadingView;

  @NonNull
  public final FrameLayout frameAdsBanner;

  @NonNull
  public final CircleImageView ivChooseImage;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final FrameLayout nativeTopBackground;

  @NonNull
  public final ViewPager2 pagerBackgrounds;

  @NonNull
  public final RecyclerView recyclerViewAvatar;

  @NonNull
  public final RecyclerView recyclerViewCallIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtBackground;

  @NonNull
  public final TextView txtCallIcon;

  /**
   * Each bindable field starts as null and stays null until its setter is called; the getters
   * never create a value.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected CategoryBackgroundFragmentStateAdapter mCategoryBackgroundAdapter;

  @Bindable
  protected CallIconAdapter mCallIconAdapter;

  @Bindable
  protected CallIconViewModel mCallIconVm;

  @Bindable
  protected AvatarAdapter mAvatarAdapter;

  @Bindable
  protected AvatarViewModel mAvatarVm;

  /**
   * Views arrive in a fixed positional order and are stored exactly as passed; _localFieldCount
   * goes straight to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentCustomThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView callIconLoadingView, FrameLayout frameAdsBanner,
      CircleImageView ivChooseImage, LinearLayout llAvatar, FrameLayout nativeTopBackground,
      ViewPager2 pagerBackgrounds, RecyclerView recyclerViewAvatar, RecyclerView recyclerViewCallIcon,
      ConstraintLayout rootLayout, TabLayout tabCategory, Guideline topBaseLine, TextView txtAvatar,
      TextView txtBackground, TextView txtCallIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIconLoadingView = callIconLoadingView;
    this.frameAdsBanner = frameAdsBanner;
    this.ivChooseImage = ivChooseImage;
    this.llAvatar = llAvatar;
    this.nativeTopBackground = nativeTopBackground;
    this.pagerBackgrounds = pagerBackgrounds;
    this.recyclerViewAvatar = recyclerViewAvatar;
    this.recyclerViewCallIcon = recyclerViewCallIcon;
    this.rootLayout = rootLayout;
    this.tabCategory = tabCategory;
    this.topBaseLine = topBaseLine;
    this.txtAvatar = txtAvatar;
    this.txtBackground = txtBackground;
    this.txtCallIcon = txtCallIcon;
  }

  /**
   * The subclass stores the view model in mVm and decides when the bound expressions are
   * re-evaluated.
   */
  public abstract void setVm(@Nullable MainViewModel Vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * Stored in mCategoryBackgroundAdapter by the subclass; getCategoryBackgroundAdapter returns
   * whatever was last set, including null.
   */
  public abstract void setCategoryBackgroundAdapter(
      @Nullable CategoryBackgroundFragmentStateAdapter CategoryBackgroundAdapter);

  @Nullable
  public CategoryBackgroundFragmentStateAdapter getCategoryBackgroundAdapter() {
    return mCategoryBackgroundAdapter;
  }

  /**
   * Call icon adapter and view model are set separately, so either may be null while the other is
   * present.
   */
  public abstract void setCallIconAdapter(@Nullable CallIconAdapter CallIconAdapter);

  @Nullable
  public CallIconAdapter getCallIconAdapter() {
    return mCallIconAdapter;
  }

  public abstract void setCallIconVm(@Nullable CallIconViewModel CallIconVm);

  @Nullable
  public CallIconViewModel getCallIconVm() {
    return mCallIconVm;
  }

  /**
   * Avatar adapter and view model are likewise independent setters; neither requires the other to
   * be set first.
   */
  public abstract void setAvatarAdapter(@Nullable AvatarAdapter AvatarAdapter);

  @Nullable
  public AvatarAdapter getAvatarAdapter() {
    return mAvatarAdapter;
  }

  public abstract void setAvatarVm(@Nullable AvatarViewModel AvatarVm);

  @Nullable
  public AvatarViewModel getAvatarVm() {
    return mAvatarVm;
  }

  @NonNull
  public static FragmentCustomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is attached to the given container only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the implementation registered for this
    // layout id.
    return ViewDataBinding.<FragmentCustomThemesBinding>inflateInternal(inflater, R.layout.fragment_custom_themes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentCustomThemesBinding>inflateInternal(inflater, R.layout.fragment_custom_themes, null, false, component);
  }

  public static FragmentCustomThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one; the layout id selects the
    // implementation class.
    return (FragmentCustomThemesBinding)bind(component, view, R.layout.fragment_custom_themes);
  }
}

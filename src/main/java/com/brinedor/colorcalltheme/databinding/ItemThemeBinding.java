/*
 * Declares the theme card binding: six view fields from the theme item layout, plus the bindable
 * theme that a concrete subclass pushes into them. The views include a call-button view, the card,
 * a background image, and a lock icon with a gray overlay. The static factories inflate or bind
 * the theme item layout through the data-binding library, and the non-deprecated ones hand the
 * library's default component to their deprecated counterparts.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.data.dto.Theme;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;

public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final MaterialCardView cardTheme;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final View surfaceGray;

  /**
   * Set through setTheme and read by getTheme; it is null until a theme is assigned, and a null
   * theme is still passed on to the view binders.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The view arguments come from the subclass, which takes them from the array of views mapped out
   * of the inflated layout.
   */
  protected ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallButtonView callButtonView, MaterialCardView cardTheme, ConstraintLayout container,
      AppCompatImageView imgBackground, ImageView imgLock, View surfaceGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButtonView = callButtonView;
    this.cardTheme = cardTheme;
    this.container = container;
    this.imgBackground = imgBackground;
    this.imgLock = imgLock;
    this.surfaceGray = surfaceGray;
  }

  /**
   * Implementations store the theme and request a rebind; the views are updated in a later binding
   * pass.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_theme and returns the binding object the library creates for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, null, false, component);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated item_theme view and casts it to this type.
    return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
  }
}

/*
 * Declares the sticker row binding: the image view field and the bindable sticker value, plus
 * static factories that inflate or bind the sticker item layout through the data-binding library.
 * A concrete subclass supplies setSticker and the work of pushing the sticker into the image. The
 * non-deprecated factories pass the library's default component to their deprecated counterparts.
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

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.data.dto.Sticker;

public abstract class ItemStickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSticker;

  /**
   * Written by the subclass's setSticker and read back by getSticker; it stays null until a
   * sticker is set.
   */
  @Bindable
  protected Sticker mSticker;

  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSticker = imgSticker;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the image directly.
   */
  public abstract void setSticker(@Nullable Sticker sticker);

  @Nullable
  public Sticker getSticker() {
    return mSticker;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_sticker into root, attaching only when attachToRoot is true, and
    // returns the binding object it creates for that layout.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for the sticker item layout and casts the result to this
    // type.
    return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
  }
}

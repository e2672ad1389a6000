/*
 * Declares the binding type for the item_background layout. It holds a card, a container layout,
 * an image view and a bindable Background value that is set through the abstract setBackground.
 * Each static factory ends in ViewDataBinding.inflateInternal or bind with layout item_background.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). The object returned
 * is the binding class that data binding associates with that layout.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.data.dto.Background;

public abstract class ItemBackgroundBinding extends ViewDataBinding {

    @Bindable
    protected Background mBackground;

    @NonNull
    public final MaterialCardView cardTheme;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imgBackground;

    /**
     * localFieldCount is the number of observable fields a subclass tracks; the three views come
     * already resolved from the subclass.
     */
    protected ItemBackgroundBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardTheme, ConstraintLayout container, AppCompatImageView imgBackground) {
        super(bindingComponent, root, localFieldCount);
        this.cardTheme = cardTheme;
        this.container = container;
        this.imgBackground = imgBackground;
    }

    public abstract void setBackground(@Nullable Background background);
    @Nullable
    public Background getBackground() { return mBackground; }

    @NonNull
    public static ItemBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal is generic, so its result is returned here without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_background, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBackgroundBinding inflate(LayoutInflater inflater, Object component) {
        // Always inflates unattached and without a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_background, null, false, component);
    }

    @NonNull
    public static ItemBackgroundBinding bind(View view) {
        // No component is given, so the app-wide default one is supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBackgroundBinding bind(View view, Object component) {
        // The view must be the root of an item_background layout, because the layout id decides
        // which binding class is built.
        return (ItemBackgroundBinding)bind(component, view, R.layout.item_background);
    }
}

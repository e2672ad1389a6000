/*
 * Declares the binding type for the item_applied_theme layout: four view references plus a
 * bindable ThemeApplied value that a subclass sets through setAppliedTheme. Every static inflate
 * and bind method ends in the ViewDataBinding inflateInternal or bind helper with layout
 * item_applied_theme. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent(). Those helpers build the binding class that data binding
 * associates with the layout, and the casts rely on that match.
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
import com.brinedor.colorcalltheme.data.dto.ThemeApplied;

public abstract class ItemAppliedThemeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnDeleteItem;

    @NonNull
    public final MaterialCardView cardTheme;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView imgBackground;

    @Bindable
    protected ThemeApplied mAppliedTheme;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already resolved by the subclass from its bindings array.
     */
    protected ItemAppliedThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView btnDeleteItem, MaterialCardView cardTheme, ConstraintLayout container,
        AppCompatImageView imgBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteItem = btnDeleteItem;
        this.cardTheme = cardTheme;
        this.container = container;
        this.imgBackground = imgBackground;
    }

    /**
     * The implementation shown stores the value and schedules a rebind so that the background
     * image is reloaded.
     */
    public abstract void setAppliedTheme(@Nullable ThemeApplied appliedTheme);

    @Nullable
    public ThemeApplied getAppliedTheme() {
        return mAppliedTheme;
    }

    @NonNull
    public static ItemAppliedThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemAppliedThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppliedThemeBinding)ViewDataBinding.<ItemAppliedThemeBinding>inflateInternal(inflater, R.layout.item_applied_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppliedThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemAppliedThemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates unattached and without a parent.
        return (ItemAppliedThemeBinding)ViewDataBinding.<ItemAppliedThemeBinding>inflateInternal(inflater, R.layout.item_applied_theme, null, false, component);
    }

    @NonNull
    public static ItemAppliedThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ItemAppliedThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_applied_theme layout; the layout id tells the
        // helper which binding class to create.
        return (ItemAppliedThemeBinding)bind(component, view, R.layout.item_applied_theme);
    }
}

/*
 * Implements the applied-theme item binding. Setting a ThemeApplied marks bit 0x1 dirty and
 * schedules a rebind. executeBindings then reads the theme's backgroundPath and passes it, with
 * imgBackground, to bindLoadFileImagePalette. No observable fields are registered, so only
 * setAppliedTheme or invalidateAll start a new pass. Dirty bits are read and written under the
 * instance lock.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class ItemAppliedThemeBindingImpl extends ItemAppliedThemeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only container and btnDeleteItem are listed by id, as slots 2 and 3; mapBindings fills
        // slot 0 (the card root) and slot 1 (imgBackground) as well.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.btnDeleteItem, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemAppliedThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAppliedThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local fields means the applied theme is not observed for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        // Tags are cleared only on the card and the background image, the two views that have no
        // id entry above.
        this.cardTheme.setTag(null);
        this.imgBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit; together with 0x1 it forms the 0x3 mask, so an
            // invalidate or a new theme reloads the background.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id setAppliedTheme passes to notifyPropertyChanged; other ids return false.
        if (5 == variableId) {
            setAppliedTheme((com.brinedor.colorcalltheme.data.dto.ThemeApplied) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppliedTheme(@Nullable com.brinedor.colorcalltheme.data.dto.ThemeApplied AppliedTheme) {
        // The value is only stored, not registered, so later changes inside the ThemeApplied
        // object do not trigger a rebind.
        this.mAppliedTheme = AppliedTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a set made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.brinedor.colorcalltheme.data.dto.ThemeApplied appliedTheme = mAppliedTheme;
        java.lang.String appliedThemeBackgroundPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme leaves the path null, and bindLoadFileImagePalette is still called
                // with that null path.
                if (appliedTheme != null) {
                    // read appliedTheme.backgroundPath
                    appliedThemeBackgroundPath = appliedTheme.getBackgroundPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindLoadFileImagePalette(this.imgBackground, appliedThemeBackgroundPath);
        }
    }
    /* flag mapping
        flag 0 (0x1L): appliedTheme
        flag 1 (0x2L): null
    flag mapping end*/
}

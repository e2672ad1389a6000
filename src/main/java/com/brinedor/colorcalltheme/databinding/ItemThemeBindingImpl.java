/*
 * Turns one Theme into the call button icon, the background image with its thumbnail, and the
 * visibility of the lock icon and gray overlay. setTheme and invalidateAll set bits in a dirty
 * mask and request a rebind. executeBindings swaps the mask for zero under the object lock, reads
 * the theme fields only if a relevant bit was set, and hands them to the static binder methods. A
 * change made while a pass runs sets bits again and is applied on the next pass.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class ItemThemeBindingImpl extends ItemThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card and container have ids but no binding expressions, so they are mapped by id to
        // slots 5 and 6, after the root and the four bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardTheme, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the FrameLayout root, 1 the background image, 2 the call button, 3 the
        // gray overlay, 4 the lock icon, 5 the card and 6 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinedor.colorcalltheme.ui.customview.CallButtonView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Tags are cleared only on views that were found by tag; the card and container, found by
        // id, are not touched.
        this.callButtonView.setTag(null);
        this.imgBackground.setTag(null);
        this.imgLock.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surfaceGray.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, the bit that forces every binding to run on the next
                // pass, and discards any other pending bits.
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
        // 31 is the generated variable id of theme
        if (31 == variableId) {
            setTheme((com.brinedor.colorcalltheme.data.dto.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brinedor.colorcalltheme.data.dto.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 marks the theme as changed; both this bit and 0x2 fall inside the 0x3 mask
            // checked below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backGround = null;
        com.brinedor.colorcalltheme.data.dto.Theme theme = mTheme;
        java.lang.String thumb = null;
        com.brinedor.colorcalltheme.data.dto.CallIcon callIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {





                // With a null theme, the background, thumb and call icon all stay null, yet the
                // binders below still run with those nulls.
                if (theme != null) {
                    // read backGround
                    backGround = theme.getBackGround();
                    // read theme.callIcon
                    callIcon = theme.getCallIcon();
                    // read thumb
                    thumb = theme.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindCallIcon(this.callButtonView, callIcon);
            com.brinedor.colorcalltheme.binding.ViewBinding.bindLoadImagePalette(this.imgBackground, backGround, thumb);
            // The lock icon and the gray overlay get the same binder and the same theme, so both
            // views' visibility follows one rule.
            com.brinedor.colorcalltheme.binding.ViewBinding.bindLockStateGone(this.imgLock, theme);
            com.brinedor.colorcalltheme.binding.ViewBinding.bindLockStateGone(this.surfaceGray, theme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}

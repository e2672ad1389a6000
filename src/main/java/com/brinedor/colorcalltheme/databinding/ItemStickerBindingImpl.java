/*
 * Records which parts of the sticker row need refreshing in a bit mask and applies them later in
 * executeBindings, which loads the sticker's URL into the image. setSticker and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits under the object lock
 * before reading the sticker, so a change made while a pass runs is kept for the next pass.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStickerBindingImpl extends ItemStickerBinding {

    /**
     * Both stay null because the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from the tagged layout into an array: index 0 is the root
        // ConstraintLayout and index 1 is the sticker image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags the mapping relied on, then registers this binding on the root and marks
        // everything dirty so the first pass loads the image.
        this.imgSticker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which drops any earlier bits; 0x2 still falls inside
                // the 0x3 mask that executeBindings checks.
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
        // 27 is the generated variable id of sticker
        if (27 == variableId) {
            setSticker((com.brinedor.colorcalltheme.data.dto.Sticker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSticker(@Nullable com.brinedor.colorcalltheme.data.dto.Sticker Sticker) {
        this.mSticker = Sticker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valueJavaLangObjectNull = false;
        com.brinedor.colorcalltheme.data.dto.Sticker sticker = mSticker;
        java.lang.String stickerUrl = null;

        valueJavaLangObjectNull = (sticker) == (null);
        // Example: construction sets 0x2 and setSticker ORs in 0x1, giving 0x3, so a non-null
        // sticker's URL is read; a null sticker leaves the URL null.
        if ((dirtyFlags & 0x3L) != 0 && !valueJavaLangObjectNull) {


            stickerUrl = sticker.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs for either flag, so a null sticker still calls bindLoadImage, with a null
                // URL.
                com.brinedor.colorcalltheme.binding.ViewBinding.bindLoadImage(this.imgSticker, stickerUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sticker
        flag 1 (0x2L): null
    flag mapping end*/
}

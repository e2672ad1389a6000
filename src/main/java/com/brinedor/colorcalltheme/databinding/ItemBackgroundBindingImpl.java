/*
 * Binds a background item layout made of a card, a container and an image to one Background
 * variable, whose url and thumb go to an image loader. Setting the variable or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the object's lock. If either bit is set, it reads both strings and
 * pushes them to the image view.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBackgroundBindingImpl extends ItemBackgroundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the container is placed by its id, in slot 2. The card and image in slots 0 and 1
        // are found through binding tags, and mapBindings fills a 3-slot array from both sources.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brinedor.colorcalltheme.R.id.container, 2);
    }

    public ItemBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Once mapBindings has placed these views their binding tags are no longer needed, so they
        // are cleared. The root keeps its link to this binding through setRootTag.
        this.cardTheme.setTag(null);
        this.imgBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 alone already passes the 0x3 test in
                // executeBindings, which redraws from the current mBackground either way.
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
        // Any id other than 11 returns false, which tells a caller setting variables by id that
        // this layout has no such variable. A non-Background value with id 11 throws
        // ClassCastException.
        if (11 == variableId) {
            setBackground((com.brinedor.colorcalltheme.data.dto.Background) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable com.brinedor.colorcalltheme.data.dto.Background Background) {
        this.mBackground = Background;
        synchronized(this) {
            // The OR keeps a pending invalidate bit. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock means a setter that runs during this pass
            // sets its bit again and gets a later rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String backgroundUrl = null;
        com.brinedor.colorcalltheme.data.dto.Background background = mBackground;
        java.lang.String backgroundThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null background leaves both strings null, and they are still passed on, so the
            // image binding receives null for both url and thumb.
            if (background != null) {
                // read background.url
                backgroundUrl = background.getUrl();
                // read background.thumb
                backgroundThumb = background.getThumb();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindLoadImagePalette(this.imgBackground, backgroundUrl, backgroundThumb);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor body overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a category card to one Category variable; the card holds an image, a name text and two
 * views placed by id. setCategory and invalidateAll set dirty bits and request a rebind.
 * executeBindings clears those bits under the lock and reads the category's img and category
 * strings. It sends the image URL, together with the card, to bindLoadImagePalette and sets the
 * name text.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views that have ids but no bound expressions get slots 3 and 4 of the 5-slot
        // array. The tagged views take slots 0 to 2.
        sViewsWithIds.put(com.brinedor.colorcalltheme.R.id.childCard, 3);
        sViewsWithIds.put(com.brinedor.colorcalltheme.R.id.card_gradient, 4);
    }

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order:
        // slot 1 image, 0 card, 4 gradient view, 3 inner layout, 2 text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tagged views carry binding tags to clear. The views in slots 3 and 4 were
        // found by id and are left alone.
        this.appCompatImageView2.setTag(null);
        this.txtCategoryName.setTag(null);
        this.cardCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs, because bit 0x2 alone already passes the 0x3 test
                // in executeBindings.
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
        // Ids other than 18 return false. A value with id 18 that is not a Category throws
        // ClassCastException.
        if (18 == variableId) {
            setCategory((com.brinedor.colorcalltheme.data.dto.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.brinedor.colorcalltheme.data.dto.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImg = null;
        java.lang.String categoryCategory = null;
        com.brinedor.colorcalltheme.data.dto.Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null category both strings stay null and are still applied, so the name text
            // is set from null and the image binding gets a null URL.
            if (category != null) {
                // read category.img
                categoryImg = category.getImg();
                // read category.category
                categoryCategory = category.getCategory();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike the background item, this call passes the card itself as the third argument
            // instead of a thumbnail string.
            com.brinedor.colorcalltheme.binding.ViewBinding.bindLoadImagePalette(this.appCompatImageView2, categoryImg, this.cardCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryName, categoryCategory);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}

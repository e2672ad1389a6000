/*
 * Binds the call icon item: a ConstraintLayout root holding one CallButtonView, driven by a single
 * CallIcon variable. setCallIcon and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the lock and, when either of the two bits is
 * set, hands the current icon to bindCallIcon, even if it is null.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCallIconBindingImpl extends ItemCallIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because both bound views are found by their binding tags: the root in slot 0 and
        // the button in slot 1 of the 2-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCallIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCallIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brinedor.colorcalltheme.ui.customview.CallButtonView) bindings[1]
            );
        this.callButtonView.setTag(null);
        // The base class has no field for the root, so it is kept here only so its tag can be
        // cleared.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller knows this layout lacks that variable.
        if (14 == variableId) {
            setCallIcon((com.brinedor.colorcalltheme.data.dto.CallIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallIcon(@Nullable com.brinedor.colorcalltheme.data.dto.CallIcon CallIcon) {
        this.mCallIcon = CallIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change listening here (the local field count is 0), so no
        // local field id can arrive and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setCallIcon during this pass sets its bit
            // again and triggers a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.colorcalltheme.data.dto.CallIcon callIcon = mCallIcon;
        if ((dirtyFlags & 0x3L) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindCallIcon(this.callButtonView, callIcon);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callIcon
        flag 1 (0x2L): null
    flag mapping end*/
}

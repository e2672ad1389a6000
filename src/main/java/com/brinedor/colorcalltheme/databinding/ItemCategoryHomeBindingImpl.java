/*
 * Binds the home category section: the RecyclerView gets the adapter and the view model's category
 * list. The Lottie view is driven by a flag computed from the view model's loading state and the
 * adapter's submitted state. Both variables are registered as observables, so besides the setters,
 * property callbacks from either object set narrower dirty bits through onFieldChange.
 * executeBindings copies and clears mDirtyFlags, reads only the properties whose masks match, and
 * calls each binding adapter only when one of its inputs changed.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryHomeBindingImpl extends ItemCategoryHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all three views are found through binding tags.
        sViewsWithIds = null;
    }

    public ItemCategoryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 for vm and index 1 for the adapter,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.categoryLoadingView.setTag(null);
        this.containerCategory.setTag(null);
        this.rcvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone falls inside every mask executeBindings tests (0x25, 0x3b, 0x22),
                // so a full invalidation reruns all three binding calls.
                mDirtyFlags = 0x20L;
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
        if (41 == variableId) {
            setVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) variable);
        }
        else if (19 == variableId) {
            setCategoryAdapter((com.brinedor.colorcalltheme.ui.adapter.CategoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm) {
        // Registering before the assignment moves the listener at slot 0 from the previous view
        // model to the new one, so the new one's property changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setCategoryAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.CategoryAdapter categoryAdapter) {
        // Same pattern at slot 1, so adapter property changes reach onChangeCategoryAdapter.
        updateRegistration(1, categoryAdapter);
        this.mCategoryAdapter = categoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index tells which object reported the change. Returning true tells the library
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) object, fieldId);
            case 1 :
                return onChangeCategoryAdapter((com.brinedor.colorcalltheme.ui.adapter.CategoryAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm, int fieldId) {
        // Id 0 sets the same bit as setVm, so everything that depends on vm rebinds. Ids 21 and 23
        // set the narrower list and loading bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: a callback with id 23 sets 0x8. In executeBindings, 0x8 matches 0x3b but not
        // 0x25, so only the loading flag and the animation binding rerun and the list is not
        // resubmitted.
        if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryAdapter(com.brinedor.colorcalltheme.ui.adapter.CategoryAdapter CategoryAdapter, int fieldId) {
        // Id 0 sets the adapter bit, which matches both 0x22 and 0x3b. Id 30 sets 0x10, which
        // matches only 0x3b, so a change to submitted re-evaluates the animation flag without
        // rebinding the adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        // The fields are copied to locals so the whole pass works on one consistent pair even if a
        // setter runs meanwhile. That setter's dirty bit survives for the next pass.
        com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel vm = mVm;
        com.brinedor.colorcalltheme.ui.adapter.CategoryAdapter categoryAdapter = mCategoryAdapter;
        java.util.List<com.brinedor.colorcalltheme.data.dto.Category> vmCategoryList = null;
        boolean vmCategoryLoading = false;
        boolean notVmCategoryLoading = false;
        boolean categoryAdapterSubmitted = false;
        boolean notVmCategoryLoadingCategoryAdapterSubmittedFalse = false;

        // 0x3f covers every bit set outside this method. Bits 0x40 and 0x80 are only ever set on
        // the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 matches vm itself, vm.categoryList or a full invalidate.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.categoryList
                        vmCategoryList = vm.getCategoryList();
                    }
            }
            // 0x3b matches vm, the adapter, vm.categoryLoading, adapter.submitted or a full
            // invalidate, because any of them can change the combined flag.
            if ((dirtyFlags & 0x3bL) != 0) {

                        if (vm != null) {
                            // read vm.categoryLoading
                            vmCategoryLoading = vm.isCategoryLoading();
                        }


                        // read !vm.categoryLoading
                        notVmCategoryLoading = !vmCategoryLoading;
                if((dirtyFlags & 0x3bL) != 0) {
                    // This records which branch of the conditional applies, so the adapter is only
                    // queried when its value can matter.
                    if(notVmCategoryLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // categoryAdapter.submitted is only read while the view model is not loading
        if ((dirtyFlags & 0x80L) != 0) {

                if (categoryAdapter != null) {
                    // read categoryAdapter.submitted
                    categoryAdapterSubmitted = categoryAdapter.isSubmitted();
                }
        }

        // Example: loading true gives false whatever the adapter says, and loading false with
        // submitted true gives true. A null vm counts as not loading, and a null adapter as not
        // submitted.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read !vm.categoryLoading ? categoryAdapter.submitted : false
                notVmCategoryLoadingCategoryAdapterSubmittedFalse = ((notVmCategoryLoading) ? (categoryAdapterSubmitted) : (false));
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindGone(this.categoryLoadingView, notVmCategoryLoadingCategoryAdapterSubmittedFalse);
        }
        // 0x22 matches a new adapter or a full invalidate. A change to submitted alone does not
        // reattach the adapter.
        if ((dirtyFlags & 0x22L) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvCategory, categoryAdapter);
        }
        // This comes after bindAdapter in the same pass. A null vm passes a null list.
        if ((dirtyFlags & 0x25L) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindSubmitList(this.rcvCategory, vmCategoryList);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor body overwrites it with
     * 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): categoryAdapter
        flag 2 (0x4L): vm.categoryList
        flag 3 (0x8L): vm.categoryLoading
        flag 4 (0x10L): categoryAdapter.submitted
        flag 5 (0x20L): null
        flag 6 (0x40L): !vm.categoryLoading is false
        flag 7 (0x80L): !vm.categoryLoading is true
    flag mapping end*/
}

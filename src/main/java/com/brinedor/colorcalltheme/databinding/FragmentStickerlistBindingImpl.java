/*
 * Implements the sticker list binding. It pulls the layout's views into a slot array once, then
 * keeps a bit set of what changed and applies those changes to the views when executeBindings
 * runs. Setters and property-change callbacks only set bits and request a rebind; executeBindings
 * copies and clears the bits under the same lock, and each bit selects which reads and view
 * updates run. Bits 0x1 and 0x2 mean the view model or adapter was replaced, 0x4, 0x8 and 0x10
 * mean a watched property changed, 0x20 forces everything, and 0x40 and 0x80 are set only inside
 * executeBindings.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class FragmentStickerlistBindingImpl extends FragmentStickerlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_back is found by id, into slot 3. Slots 0 to 2 are the views carrying bound
        // expressions, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.btn_back, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStickerlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStickerlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 listens to the view model and slot 1 to the adapter, matching
        // the updateRegistration calls below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.categoryLoadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvSticker.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets up all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies inside every mask that executeBindings tests
                // (0x3f, 0x25, 0x3b, 0x22), so no other bit is needed.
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
        // Returns false for ids other than 41 and 28, so the caller knows the variable is not used
        // here. A value of the wrong type throws ClassCastException in the cast.
        if (41 == variableId) {
            setVm((com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel) variable);
        }
        else if (28 == variableId) {
            setStickerAdapter((com.brinedor.colorcalltheme.ui.adapter.StickerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel Vm) {
        // Moves the listener from the old view model to the new one, so its property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setStickerAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.StickerAdapter StickerAdapter) {
        updateRegistration(1, StickerAdapter);
        this.mStickerAdapter = StickerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that something changed and a rebind must be
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel) object, fieldId);
            case 1 :
                return onChangeStickerAdapter((com.brinedor.colorcalltheme.ui.adapter.StickerAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel Vm, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as replacing the view
        // model. Id 29 sets 0x4, which only the sticker list mask 0x25 contains; id 24 sets 0x8,
        // which only the loading mask 0x3b contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickerAdapter(com.brinedor.colorcalltheme.ui.adapter.StickerAdapter StickerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // 0x10 lies only in mask 0x3b, so this change recomputes the loading view's visibility
            // but does not rebind the adapter.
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
            // Copying and then zeroing under the lock means a change that arrives mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.brinedor.colorcalltheme.data.dto.Sticker> vmStickerList = null;
        boolean vmIsLoading = false;
        com.brinedor.colorcalltheme.ui.viewmodel.StickerViewModel vm = mVm;
        boolean stickerAdapterSubmitted = false;
        com.brinedor.colorcalltheme.ui.adapter.StickerAdapter stickerAdapter = mStickerAdapter;
        boolean vmIsLoadingViewGone = false;
        boolean vmIsLoadingViewGoneStickerAdapterSubmitted = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x25L) != 0)) {
                    if (vm != null) {
                        // read vm.stickerList
                        vmStickerList = vm.getStickerList();
                    }
            }
            if (((dirtyFlags & 0x3bL)) != 0) {
                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                // Records which branch of the conditional applies; only 0x80 (not loading) makes
                // the adapter's submitted state get read below.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(vmIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !vm.isLoading
                    vmIsLoading = !vmIsLoading;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (stickerAdapter != null) {
                    // read stickerAdapter.submitted
                    stickerAdapterSubmitted = stickerAdapter.isSubmitted();
                }
        }
        if ((dirtyFlags & 0x3bL) != 0) {



                // read !vm.isLoading ? true : false
                vmIsLoadingViewGone = (vmIsLoading) ? true : false;
                // read !vm.isLoading ? true : false ? stickerAdapter.submitted : false
                vmIsLoadingViewGoneStickerAdapterSubmitted = ((vmIsLoadingViewGone) ? (stickerAdapterSubmitted) : false);
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            com.brinedor.colorcalltheme.binding.ViewBinding.bindGone(this.categoryLoadingView, vmIsLoadingViewGoneStickerAdapterSubmitted);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22: only an adapter replacement or a full invalidate sets the adapter on the
            // list again.
            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvSticker, stickerAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // With a null view model, this passes a null list.
            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindSubmitList(this.rcvSticker, vmStickerList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

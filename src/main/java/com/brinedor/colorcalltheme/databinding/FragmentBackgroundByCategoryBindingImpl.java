/*
 * Implements the background-by-category binding by observing the shared background view model and
 * tracking changes in a bitmask. On each rebind pass it toggles the Lottie loading view from the
 * shared model's loading flag and sets the RecyclerView's adapter. Setters and change callbacks
 * only set bits under the lock and request a rebind. executeBindings snapshots and clears the bits
 * and runs each helper whose mask overlaps them; because the constructor calls invalidateAll, the
 * first pass runs both helpers.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class FragmentBackgroundByCategoryBindingImpl extends FragmentBackgroundByCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bgLoading is found by ID instead of by binding tag, and mapBindings places it in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgLoading, 3);
    }

    public FragmentBackgroundByCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBackgroundByCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for sharedVm and 1 for vm. bindings[0] is the root
        // itself, so rootLayout and getRoot give the same view.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // bgLoading is skipped because it was found by ID and carries no binding tag to clear.
        this.lottieLoading.setTag(null);
        this.rcvBackgrounds.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set in both masks tested in executeBindings, so the next pass runs every
                // helper.
                mDirtyFlags = 0x10L;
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
        // Ids 26, 41 and 12 map to sharedVm, vm and backgroundAdapter; an unknown id returns
        // false.
        boolean variableSet = true;
        // 26: sharedVm
        if (26 == variableId) {
            setSharedVm((com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel) variable);
        }
        // 41: vm
        else if (41 == variableId) {
            setVm((com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel) variable);
        }
        // 12: backgroundAdapter
        else if (12 == variableId) {
            setBackgroundAdapter((com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.BackgroundAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedVm(@Nullable com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel SharedVm) {
        // Registers sharedVm in slot 0 so its property changes reach onChangeSharedVm.
        updateRegistration(0, SharedVm);
        this.mSharedVm = SharedVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel Vm) {
        // Only stores the reference. No observer, dirty bit or rebind request follows, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setBackgroundAdapter(@Nullable com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.BackgroundAdapter BackgroundAdapter) {
        // The adapter itself is not observed; only replacing it, which sets 0x4, makes bindAdapter
        // run again.
        this.mBackgroundAdapter = BackgroundAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSharedVm((com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel) object, fieldId);
            case 1 :
                return onChangeVm((com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedVm(com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel SharedVm, int fieldId) {
        // fieldId 0 is a whole-object change and sets 0x1, and property 13 sets 0x8. Any other
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.colorcalltheme.features.customtheme.viewmodel.BackgroundSharedViewModel sharedVm = mSharedVm;
        com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.BackgroundAdapter backgroundAdapter = mBackgroundAdapter;
        // Defaults to false, so a null sharedVm ends up as true after the negation below.
        boolean androidxDatabindingViewDataBindingSafeUnboxSharedVmIsBackgroundLoading = false;

        // 0x19 means all, sharedVm, or sharedVm property 13. Example: when isBackgroundLoading
        // returns true the value becomes false, and when it returns false the value becomes true;
        // that result is what bindGone receives.
        if ((dirtyFlags & 0x19L) != 0) {

                if (sharedVm != null) {
                    // read sharedVm.isBackgroundLoading
                    androidxDatabindingViewDataBindingSafeUnboxSharedVmIsBackgroundLoading = sharedVm.isBackgroundLoading();
                }
            // read !sharedVm.isBackgroundLoading
            androidxDatabindingViewDataBindingSafeUnboxSharedVmIsBackgroundLoading = !androidxDatabindingViewDataBindingSafeUnboxSharedVmIsBackgroundLoading;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindGone(this.lottieLoading, androidxDatabindingViewDataBindingSafeUnboxSharedVmIsBackgroundLoading);
        }

        // 0x14 means all or a new adapter, so a sharedVm change alone (0x1 or 0x8) leaves the
        // adapter untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvBackgrounds, backgroundAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedVm
        flag 1 (0x2L): vm
        flag 2 (0x4L): backgroundAdapter
        flag 3 (0x8L): sharedVm field 13
        flag 4 (0x10L): all
    flag mapping end*/
}

/*
 * Implements the applied-theme list binding by observing the view model and the adapter and
 * keeping a bitmask of what changed. Setters and change callbacks only set bits under the object's
 * lock and request a rebind. executeBindings later takes and clears the bits, then calls only the
 * helpers whose masks overlap them, updating the button, the image and the RecyclerView. The
 * constructor runs invalidateAll, which sets the bit shared by every mask, so the first pass
 * updates every view.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppliedThemeListBindingImpl extends FragmentAppliedThemeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other binding layouts and no view is looked up by
        // plain ID, so all four bound views are found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppliedThemeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: index 0 is the root ConstraintLayout and indexes 1 to 3 are the
        // RecyclerView, the image and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppliedThemeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, slot 0 for vm and slot 1 for appliedThemeAdapter,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.btnChooseTheme.setTag(null);
        this.imgNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvMyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so individual bits are dropped; 0x10 is part of every
                // mask that executeBindings tests.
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
        boolean variableSet = true;
        // 41: vm
        if (41 == variableId) {
            setVm((com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel) variable);
        }
        // 6: appliedThemeAdapter
        else if (6 == variableId) {
            setAppliedThemeAdapter((com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel Vm) {
        // Observes the new view model in local field 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setAppliedThemeAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter AppliedThemeAdapter) {
        updateRegistration(1, AppliedThemeAdapter);
        this.mAppliedThemeAdapter = AppliedThemeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel) object, fieldId);
            case 1 :
                return onChangeAppliedThemeAdapter((com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel Vm, int fieldId) {
        // Field id 0 stands for a change to the whole object and marks vm itself dirty. Properties
        // 7 and 35 get their own bits, and any other property returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppliedThemeAdapter(com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter AppliedThemeAdapter, int fieldId) {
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.colorcalltheme.features.mylist.viewmodel.ThemeAppliedViewModel vm = mVm;
        com.brinedor.colorcalltheme.ui.adapter.AppliedThemeListAdapter appliedThemeAdapter = mAppliedThemeAdapter;
        // These stay null and false when vm is null, so the helpers below are still called with
        // those values instead of being skipped.
        java.util.List<com.brinedor.colorcalltheme.data.dto.ThemeApplied> vmAppliedThemeList = null;
        boolean vmThemeTypeValue = false;

        // 0x1d covers all, vm, and vm properties 7 and 35. Example: if only property 35 changes,
        // the flags are 0x8, so the button and image are rebound. Because 0x8 & 0x15 and 0x8 &
        // 0x12 are both zero, the list and the adapter are left alone.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.appliedThemeList
                    vmAppliedThemeList = vm.getAppliedThemeList();
                    // read vm.themeTypeValue
                    vmThemeTypeValue = vm.getThemeTypeValue();
                }
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindNoDataButton(this.btnChooseTheme, vmAppliedThemeList, vmThemeTypeValue);
            com.brinedor.colorcalltheme.binding.ViewBinding.bindNoDataImage(this.imgNoData, vmAppliedThemeList, vmThemeTypeValue);
        }

        // 0x12 means all or a new adapter. It is checked before the list submission, so when both
        // are dirty the adapter is set first.
        if ((dirtyFlags & 0x12L) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvMyList, appliedThemeAdapter);
        }
        // 0x15 means all, vm, or vm property 7; a change to vm property 35 alone does not resubmit
        // the list.
        if ((dirtyFlags & 0x15L) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindSubmitList(this.rcvMyList, vmAppliedThemeList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): appliedThemeAdapter
        flag 2 (0x4L): vm field 7
        flag 3 (0x8L): vm field 35
        flag 4 (0x10L): all
    flag mapping end*/
}

/*
 * Keeps the top-themes RecyclerView in step with a MainViewModel and a ThemeAdapter by recording
 * what changed in a bit mask, mDirtyFlags. Setters and change callbacks only set bits and request
 * a rebind. executeBindings later takes and clears the mask under the lock and pushes the adapter
 * and vm.getThemeList() into the list through RecyclerViewBinding. Both variables are registered
 * as observables in slots 0 and 1, so their own change notices also set bits.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopThemesHomeBindingImpl extends ItemTopThemesHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): themeAdapter
        flag 2 (0x4L): vm.themeList
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemTopThemesHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, index 0, the RecyclerView; no ids or included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTopThemesHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rcvTopThemes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids other than the two handled here leave the binding unchanged and return false.
        if (41 == variableId) {
            setVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) variable);
        }
        else if (32 == variableId) {
            setThemeAdapter((com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm) {
        // Registers the new vm in slot 0 before storing it, so its property changes reach
        // onFieldChange; flag 0x1 is then set.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setThemeAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter ThemeAdapter) {
        updateRegistration(1, ThemeAdapter);
        this.mThemeAdapter = ThemeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) object, fieldId);
            case 1 :
                return onChangeThemeAdapter((com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm, int fieldId) {
        // Field id 0 marks a general change of the vm, and id 33 sets flag 0x4. The list step also
        // watches flag 0x4, so either id resubmits the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThemeAdapter(com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter ThemeAdapter, int fieldId) {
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
        // Reading and clearing the mask together under the lock means a change that lands during
        // binding sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel vm = mVm;
        com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter themeAdapter = mThemeAdapter;
        java.util.List<com.brinedor.colorcalltheme.data.dto.Theme> vmThemeList = null;

        // 0xd covers flags 0x1, 0x4 and 0x8. With a null vm the list stays null, and null is what
        // gets submitted.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.themeList
                    vmThemeList = vm.getThemeList();
                }
        }
        // 0xa covers 0x2 and 0x8, so the adapter is rebound only for a new or changed adapter or a
        // full invalidation; a vm change alone (0x1) skips this step.
        if ((dirtyFlags & 0xaL) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvTopThemes, themeAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindSubmitList(this.rcvTopThemes, vmThemeList);
        }
    }
}

/*
 * Fills in the avatar dialog binding. mapBindings finds the views in a four-slot array, the view
 * model is observed through local field 0, and each setter or change notification raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings copies and clears the mask under the lock,
 * then pushes the adapter and the view model's avatar list into the RecyclerView only for the bits
 * that are set. The bits are 0x1 vm, 0x2 avatarAdapter, 0x4 the vm property with ID 9, and 0x8 a
 * full invalidate.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.binding.RecyclerViewBinding;
import com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel;

import java.util.List;

public class FragmentDialogAvatarAvailableBindingImpl extends FragmentDialogAvatarAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is rcvAvatar, which is not listed here: mapBindings places
        // it by its tag, which is why the constructor clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDialogAvatarAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, rcvAvatar and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDialogAvatarAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the view model in slot 0.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3. Both masks tested in executeBindings (0xd and 0xa) include 0x8, so a
            // full invalidate rebinds both the adapter and the list.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setVm((AvatarViewModel) variable);
        } else if (8 == variableId) {
            setAvatarAdapter((AvatarAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AvatarViewModel Vm) {
        // updateRegistration moves observation of slot 0 to the new view model, so later
        // notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 41, then schedules executeBindings to apply the new bit.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setAvatarAdapter(@Nullable AvatarAdapter AvatarAdapter) {
        // The adapter is not registered as an observable, so only this setter raises bit 0x2.
        this.mAvatarAdapter = AvatarAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((AvatarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(AvatarViewModel Vm, int fieldId) {
        // fieldId 0 means the whole view model changed, and 9 is the list property. Any other
        // property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed in one locked step, so bits raised while this pass
            // runs stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List vmAvatarList = null;
        com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel vm = mVm;
        com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter avatarAdapter = mAvatarAdapter;

        // 0xd is 0x1, 0x4 and 0x8 combined: the vm was replaced, its list changed, or everything
        // was invalidated. If only the adapter changed, the mask is 0x2 and the list is not read.
        // With a null vm the list stays null and null is submitted.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                vmAvatarList = vm.getAvatarList();
            }
        }
        // 0xa is 0x2 and 0x8 combined, so the adapter is rebound only after setAvatarAdapter or a
        // full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerViewBinding.bindAdapter(this.rcvAvatar, avatarAdapter);
        }
        // This runs after the adapter step, so on a pass with both bits set the list is submitted
        // once the new adapter is in place.
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBinding.bindSubmitList(this.rcvAvatar, vmAvatarList);
        }
    }

}

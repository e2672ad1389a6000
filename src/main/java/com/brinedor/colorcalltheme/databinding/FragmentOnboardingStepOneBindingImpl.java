/*
 * Finds the first onboarding step's views and keeps its three column RecyclerViews in step with
 * three adapter variables. Each setter registers its adapter as an observed field, stores it, sets
 * one dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * instance lock. It then calls RecyclerViewBinding.bindAdapter only for the columns whose own bit,
 * or the invalidate-all bit 0x8, is set. The dirty flags are the state that setters, change
 * callbacks and the binding pass share.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class FragmentOnboardingStepOneBindingImpl extends FragmentOnboardingStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The column RecyclerViews are not listed;
        // they take slots 1 to 3 and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.view7, 6);
        sViewsWithIds.put(R.id.bg_outside, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: slot 0 for the root ConstraintLayout, 1 to 3 for the
        // columns, 4 to 7 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the registration slots 0, 1 and 2 used by the adapter setters. Arguments
        // follow the parent constructor's order, not slot order, so slot 2 becomes rcvColumnOne
        // and slot 1 becomes rcvColumnTwo.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvColumnOne.setTag(null);
        this.rcvColumnThree.setTag(null);
        this.rcvColumnTwo.setTag(null);
        // Attaches this binding to the root view after the child tags are cleared, so later bind
        // calls on that root can find it.
        setRootTag(root);
        // Starts with every binding pending, so the first pass applies all three adapters even if
        // none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every column mask in executeBindings includes it,
                // so this single bit forces all three bindAdapter calls.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and the binding pass use, so a bit
            // set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three adapter ids, which tells the caller this
        // layout does not declare that variable. A value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable ids: 2 = adapter1, 3 = adapter2, 4 = adapter3
        if (4 == variableId) {
            setAdapter3((com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter) variable);
        }
        else if (2 == variableId) {
            setAdapter1((com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter) variable);
        }
        else if (3 == variableId) {
            setAdapter2((com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter3(@Nullable com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter Adapter3) {
        // Slot 0 routes this adapter's change notifications through onFieldChange to
        // onChangeAdapter3.
        updateRegistration(0, Adapter3);
        this.mAdapter3 = Adapter3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is adapter3's property id, the same id setVariable accepts. Listeners on this binding
        // are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setAdapter1(@Nullable com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter Adapter1) {
        // Slot 1 and dirty bit 0x2. The property id notified below is 2, which differs from the
        // slot number.
        updateRegistration(1, Adapter1);
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAdapter2(@Nullable com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter Adapter2) {
        // Slot 2, dirty bit 0x4 and property id 3; slot, bit and id must stay consistent with
        // onFieldChange and executeBindings.
        updateRegistration(2, Adapter2);
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is adapter3, 1 is adapter1, 2 is
        // adapter2. A true result tells the base class to rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapter3((com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter) object, fieldId);
            case 1 :
                return onChangeAdapter1((com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter) object, fieldId);
            case 2 :
                return onChangeAdapter2((com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeAdapter3(com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter Adapter3, int fieldId) {
        // Only a whole-object change marks the column dirty; a specific property id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter1(com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter Adapter1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapter2(com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter Adapter2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter adapter3 = mAdapter3;
        com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter adapter1 = mAdapter1;
        com.brinedor.colorcalltheme.features.splash.onboard.adapter.MarqueeImageAdapter adapter2 = mAdapter2;

        // 0xa is adapter1's bit 0x2 plus 0x8. Example: after only setAdapter1, dirtyFlags is 0x2
        // and only this branch runs; after invalidateAll it is 0x8 and all three branches run.
        if ((dirtyFlags & 0xaL) != 0) {
            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvColumnOne, adapter1);
        }
        // 0x9 combines adapter3's bit 0x1 with the invalidate-all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvColumnThree, adapter3);
        }
        // 0xc combines adapter2's bit 0x4 with the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvColumnTwo, adapter2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter3
        flag 1 (0x2L): adapter1
        flag 2 (0x4L): adapter2
        flag 3 (0x8L): null
    flag mapping end*/
}

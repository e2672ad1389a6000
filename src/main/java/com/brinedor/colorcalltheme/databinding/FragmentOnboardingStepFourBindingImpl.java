/*
 * Concrete binding for the onboarding step four layout, which has no variables or expressions. The
 * constructor fills a nine-slot array from the id map and assigns the views to the inherited
 * fields. The dirty-flag methods only keep the rebind bookkeeping consistent, since
 * executeBindings has nothing to apply beyond clearing the flags.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class FragmentOnboardingStepFourBindingImpl extends FragmentOnboardingStepFourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All eight child views are reached through this map at indices 1 to 8; index 0 is the
        // root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_main_image, 1);
        sViewsWithIds.put(R.id.img_extra_image, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.view6, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.txt_app_description, 6);
        sViewsWithIds.put(R.id.bg_outside, 7);
        sViewsWithIds.put(R.id.native_container_4, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOnboardingStepFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingStepFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by index. For example, slot 7 is bg_outside and slot 8 is
        // native_container_4, matching the map above.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (FrameLayout) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stands for a full rebind. Setting it makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variable is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the only work; after it, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

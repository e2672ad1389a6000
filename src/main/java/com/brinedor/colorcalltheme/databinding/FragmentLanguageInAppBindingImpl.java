/*
 * Concrete binding for fragment_language_in_app that keeps the RecyclerView's adapter in step with
 * the adapter variable. The constructor resolves all views into an array by index. setAdapter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock. If a relevant bit was set, it pushes the adapter into
 * rcvLanguage through RecyclerViewBinding.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.binding.RecyclerViewBinding;
import com.brinedor.colorcalltheme.features.settings.language.LanguageInAppAdapter;

public class FragmentLanguageInAppBindingImpl extends FragmentLanguageInAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is
        // rcvLanguage, neither of which appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 2);
        sViewsWithIds.put(R.id.llHeader, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
        sViewsWithIds.put(R.id.ads_native_language, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLanguageInAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, the highest index in the map plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageInAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings treats it like an adapter change,
                // so the current adapter is applied again.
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
        // 1 is the binding id of the "adapter" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not a LanguageInAppAdapter.
            setAdapter((LanguageInAppAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable LanguageInAppAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes, so a change made while
            // bindings run is not lost when the flags are cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing the flags inside the lock means later changes set fresh bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        LanguageInAppAdapter adapter = mAdapter;
        // 0x3 covers both the adapter bit and the full-rebind bit. Example: after only
        // invalidateAll, the flags are 0x2, 0x2 & 0x3 is nonzero, and the adapter is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBinding.bindAdapter(this.rcvLanguage, adapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}

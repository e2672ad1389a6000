/*
 * Connects the custom-themes fragment layout to the objects bound to it. The static table maps
 * thirteen view IDs to slots in a fourteen-slot array, and the public constructor has mapBindings
 * fill that array from the inflated tree. The private constructor then hands each slot to the
 * superclass as a typed view reference. Six setters store the bound objects, change notifications
 * from the four observed fields raise bits in mDirtyFlags, and executeBindings later zeroes the
 * mask. Every method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinedor.colorcalltheme.R;

@SuppressWarnings("unchecked")
public class FragmentCustomThemesBindingImpl extends FragmentCustomThemesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root layout: bindings[0] becomes
        // rootLayout. sIncludes is null, so no included layouts are expected.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_base_line, 1);
        sViewsWithIds.put(R.id.frameAdsBanner, 2);
        sViewsWithIds.put(R.id.txtAvatar, 3);
        sViewsWithIds.put(R.id.llAvatar, 4);
        sViewsWithIds.put(R.id.ivChooseImage, 5);
        sViewsWithIds.put(R.id.recycler_view_avatar, 6);
        sViewsWithIds.put(R.id.txtCallIcon, 7);
        sViewsWithIds.put(R.id.recycler_view_call_icon, 8);
        sViewsWithIds.put(R.id.call_icon_loading_view, 9);
        sViewsWithIds.put(R.id.txtBackground, 10);
        sViewsWithIds.put(R.id.tab_category, 11);
        sViewsWithIds.put(R.id.pager_backgrounds, 12);
        sViewsWithIds.put(R.id.native_top_background, 13);
    }

    public FragmentCustomThemesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root in slot 0 plus the thirteen IDs numbered
        // 1 to 13 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCustomThemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields, matching cases 0 to 3 in onFieldChange and
        // flags 0x1 to 0x8. The casts must follow the superclass constructor's parameter order, so
        // bindings[9] (call_icon_loading_view) goes first even though its slot number is high.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared, and setRootTag then attaches this binding to root so it can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first binding pass is scheduled as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, outside the four field bits listed in the flag mapping. Any
                // nonzero value keeps hasPendingBindings true until executeBindings zeroes the
                // mask.
                mDirtyFlags = 0x40L;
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
        // IDs are the integer variable IDs of the data-binding resource class, for example 41
        // selects setVm with a MainViewModel. A value of the wrong type fails at its cast with
        // ClassCastException, and an unknown ID returns false so the caller knows this layout has
        // no such variable.
        boolean variableSet = true;
        if (20 == variableId) {
            setCategoryBackgroundAdapter((com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.CategoryBackgroundFragmentStateAdapter) variable);
        }
        else if (8 == variableId) {
            setAvatarAdapter((com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter) variable);
        }
        else if (17 == variableId) {
            setCallIconVm((com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel) variable);
        }
        else if (41 == variableId) {
            setVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) variable);
        }
        else if (10 == variableId) {
            setAvatarVm((com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel) variable);
        }
        else if (15 == variableId) {
            setCallIconAdapter((com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryBackgroundAdapter(@Nullable com.brinedor.colorcalltheme.features.customtheme.withsuggestion.adapter.CategoryBackgroundFragmentStateAdapter CategoryBackgroundAdapter) {
        // Each of these six setters only assigns its field. None touches mDirtyFlags or calls
        // requestRebind.
        this.mCategoryBackgroundAdapter = CategoryBackgroundAdapter;
    }
    @Override
    public void setAvatarAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.AvatarAdapter AvatarAdapter) {
        this.mAvatarAdapter = AvatarAdapter;
    }
    @Override
    public void setCallIconVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel CallIconVm) {
        this.mCallIconVm = CallIconVm;
    }
    @Override
    public void setVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setAvatarVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel AvatarVm) {
        this.mAvatarVm = AvatarVm;
    }
    @Override
    public void setCallIconAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter CallIconAdapter) {
        this.mCallIconAdapter = CallIconAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 callIconVm, 1 vm, 2
        // avatarVm, 3 callIconAdapter. Any other slot returns false, meaning the change needs no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCallIconVm((com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel) object, fieldId);
            case 1 :
                return onChangeVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) object, fieldId);
            case 2 :
                return onChangeAvatarVm((com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel) object, fieldId);
            case 3 :
                return onChangeCallIconAdapter((com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallIconVm(com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel CallIconVm, int fieldId) {
        // fieldId 0 is the data-binding value for a change to the whole object. Returning true
        // lets the base class schedule a rebind, while any other property ID returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarVm(com.brinedor.colorcalltheme.ui.viewmodel.AvatarViewModel AvatarVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallIconAdapter(com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter CallIconAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // no view in this layout is bound to a variable, so only the flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callIconVm
        flag 1 (0x2L): vm
        flag 2 (0x4L): avatarVm
        flag 3 (0x8L): callIconAdapter
    flag mapping end*/
}

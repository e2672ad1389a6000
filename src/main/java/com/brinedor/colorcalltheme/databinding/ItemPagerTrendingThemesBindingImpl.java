/*
 * Implements the trending-pager binding by recording which inputs changed in a bit mask and
 * applying only the affected view updates on the next rebind. Setters and observable callbacks set
 * bits under the object's lock and request a rebind. executeBindings takes and clears the mask,
 * reads the view model's list and loading flag as needed, then updates the ViewPager2 adapter, its
 * list and the loading animation. The view model and adapter are registered as observed fields 0
 * and 1, so property changes they report also mark bits.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter;
import com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel;

public class ItemPagerTrendingThemesBindingImpl extends ItemPagerTrendingThemesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the three views are found through their tags in order rather than by id,
        // and no layouts are included.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPagerTrendingThemesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into bindings[0..2], in the order the super constructor receives
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPagerTrendingThemesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observable field count, matching the registrations made in setVm (slot
        // 0) and setTrendingAdapter (slot 1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // Clears the tags that were needed only to find the views during mapping.
        this.frameOne.setTag(null);
        this.rcvTopTrends.setTag(null);
        this.trendingLoadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which is included in every mask that executeBindings tests,
                // so the next pass redoes all three views. It also replaces the all-ones starting
                // value of the flags.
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
        // Variable id 41 routes to setVm and 39 to setTrendingAdapter; any other id returns false
        // so the caller knows it was not handled.
        if (41 == variableId) {
            setVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) variable);
        }
        else if (39 == variableId) {
            setTrendingAdapter((com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        // Moves the slot-0 change listener from any previous view model to the new one before
        // storing it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setTrendingAdapter(@Nullable TrendingThemeAdapter TrendingAdapter) {
        updateRegistration(1, TrendingAdapter);
        this.mTrendingAdapter = TrendingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 for the view model, 1 for the
                // adapter.
                return onChangeVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) object, fieldId);
            case 1 :
                return onChangeTrendingAdapter((com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(MainViewModel Vm, int fieldId) {
        // Field id 0 marks the whole view model as changed. Ids 40 and 34 set the bits the flag
        // mapping lists as vm.trendingList and vm.themeLoading, so only the matching views are
        // redone. Any other field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendingAdapter(TrendingThemeAdapter TrendingAdapter, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.brinedor.colorcalltheme.data.dto.Theme> vmTrendingList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsThemeLoading = false;
        com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel vm = mVm;
        com.brinedor.colorcalltheme.features.homescreen.adapter.TrendingThemeAdapter trendingAdapter = mTrendingAdapter;

        // 0x1d covers vm, trendingList, themeLoading and the full-rebind bit, so a change to the
        // adapter alone (0x2) skips reading the view model.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: a trendingList change sets 0x4. Since 0x4 & 0x15 is nonzero, the list is
            // read and submitted; since 0x4 & 0x19 and 0x4 & 0x12 are both zero, the loading view
            // and the adapter are left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.trendingList
                        vmTrendingList = vm.getTrendingList();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null view model the flag stays false, so the negation below turns it
                    // into true.
                    if (vm != null) {
                        // read vm.isThemeLoading
                        androidxDatabindingViewDataBindingSafeUnboxVmIsThemeLoading = vm.isThemeLoading();
                    }
                    // read !vm.isThemeLoading
                    androidxDatabindingViewDataBindingSafeUnboxVmIsThemeLoading = !androidxDatabindingViewDataBindingSafeUnboxVmIsThemeLoading;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs only when 0x2 or 0x10 is set; in a full rebind it comes before the list is
            // handed to the pager below.
            this.rcvTopTrends.setAdapter(trendingAdapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // vmTrendingList is null here whenever the view model is null.
            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindSubmitTestListPager(this.rcvTopTrends, vmTrendingList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the negated loading flag computed above.
            com.brinedor.colorcalltheme.binding.ViewBinding.bindGone(this.trendingLoadingView, androidxDatabindingViewDataBindingSafeUnboxVmIsThemeLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): trendingAdapter
        flag 2 (0x4L): vm.trendingList
        flag 3 (0x8L): vm.themeLoading
        flag 4 (0x10L): null
    flag mapping end*/
}

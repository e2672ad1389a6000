/*
 * Connects the top-theme fragment layout to a MainViewModel and a ThemeAdapter. The setters and
 * observed field changes set bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits and pushes current values into the views. The adapter is attached to the list, and the view
 * model's topGallery list is submitted to that list. The loading view gets a flag computed from
 * the view model's loading state and the adapter's submitted state. Both variables are observed as
 * local fields 0 and 1, and every read or write of mDirtyFlags happens under the instance lock.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class FragmentTopThemeBindingImpl extends FragmentTopThemeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only the FrameLayout is listed here, as slot 3 of the bindings array; mapBindings fills
        // the other slots (root, list and animation view) as well.
        sViewsWithIds.put(R.id.native_toptheme, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentTopThemeBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 4-slot array. Going by the casts below, slot 0 is the root
        // ConstraintLayout, 1 the RecyclerView, 2 the LottieAnimationView and 3 the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTopThemeBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 2 is the number of observed local fields, matching the updateRegistration ids 0 and
        // 1 used by the two setters.
        super(bindingComponent,
                root,
                2,
                (com.airbnb.lottie.LottieAnimationView) bindings[2],
                (android.widget.FrameLayout) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.categoryLoadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvMyList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, replacing the -1 start value of mDirtyFlags, so the first
        // executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask tested in executeBindings (0x3f, 0x25, 0x3b, 0x22), so a
            // full invalidate reruns each binding.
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
        // 41 and 32 are the ids the two setters pass to notifyPropertyChanged; any other id is
        // left unhandled and reported as false.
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

    @Override
    public void setVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm) {
        // Registering as local field 0 routes later property changes of the view model to
        // onChangeVm. Bit 0x1 reruns both the topGallery submit and the loading-view binding.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setThemeAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter ThemeAdapter) {
        // Registering as local field 1 routes the adapter's property changes to
        // onChangeThemeAdapter. Bit 0x2 is in masks 0x3b and 0x22, so it reruns the loading-view
        // and adapter bindings but not the list submit (0x25).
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
    /**
     * fieldId 0 marks the whole view model (0x1). 37 sets 0x4, which is only in masks 0x3f and
     * 0x25, so it reruns just the topGallery submit. 38 sets 0x8, which reaches only the
     * loading-view binding through 0x3b.
     */
    private boolean onChangeVm(com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2 as setThemeAdapter does. 30 sets 0x10, which appears only in mask 0x3b,
     * so a change there recomputes just the loading-view flag.
     */
    private boolean onChangeThemeAdapter(com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter ThemeAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
        // The flags are copied and zeroed in one locked step. Changes that arrive while the views
        // are being updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel vm = mVm;
        com.brinedor.colorcalltheme.ui.adapter.ThemeAdapter themeAdapter = mThemeAdapter;
        java.util.List<com.brinedor.colorcalltheme.data.dto.Theme> vmTopGallery = null;
        boolean vmTopGalleryLoading = false;
        boolean vmTopGalleryLoadingNot = false;
        boolean themeAdapterSubmitted = false;
        boolean vmTopGalleryLoadingNotThemeAdapterSubmittedBooleanFalse = false;

        // 0x3f covers all six input bits. 0x25 means vm, topGallery or full invalidate. 0x3b means
        // vm, adapter, loading, submitted or full invalidate.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    // With a null vm, topGallery stays null and is still submitted to the list
                    // below.
                    if (vm != null) {
                        // read vm.topGallery
                        vmTopGallery = vm.getTopGallery();
                    }
            }
            if ((dirtyFlags & 0x3bL) != 0) {

                    // A null vm leaves loading false, so it counts as not loading.
                    if (vm != null) {
                        // read vm.topGalleryLoading
                        vmTopGalleryLoading = vm.isTopGalleryLoading();
                    }

                    // read !vm.topGalleryLoading
                    vmTopGalleryLoadingNot = !vmTopGalleryLoading;
                // 0x80 records that the not-loading branch is taken, which means the adapter's
                // submitted state has to be read below; 0x40 records the loading branch.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(vmTopGalleryLoadingNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // themeAdapter.submitted is only read when the gallery is not loading
        if ((dirtyFlags & 0x80L) != 0) {

                // A null adapter leaves submitted false.
                if (themeAdapter != null) {
                    // read themeAdapter.submitted
                    themeAdapterSubmitted = themeAdapter.isSubmitted();
                }
        }

        if ((dirtyFlags & 0x3bL) != 0) {

                // read !vm.topGalleryLoading ? themeAdapter.submitted : false
                vmTopGalleryLoadingNotThemeAdapterSubmittedBooleanFalse = ((vmTopGalleryLoadingNot) ? (themeAdapterSubmitted) : (false));
        }

        if ((dirtyFlags & 0x3bL) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindGone(this.categoryLoadingView, vmTopGalleryLoadingNotThemeAdapterSubmittedBooleanFalse);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs only on an adapter change or a full invalidate, so a topGallery update
            // resubmits data without re-attaching the adapter.
            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvMyList, themeAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindSubmitList(this.rcvMyList, vmTopGallery);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): themeAdapter
        flag 2 (0x4L): vm.topGallery
        flag 3 (0x8L): vm.topGalleryLoading
        flag 4 (0x10L): themeAdapter.submitted
        flag 5 (0x20L): null
        flag 6 (0x40L): !vm.topGalleryLoading ? themeAdapter.submitted : false
        flag 7 (0x80L): !vm.topGalleryLoading ? themeAdapter.submitted : false
    flag mapping end*/
}

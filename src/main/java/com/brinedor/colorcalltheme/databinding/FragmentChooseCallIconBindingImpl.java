/*
 * Concrete binding for the call-icon chooser. It maps the view tree and observes both the
 * CallIconViewModel (slot 0) and the CallIconAdapter (slot 1), recording changes as bits in
 * mDirtyFlags under the object's monitor. Setters and change callbacks only set bits and request a
 * rebind. executeBindings snapshots the bits and reads the view model's icon list and loading flag
 * and the adapter's submitted flag. It then calls the helpers for the loading animation, the
 * adapter and the list. The loading view receives one boolean, true only when the view model is
 * not loading and the adapter reports submitted.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class FragmentChooseCallIconBindingImpl extends FragmentChooseCallIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids cover slots 3 to 5; mapBindings finds slots 0 to 2 (root, loading view and RecyclerView)
    // by tag.
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.btn_done, 4);
    sViewsWithIds.put(R.id.banner_bottom_diy_theme, 5);
  }

  /**
   * The root ConstraintLayout is kept only so its tag can be cleared; no binding writes to it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 vm, 0x2 adapter, 0x4 icon list, 0x8 loading, 0x10 submitted, 0x20 everything
   * invalidated. 0x40 and 0x80 are set only on the local copy in executeBindings, to record which
   * branch of !vm.loading was taken.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentChooseCallIconBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentChooseCallIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings){
    // Two observable slots: the view model and the adapter.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.callIconLoadingView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcvSticker.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone falls inside every mask in executeBindings (0x3f, 0x25, 0x3b and 0x22), so
        // the next pass recomputes everything.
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
    // 41: vm
    if (41 == variableId) {
      setVm((com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel) variable);
    }
    // 15: callIconAdapter
    else if (15 == variableId) {
      setCallIconAdapter((com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel Vm) {
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  public void setCallIconAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter CallIconAdapter) {
    // Registering the adapter at slot 1 lets its submitted notifications reach
    // onChangeCallIconAdapter.
    updateRegistration(1, CallIconAdapter);
    this.mCallIconAdapter = CallIconAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only for the field ids handled below, and that true is what makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel) object, fieldId);
      case 1 :
        return onChangeCallIconAdapter((com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel Vm, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 16: icon list
    else if (fieldId == 16) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // 24: loading state
    else if (fieldId == 24) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCallIconAdapter(com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter CallIconAdapter, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // 30: submitted state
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the bits under the lock; changes arriving during this pass set new
      // bits for the next one.
      mDirtyFlags = 0;
    }
    boolean callIconAdapterSubmitted = false;
    boolean vmLoading = false;
    boolean notVmLoading = false;
    java.util.List<com.brinedor.colorcalltheme.data.dto.CallIcon> vmCallIconList = null;
    com.brinedor.colorcalltheme.ui.viewmodel.CallIconViewModel vm = mVm;
    com.brinedor.colorcalltheme.ui.adapter.CallIconAdapter callIconAdapter = mCallIconAdapter;
    boolean viewBindingBindGoneCallIconLoadingViewVmLoadingViewGONEViewVISIBLE = false;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x25 = 0x1 (vm replaced) | 0x4 (icon list changed) | 0x20 (everything invalidated).
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.callIconList
                    vmCallIconList = vm.getCallIconList();
                }
        }
        // 0x3b also includes the adapter bits 0x2 and 0x10, because the final boolean depends on
        // submitted as well as on loading.
        if ((dirtyFlags & 0x3bL) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.isLoading();
                }
            // read !vm.loading
            notVmLoading = !vmLoading;
            // These markers go only on the local copy; 0x80 (not loading) is the only case in
            // which submitted is read.
            if (notVmLoading) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
    }
    // the adapter's state is only read while not loading
    if ((dirtyFlags & 0x80L) != 0) {

            // A null adapter leaves submitted false.
            if (callIconAdapter != null) {
                // read callIconAdapter.submitted
                callIconAdapterSubmitted = callIconAdapter.isSubmitted();
            }
    }
    // Example: loading false and submitted true gives true. Loading true gives false without
    // reading the adapter. A null vm counts as not loading, so the adapter alone decides.
    if ((dirtyFlags & 0x3bL) != 0) {
        // !vm.loading && callIconAdapter.submitted
        viewBindingBindGoneCallIconLoadingViewVmLoadingViewGONEViewVISIBLE = notVmLoading ? callIconAdapterSubmitted : false;
    }
    if ((dirtyFlags & 0x3bL) != 0) {

        com.brinedor.colorcalltheme.binding.ViewBinding.bindGone(this.callIconLoadingView, viewBindingBindGoneCallIconLoadingViewVmLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        // 0x22: only replacing the adapter or invalidating everything rebinds it; a change in
        // submitted alone does not.
        com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindAdapter(this.rcvSticker, callIconAdapter);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        // On a full pass this runs after bindAdapter; a null vm submits a null list.
        com.brinedor.colorcalltheme.binding.RecyclerViewBinding.bindSubmitList(this.rcvSticker, vmCallIconList);
    }
  }
}

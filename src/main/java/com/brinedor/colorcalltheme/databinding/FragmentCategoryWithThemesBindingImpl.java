/*
 * Concrete binding for the category screen. It maps the inflated view tree into the view fields
 * and records changes as bits in mDirtyFlags, guarded by the object's monitor. On each rebind it
 * pushes the adapter and the view model's full category list into the ViewPager2 through
 * ViewPagerBinding. Setters and observed changes only set bits and request a rebind;
 * executeBindings later snapshots and clears the bits and runs only the calls whose inputs are
 * dirty. Only the view model is observed, at slot 0; the adapter is stored unobserved, so changes
 * inside it never cause a rebind here.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

import java.util.List;

public class FragmentCategoryWithThemesBindingImpl extends FragmentCategoryWithThemesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 (root layout and pager)
    // are not listed because mapBindings finds them by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_base_line, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.tab_category, 5);
  }

  /**
   * Bits: 0x1 means the vm was replaced or fully changed, 0x2 the adapter was replaced, 0x4 the
   * vm's categoryListFull changed, and 0x8 everything was invalidated. The constructor's call to
   * invalidateAll replaces the all-ones start value with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentCategoryWithThemesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryWithThemesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings){
    // The 1 is the local field count, because only the view model is observed.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that let mapBindings find the pager and the root layout.
    this.pagerThemes.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: 0x8 alone falls inside both the 0xd and 0xa masks, so the
        // next executeBindings reruns every call.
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
    // 41: vm
    if (41 == variableId) {
      setVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) variable);
    }
    // 19: categoryAdapter
    else if (19 == variableId) {
      setCategoryAdapter((com.brinedor.colorcalltheme.ui.adapter.CategoryFragmentStateAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm) {
    // Registers slot 0 on the new view model, so its notifications reach onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  public void setCategoryAdapter(@Nullable com.brinedor.colorcalltheme.ui.adapter.CategoryFragmentStateAdapter CategoryAdapter) {
    // Unlike setVm, this registers nothing, so only replacing the adapter sets bit 0x2.
    this.mCategoryAdapter = CategoryAdapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration. Only slot 0 exists here, so any other
    // id returns false and no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel Vm, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 22: categoryListFull
    else if (fieldId == 22) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so a change that arrives during binding sets
      // new bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brinedor.colorcalltheme.ui.viewmodel.MainViewModel vm = mVm;
    List vmCategoryListFull = null;
    com.brinedor.colorcalltheme.ui.adapter.CategoryFragmentStateAdapter categoryAdapter = mCategoryAdapter;

    // 0xd = 0x1 (vm replaced) | 0x4 (list changed) | 0x8 (everything invalidated). With a null vm
    // the list stays null and is still passed on below.
    if ((dirtyFlags & 0xdL) != 0) {

        if (vm != null) {
            // read vm.categoryListFull
            vmCategoryListFull = vm.getCategoryListFull();
        }
    }
    // 0xa = 0x2 (adapter replaced) | 0x8; a change that touches only the vm skips this call.
    if ((dirtyFlags & 0xaL) != 0) {

        com.brinedor.colorcalltheme.binding.ViewPagerBinding.bindAdapter(this.pagerThemes, categoryAdapter);
    }
    // On a full pass this runs after bindAdapter, so the pager has its adapter before the list is
    // submitted.
    if ((dirtyFlags & 0xdL) != 0) {

        com.brinedor.colorcalltheme.binding.ViewPagerBinding.bindSubmitList(this.pagerThemes, vmCategoryListFull);
    }
  }
}

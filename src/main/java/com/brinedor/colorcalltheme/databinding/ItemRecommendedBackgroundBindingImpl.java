/*
 * Implements the recommended-background binding, which loads an image into the card's inner image
 * view from the bound Background. setBackground stores the value, sets a dirty bit and requests a
 * rebind. executeBindings then reads the url and thumb and passes both to bindLoadImagePalette.
 * The Background is not registered as an observable, so only a new call to setBackground leads to
 * a reload, not a change inside the object.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.data.dto.Background;

public class ItemRecommendedBackgroundBindingImpl extends ItemRecommendedBackgroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-bearing views to binding slots 2 and 3; slots 0 and 1 are filled from
        // tagged views that have no ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_chosen_gray, 2);
        sViewsWithIds.put(R.id.frame_chosen, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The image view whose content executeBindings loads; it has no public field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemRecommendedBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four slots: 0 for the root card, 1 for the image, 2 for frame_chosen_gray and 3
        // for frame_chosen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecommendedBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, since nothing is registered. Slot 3 becomes frameChosen and
        // slot 2 frameChosenGray, following the super constructor's argument order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, which the 0x3 tests in executeBindings accept,
                // so the image loader runs on the first pass even before any background is set.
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
        // Variable id 11 is the only one handled; any other id returns false.
        if (11 == variableId) {
            setBackground((com.brinedor.colorcalltheme.data.dto.Background) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable Background Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with zero observable slots and no updateRegistration call, no
        // field change marks this binding dirty.
        return false;
    }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Copies and clears the flags together under the lock, so a background set during
                // the pass is kept for the next one.
                mDirtyFlags = 0;
            }
            java.lang.String backgroundUrl = null;
            java.lang.String backgroundThumb = null;
            com.brinedor.colorcalltheme.data.dto.Background background = mBackground;

            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null background both strings stay null, and the loader is still
                    // called with those nulls whenever a bit is set.
                    if (background != null) {
                        // read background.url
                        backgroundUrl = background.getUrl();
                        // read background.thumb
                        backgroundThumb = background.getThumb();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Example: after setBackground the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
                // new url and thumb are loaded; a pass with a mask of 0 does nothing.
                com.brinedor.colorcalltheme.binding.ViewBinding.bindLoadImagePalette(this.mboundView1, backgroundUrl, backgroundThumb);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): background
        flag 1 (0x2L): null
    flag mapping end*/
}

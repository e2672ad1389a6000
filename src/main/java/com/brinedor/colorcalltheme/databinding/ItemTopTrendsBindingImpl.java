/*
 * Binds one Theme to the trending item's views through ViewBinding helpers: the call icon goes to
 * the CallButtonView, and the background and thumb go to the background image. setTheme marks flag
 * 0x1 and requests a rebind. executeBindings applies both helper calls whenever the theme bit or
 * the full-invalidate bit 0x2 is set. The theme is not registered as an observable, so changes
 * inside the same Theme object are not seen until setTheme is called again.
 */
package com.brinedor.colorcalltheme.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class ItemTopTrendsBindingImpl extends ItemTopTrendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 3 to 5 are found by id. The other indices, 0 to 2, are views that mapBindings
        // finds through their layout tags, and the constructor resets those tags to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardThemeContainer, 3);
        sViewsWithIds.put(R.id.container_trending, 4);
        sViewsWithIds.put(R.id.txt_ranking, 5);
    }

    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemTopTrendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopTrendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, because the theme is never registered for change
        // tracking.
        super(bindingComponent, root, 0
            , (com.brinedor.colorcalltheme.ui.customview.CallButtonView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.callButtonViewTrending.setTag(null);
        this.imgBackgroundTrending.setTag(null);
        this.trendingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (31 == variableId) {
            setTheme((com.brinedor.colorcalltheme.data.dto.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brinedor.colorcalltheme.data.dto.Theme Theme) {
        // Unlike a setter that registers an observable, this only stores the value, marks 0x1 and
        // asks for a rebind.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeBackGround = null;
        com.brinedor.colorcalltheme.data.dto.Theme theme = mTheme;
        java.lang.String themeThumb = null;
        com.brinedor.colorcalltheme.data.dto.CallIcon themeCallIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theme, all three values stay null and are still passed to both
                // helpers.
                if (theme != null) {
                    // read theme.backGround
                    themeBackGround = theme.getBackGround();
                    // read theme.callIcon
                    themeCallIcon = theme.getCallIcon();
                    // read theme.thumb
                    themeThumb = theme.getThumb();
                }
        }
        // 0x3 covers both flags, so either a new theme or invalidateAll reruns both helper calls.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brinedor.colorcalltheme.binding.ViewBinding.bindCallIcon(this.callButtonViewTrending, themeCallIcon);
            com.brinedor.colorcalltheme.binding.ViewBinding.bindLoadImagePalette(this.imgBackgroundTrending, themeBackGround, themeThumb);
        }
    }
}

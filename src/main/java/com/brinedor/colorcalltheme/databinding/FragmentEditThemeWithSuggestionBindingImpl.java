/*
 * Builds the concrete binding for the theme-editing layout. At construction it walks the inflated
 * hierarchy once and collects each id-bearing view into an array, using the slot numbers from a
 * static table. It then hands those views to the abstract parent's constructor. The layout
 * declares no variables and no observed fields, so the rebind cycle only sets and clears a flag.
 * invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reports the
 * flag, and executeBindings clears it. All three share the dirty-flag field, guarded by
 * synchronizing on the instance.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinedor.colorcalltheme.R;

public class FragmentEditThemeWithSuggestionBindingImpl extends FragmentEditThemeWithSuggestionBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * so the 39 entries use slots 1 to 39 and the array needs 40 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_collapse_set_theme, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.photo_editor_view, 3);
        sViewsWithIds.put(R.id.btnChooseContact, 4);
        sViewsWithIds.put(R.id.btnCustom, 5);
        sViewsWithIds.put(R.id.llCustom, 6);
        sViewsWithIds.put(R.id.llRingtone, 7);
        sViewsWithIds.put(R.id.tvRingtone, 8);
        sViewsWithIds.put(R.id.ivRingtone, 9);
        sViewsWithIds.put(R.id.llBackground, 10);
        sViewsWithIds.put(R.id.ivBackground, 11);
        sViewsWithIds.put(R.id.ivExpandCustom, 12);
        sViewsWithIds.put(R.id.btnStickerEdit, 13);
        sViewsWithIds.put(R.id.img_sticker_edit, 14);
        sViewsWithIds.put(R.id.txt_sticker_edit, 15);
        sViewsWithIds.put(R.id.btnTextEdit, 16);
        sViewsWithIds.put(R.id.img_text_edit, 17);
        sViewsWithIds.put(R.id.txt_text_edit, 18);
        sViewsWithIds.put(R.id.btnPaintEdit, 19);
        sViewsWithIds.put(R.id.img_paint_edit, 20);
        sViewsWithIds.put(R.id.txt_paint_edit, 21);
        sViewsWithIds.put(R.id.btnPen, 22);
        sViewsWithIds.put(R.id.btnEraser, 23);
        sViewsWithIds.put(R.id.imgAvatar, 24);
        sViewsWithIds.put(R.id.edtTitle, 25);
        sViewsWithIds.put(R.id.edtNote, 26);
        sViewsWithIds.put(R.id.edit_text_blocker, 27);
        sViewsWithIds.put(R.id.rcvColorPicker, 28);
        sViewsWithIds.put(R.id.group_main_editor, 29);
        sViewsWithIds.put(R.id.group_background_editor, 30);
        sViewsWithIds.put(R.id.group_brush_editor, 31);
        sViewsWithIds.put(R.id.btn_back, 32);
        sViewsWithIds.put(R.id.btn_undo, 33);
        sViewsWithIds.put(R.id.btn_redo, 34);
        sViewsWithIds.put(R.id.callButtonView, 35);
        sViewsWithIds.put(R.id.btnApply, 36);
        sViewsWithIds.put(R.id.bgLoading, 37);
        sViewsWithIds.put(R.id.lottie_loading, 38);
        sViewsWithIds.put(R.id.btnDoneBackground, 39);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 40-slot array by looking up each view's id in sViewsWithIds, then the
     * private constructor unpacks it.
     */
    public FragmentEditThemeWithSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentEditThemeWithSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not slot order, each cast to the type the
        // parent expects. For example R.id.btnApply maps to slot 36, so bindings[36] is cast to
        // AppCompatButton and becomes btnApply, the third view argument. The 0 after root is the
        // number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.brinedor.colorcalltheme.ui.customview.CallButtonView) bindings[35]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[31]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (com.brinedor.photoeditor.PhotoEditorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the root's tag removes the layout marker left by inflation; setRootTag then
        // ties this binding to the root view so a later bind on that view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

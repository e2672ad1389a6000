/*
 * Binds the views of the edit-theme layout to typed fields so callers can use them without their
 * own id lookups. Both inflate methods inflate the layout and hand its root to bind. bind looks up
 * each required child id in a fixed order and stops at the first one it cannot find. If every
 * lookup succeeds, it passes all views to the private constructor, and the resulting object holds
 * final references for its lifetime. If a lookup fails, it throws a NullPointerException that
 * names the missing id, so no partly filled binding is ever returned.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;
import com.brinedor.photoeditor.PhotoEditorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder of one set of views from a single inflated layout; the only way to obtain one
 * is through inflate or bind, and every field is set once.
 */
public final class FragmentEditThemeBinding implements ViewBinding {
  /**
   * The outermost view passed to bind, kept private and exposed through getRoot; it is cast to
   * LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerCollapseSetTheme;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; its concrete
   * class in the layout is not checked.
   */
  @NonNull
  public final View bgLoading;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnChooseContact;

  @NonNull
  public final TextView btnDoneBackground;

  @NonNull
  public final AppCompatImageView btnEraser;

  @NonNull
  public final LinearLayout btnPaintEdit;

  @NonNull
  public final AppCompatImageView btnPen;

  @NonNull
  public final AppCompatImageView btnPlayRingtone;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout btnStickerEdit;

  @NonNull
  public final LinearLayout btnTextEdit;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final AppCompatEditText edtNote;

  @NonNull
  public final AppCompatEditText edtTitle;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references; it is itself a View,
   * so it can be hidden or shown like one, and here it is required to exist like every other
   * field.
   */
  @NonNull
  public final Flow groupBackgroundEditor;

  @NonNull
  public final Flow groupBrushEditor;

  @NonNull
  public final Flow groupMainEditor;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgPaintEdit;

  @NonNull
  public final AppCompatImageView imgStickerEdit;

  @NonNull
  public final AppCompatImageView imgTextEdit;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivExpandCustom;

  @NonNull
  public final ImageView ivRingtone;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llRingtone;

  /**
   * Lottie animation view, found and stored like the others; starting or stopping its animation is
   * left to the code that holds the binding.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Editor view from the photo editor package; this binding only stores the reference and
   * configures nothing on it.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerView rcvColorPicker;

  /**
   * A ConstraintLayout found under the root, not the root itself: getRoot returns the LinearLayout
   * in rootView, while this is a descendant with id root_layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final TextView txtPaintEdit;

  @NonNull
  public final TextView txtStickerEdit;

  @NonNull
  public final TextView txtTextEdit;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentEditThemeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerCollapseSetTheme, @NonNull View bgLoading,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnChooseContact,
      @NonNull TextView btnDoneBackground, @NonNull AppCompatImageView btnEraser,
      @NonNull LinearLayout btnPaintEdit, @NonNull AppCompatImageView btnPen,
      @NonNull AppCompatImageView btnPlayRingtone, @NonNull AppCompatImageView btnRedo,
      @NonNull TextView btnSave, @NonNull LinearLayout btnStickerEdit,
      @NonNull LinearLayout btnTextEdit, @NonNull AppCompatImageView btnUndo,
      @NonNull CallButtonView callButtonView, @NonNull AppCompatEditText edtNote,
      @NonNull AppCompatEditText edtTitle, @NonNull Flow groupBackgroundEditor,
      @NonNull Flow groupBrushEditor, @NonNull Flow groupMainEditor,
      @NonNull AppCompatImageView imgAdd, @NonNull CircleImageView imgAvatar,
      @NonNull AppCompatImageView imgPaintEdit, @NonNull AppCompatImageView imgStickerEdit,
      @NonNull AppCompatImageView imgTextEdit, @NonNull ImageView ivBackground,
      @NonNull ImageView ivExpandCustom, @NonNull ImageView ivRingtone,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llCustom,
      @NonNull LinearLayout llRingtone, @NonNull LottieAnimationView lottieLoading,
      @NonNull PhotoEditorView photoEditorView, @NonNull RecyclerView rcvColorPicker,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvRingtone,
      @NonNull TextView txtPaintEdit, @NonNull TextView txtStickerEdit,
      @NonNull TextView txtTextEdit, @NonNull AppCompatTextView txtTitle) {
    // Parameters are matched by position only, and many share a type (for example several
    // AppCompatImageView and TextView fields), so reordering arguments in bind would still compile
    // but silently put views into the wrong fields.
    this.rootView = rootView;
    this.bannerCollapseSetTheme = bannerCollapseSetTheme;
    this.bgLoading = bgLoading;
    this.btnBack = btnBack;
    this.btnChooseContact = btnChooseContact;
    this.btnDoneBackground = btnDoneBackground;
    this.btnEraser = btnEraser;
    this.btnPaintEdit = btnPaintEdit;
    this.btnPen = btnPen;
    this.btnPlayRingtone = btnPlayRingtone;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnStickerEdit = btnStickerEdit;
    this.btnTextEdit = btnTextEdit;
    this.btnUndo = btnUndo;
    this.callButtonView = callButtonView;
    this.edtNote = edtNote;
    this.edtTitle = edtTitle;
    this.groupBackgroundEditor = groupBackgroundEditor;
    this.groupBrushEditor = groupBrushEditor;
    this.groupMainEditor = groupMainEditor;
    this.imgAdd = imgAdd;
    this.imgAvatar = imgAvatar;
    this.imgPaintEdit = imgPaintEdit;
    this.imgStickerEdit = imgStickerEdit;
    this.imgTextEdit = imgTextEdit;
    this.ivBackground = ivBackground;
    this.ivExpandCustom = ivExpandCustom;
    this.ivRingtone = ivRingtone;
    this.llBackground = llBackground;
    this.llCustom = llCustom;
    this.llRingtone = llRingtone;
    this.lottieLoading = lottieLoading;
    this.photoEditorView = photoEditorView;
    this.rcvColorPicker = rcvColorPicker;
    this.rootLayout = rootLayout;
    this.tvRingtone = tvRingtone;
    this.txtPaintEdit = txtPaintEdit;
    this.txtStickerEdit = txtStickerEdit;
    this.txtTextEdit = txtTextEdit;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container and the
   * view is not attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout's root and bind would search the wrong view. The parent, if
    // given, is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_theme, parent, false);
    // Attaching is done here by hand after inflation; if attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so inflate fails in the same way bind
    // does when the layout lacks a view.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a LinearLayout containing every listed
   * id. A root of another type passes all lookups and then fails with a ClassCastException when
   * the binding is built. Nothing is cached, so each call searches the tree again.
   */
  @NonNull
  public static FragmentEditThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labeled block used as an early exit: break jumps past the return to the error code, so the
    // error code is reached only when some lookup returns null.
    missingId: {
      id = R.id.banner_collapse_set_theme;
      // The lookup searches the views under rootView and returns the match cast to the declared
      // variable type; a view that has the right id but an incompatible class fails with a
      // ClassCastException instead of the missing-view error.
      FrameLayout bannerCollapseSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapseSetTheme == null) {
        break missingId;
      }

      id = R.id.bgLoading;
      View bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseContact;
      AppCompatButton btnChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseContact == null) {
        break missingId;
      }

      id = R.id.btnDoneBackground;
      TextView btnDoneBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneBackground == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      AppCompatImageView btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnPaintEdit;
      LinearLayout btnPaintEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPaintEdit == null) {
        break missingId;
      }

      id = R.id.btnPen;
      AppCompatImageView btnPen = ViewBindings.findChildViewById(rootView, id);
      if (btnPen == null) {
        break missingId;
      }

      id = R.id.btn_play_ringtone;
      AppCompatImageView btnPlayRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayRingtone == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnStickerEdit;
      LinearLayout btnStickerEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnStickerEdit == null) {
        break missingId;
      }

      id = R.id.btnTextEdit;
      LinearLayout btnTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnTextEdit == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // Custom view from this app's UI package; a layout that uses a different class under this id
      // would fail at this assignment, not at the null check.
      id = R.id.callButtonView;
      CallButtonView callButtonView = ViewBindings.findChildViewById(rootView, id);
      if (callButtonView == null) {
        break missingId;
      }

      id = R.id.edtNote;
      AppCompatEditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.group_background_editor;
      Flow groupBackgroundEditor = ViewBindings.findChildViewById(rootView, id);
      if (groupBackgroundEditor == null) {
        break missingId;
      }

      id = R.id.group_brush_editor;
      Flow groupBrushEditor = ViewBindings.findChildViewById(rootView, id);
      if (groupBrushEditor == null) {
        break missingId;
      }

      id = R.id.group_main_editor;
      Flow groupMainEditor = ViewBindings.findChildViewById(rootView, id);
      if (groupMainEditor == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_paint_edit;
      AppCompatImageView imgPaintEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPaintEdit == null) {
        break missingId;
      }

      id = R.id.img_sticker_edit;
      AppCompatImageView imgStickerEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerEdit == null) {
        break missingId;
      }

      id = R.id.img_text_edit;
      AppCompatImageView imgTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgTextEdit == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivExpandCustom;
      ImageView ivExpandCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCustom == null) {
        break missingId;
      }

      id = R.id.ivRingtone;
      ImageView ivRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtone == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llCustom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.llRingtone;
      LinearLayout llRingtone = ViewBindings.findChildViewById(rootView, id);
      if (llRingtone == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.photo_editor_view;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.rcvColorPicker;
      RecyclerView rcvColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (rcvColorPicker == null) {
        break missingId;
      }

      // Looked up under rootView like the others, so root_layout must be a descendant; if the root
      // itself had this id, findChildViewById would not match it.
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      TextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.txt_paint_edit;
      TextView txtPaintEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtPaintEdit == null) {
        break missingId;
      }

      id = R.id.txt_sticker_edit;
      TextView txtStickerEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtStickerEdit == null) {
        break missingId;
      }

      id = R.id.txt_text_edit;
      TextView txtTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtTextEdit == null) {
        break missingId;
      }

      // Last required lookup, so the reported id follows this order, not the order of views in the
      // layout file.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is cast here, after the
      // searches, so a wrong root type is detected only at this point.
      return new FragmentEditThemeBinding((LinearLayout) rootView, bannerCollapseSetTheme, bgLoading,
          btnBack, btnChooseContact, btnDoneBackground, btnEraser, btnPaintEdit, btnPen,
          btnPlayRingtone, btnRedo, btnSave, btnStickerEdit, btnTextEdit, btnUndo, callButtonView,
          edtNote, edtTitle, groupBackgroundEditor, groupBrushEditor, groupMainEditor, imgAdd,
          imgAvatar, imgPaintEdit, imgStickerEdit, imgTextEdit, ivBackground, ivExpandCustom,
          ivRingtone, llBackground, llCustom, llRingtone, lottieLoading, photoEditorView,
          rcvColorPicker, rootLayout, tvRingtone, txtPaintEdit, txtStickerEdit, txtTextEdit,
          txtTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable. Resources throws its own NotFoundException if the id is not known to the
    // resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message names the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the theme editor screen by inflating
 * R.layout.fragment_theme_editor and resolving each required child view once. Control runs from
 * inflate to bind to the private constructor. bind looks every id up in a fixed order and throws
 * at the first one that is absent. Only when all are present does it pass the views to the
 * constructor, which just stores them. The object holds no other state, and its fields point into
 * the same view tree that getRoot returns.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;
import com.brinedor.photoeditor.PhotoEditorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and assigned once in the constructor, so a binding never changes
 * which views it refers to; for a new view tree, call bind or inflate again and use the new
 * object.
 */
public final class FragmentThemeEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgLoading;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnBackgroundEdit;

  @NonNull
  public final LinearLayout btnCallIconEdit;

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
  public final LinearLayout btnRingtoneEdit;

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
   * A Flow is a ConstraintLayout helper that positions the views it references; the three Flow
   * fields here are bound like ordinary children and each must exist in the layout.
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
  public final AppCompatImageView imgBackgroundEdit;

  @NonNull
  public final AppCompatImageView imgCallIconEdit;

  @NonNull
  public final AppCompatImageView imgPaintEdit;

  @NonNull
  public final AppCompatImageView imgRingtoneEdit;

  @NonNull
  public final AppCompatImageView imgStickerEdit;

  @NonNull
  public final AppCompatImageView imgTextEdit;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerView rcvColorPicker;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A Guideline is a ConstraintLayout helper but still a View, so bind finds it by id and requires
   * it like any other child.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtBackgroundEdit;

  @NonNull
  public final TextView txtCallIconEdit;

  @NonNull
  public final TextView txtPaintEdit;

  @NonNull
  public final TextView txtRingtoneEdit;

  @NonNull
  public final TextView txtStickerEdit;

  @NonNull
  public final TextView txtTextEdit;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Declared as a plain View, so a view of any class under R.id.view5 satisfies the lookup.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor does no checks of its own. Its parameter order must match the single call in
   * bind exactly, because many neighbouring parameters share a type and a swapped pair would still
   * compile.
   */
  private FragmentThemeEditorBinding(@NonNull ConstraintLayout rootView, @NonNull View bgLoading,
      @NonNull AppCompatImageView btnBack, @NonNull LinearLayout btnBackgroundEdit,
      @NonNull LinearLayout btnCallIconEdit, @NonNull AppCompatButton btnChooseContact,
      @NonNull TextView btnDoneBackground, @NonNull AppCompatImageView btnEraser,
      @NonNull LinearLayout btnPaintEdit, @NonNull AppCompatImageView btnPen,
      @NonNull AppCompatImageView btnPlayRingtone, @NonNull AppCompatImageView btnRedo,
      @NonNull LinearLayout btnRingtoneEdit, @NonNull TextView btnSave,
      @NonNull LinearLayout btnStickerEdit, @NonNull LinearLayout btnTextEdit,
      @NonNull AppCompatImageView btnUndo, @NonNull CallButtonView callButtonView,
      @NonNull AppCompatEditText edtNote, @NonNull AppCompatEditText edtTitle,
      @NonNull Flow groupBackgroundEditor, @NonNull Flow groupBrushEditor,
      @NonNull Flow groupMainEditor, @NonNull AppCompatImageView imgAdd,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatImageView imgBackgroundEdit,
      @NonNull AppCompatImageView imgCallIconEdit, @NonNull AppCompatImageView imgPaintEdit,
      @NonNull AppCompatImageView imgRingtoneEdit, @NonNull AppCompatImageView imgStickerEdit,
      @NonNull AppCompatImageView imgTextEdit, @NonNull LottieAnimationView lottieLoading,
      @NonNull PhotoEditorView photoEditorView, @NonNull RecyclerView rcvColorPicker,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline topBaseLine,
      @NonNull TextView txtBackgroundEdit, @NonNull TextView txtCallIconEdit,
      @NonNull TextView txtPaintEdit, @NonNull TextView txtRingtoneEdit,
      @NonNull TextView txtStickerEdit, @NonNull TextView txtTextEdit,
      @NonNull AppCompatTextView txtTitle, @NonNull View view5) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
    this.btnBack = btnBack;
    this.btnBackgroundEdit = btnBackgroundEdit;
    this.btnCallIconEdit = btnCallIconEdit;
    this.btnChooseContact = btnChooseContact;
    this.btnDoneBackground = btnDoneBackground;
    this.btnEraser = btnEraser;
    this.btnPaintEdit = btnPaintEdit;
    this.btnPen = btnPen;
    this.btnPlayRingtone = btnPlayRingtone;
    this.btnRedo = btnRedo;
    this.btnRingtoneEdit = btnRingtoneEdit;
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
    this.imgBackgroundEdit = imgBackgroundEdit;
    this.imgCallIconEdit = imgCallIconEdit;
    this.imgPaintEdit = imgPaintEdit;
    this.imgRingtoneEdit = imgRingtoneEdit;
    this.imgStickerEdit = imgStickerEdit;
    this.imgTextEdit = imgTextEdit;
    this.lottieLoading = lottieLoading;
    this.photoEditorView = photoEditorView;
    this.rcvColorPicker = rcvColorPicker;
    this.rootLayout = rootLayout;
    this.topBaseLine = topBaseLine;
    this.txtBackgroundEdit = txtBackgroundEdit;
    this.txtCallIconEdit = txtCallIconEdit;
    this.txtPaintEdit = txtPaintEdit;
    this.txtRingtoneEdit = txtRingtoneEdit;
    this.txtStickerEdit = txtStickerEdit;
    this.txtTextEdit = txtTextEdit;
    this.txtTitle = txtTitle;
    this.view5 = view5;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers get layout-specific methods without
   * a cast; every call returns the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The tree is created detached, and with no parent
   * LayoutInflater drops the root's layout_ attributes, so the caller must add the root to a
   * container itself.
   */
  @NonNull
  public static FragmentThemeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is still passed so its
    // LayoutParams are generated for the root. inflate then returns the layout's own root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_theme_editor, parent, false);
    // When attachToParent is true the parent must be non-null or addView throws
    // NullPointerException; when it is false the parent only supplies layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and throws if any is missing, so a returned
   * binding never has a null field. rootView must be a ConstraintLayout, or the cast further down
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentThemeEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the failing id,
    // skipping the return and falling through to the throw. If every lookup succeeds, the block
    // returns and the throw is never reached.
    missingId: {
      id = R.id.bgLoading;
      // findChildViewById searches the views beneath rootView and infers its return type from the
      // variable, so the cast happens on assignment. A view of the wrong class under this id
      // therefore throws ClassCastException instead of the missing-view message.
      View bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }

      // Id names in the layout mix snake_case and camelCase, while field names are always
      // camelCase. btn_back binds to btnBack, so search the layout for btn_back when tracing this
      // view.
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackgroundEdit;
      LinearLayout btnBackgroundEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundEdit == null) {
        break missingId;
      }

      id = R.id.btnCallIconEdit;
      LinearLayout btnCallIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCallIconEdit == null) {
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

      id = R.id.btnRingtoneEdit;
      LinearLayout btnRingtoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnRingtoneEdit == null) {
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

      id = R.id.img_background_edit;
      AppCompatImageView imgBackgroundEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundEdit == null) {
        break missingId;
      }

      id = R.id.img_call_icon_edit;
      AppCompatImageView imgCallIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgCallIconEdit == null) {
        break missingId;
      }

      id = R.id.img_paint_edit;
      AppCompatImageView imgPaintEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgPaintEdit == null) {
        break missingId;
      }

      id = R.id.img_ringtone_edit;
      AppCompatImageView imgRingtoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgRingtoneEdit == null) {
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

      // The root is taken by cast rather than by lookup, because the search covers only views
      // beneath rootView. A root that is not a ConstraintLayout throws ClassCastException here,
      // after all earlier lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txt_background_edit;
      TextView txtBackgroundEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtBackgroundEdit == null) {
        break missingId;
      }

      id = R.id.txt_call_icon_edit;
      TextView txtCallIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtCallIconEdit == null) {
        break missingId;
      }

      id = R.id.txt_paint_edit;
      TextView txtPaintEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtPaintEdit == null) {
        break missingId;
      }

      id = R.id.txtRingtone_edit;
      TextView txtRingtoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtRingtoneEdit == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup in the order. Since lookups stop at the first gap, a layout missing two views
      // reports only the earlier one.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object already passed
      // as rootLayout.
      return new FragmentThemeEditorBinding((ConstraintLayout) rootView, bgLoading, btnBack,
          btnBackgroundEdit, btnCallIconEdit, btnChooseContact, btnDoneBackground, btnEraser,
          btnPaintEdit, btnPen, btnPlayRingtone, btnRedo, btnRingtoneEdit, btnSave, btnStickerEdit,
          btnTextEdit, btnUndo, callButtonView, edtNote, edtTitle, groupBackgroundEditor,
          groupBrushEditor, groupMainEditor, imgAdd, imgAvatar, imgBackgroundEdit, imgCallIconEdit,
          imgPaintEdit, imgRingtoneEdit, imgStickerEdit, imgTextEdit, lottieLoading, photoEditorView,
          rcvColorPicker, rootLayout, topBaseLine, txtBackgroundEdit, txtCallIconEdit, txtPaintEdit,
          txtRingtoneEdit, txtStickerEdit, txtTextEdit, txtTitle, view5);
    }
    // getResourceName gives the full package:type/entry name. If edtNote were absent, the message
    // would end with the package name followed by :id/edtNote.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout lacking any required id fails at bind time
    // rather than at the first later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

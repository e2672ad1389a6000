/*
 * Holds typed references to every id-bearing view of the theme-editing layout and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and hand off to
 * the deprecated overloads. Those overloads call the base class with the fixed layout resource
 * fragment_edit_theme_with_suggestion. The class is abstract, so a subclass passes the found views
 * to the protected constructor, and the public fields are set once there and never change.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;
import com.brinedor.colorcalltheme.ui.customview.CallButtonView;
import com.brinedor.photoeditor.PhotoEditorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and assigned only in the constructor, so a binding instance cannot later point
 * at different views; callers read them directly rather than through getters.
 */
public abstract class FragmentEditThemeWithSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerCollapseSetTheme;

  /**
   * bgLoading and editTextBlocker are typed only as View, so callers get just the base View API on
   * them without a cast.
   */
  @NonNull
  public final View bgLoading;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayout btnChooseContact;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final TextView btnDoneBackground;

  @NonNull
  public final AppCompatImageView btnEraser;

  @NonNull
  public final LinearLayout btnPaintEdit;

  @NonNull
  public final AppCompatImageView btnPen;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final LinearLayout btnStickerEdit;

  @NonNull
  public final LinearLayout btnTextEdit;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final CallButtonView callButtonView;

  @NonNull
  public final View editTextBlocker;

  @NonNull
  public final AppCompatEditText edtNote;

  @NonNull
  public final AppCompatEditText edtTitle;

  /**
   * The three Flow fields are ConstraintLayout helpers that arrange the views they reference
   * rather than drawing content of their own.
   */
  @NonNull
  public final Flow groupBackgroundEditor;

  @NonNull
  public final Flow groupBrushEditor;

  @NonNull
  public final Flow groupMainEditor;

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

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RecyclerView rcvColorPicker;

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

  /**
   * Views arrive in the same order the fields are declared. A subclass must keep exactly this
   * order, because a slip between arguments of the same type, such as the many LinearLayout or
   * AppCompatImageView ones, compiles but silently swaps the fields.
   */
  protected FragmentEditThemeWithSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerCollapseSetTheme, View bgLoading,
      AppCompatButton btnApply, AppCompatImageView btnBack, LinearLayout btnChooseContact,
      LinearLayout btnCustom, TextView btnDoneBackground, AppCompatImageView btnEraser,
      LinearLayout btnPaintEdit, AppCompatImageView btnPen, AppCompatImageView btnRedo,
      LinearLayout btnStickerEdit, LinearLayout btnTextEdit, AppCompatImageView btnUndo,
      CallButtonView callButtonView, View editTextBlocker, AppCompatEditText edtNote,
      AppCompatEditText edtTitle, Flow groupBackgroundEditor, Flow groupBrushEditor,
      Flow groupMainEditor, CircleImageView imgAvatar, AppCompatImageView imgPaintEdit,
      AppCompatImageView imgStickerEdit, AppCompatImageView imgTextEdit, ImageView ivBackground,
      ImageView ivExpandCustom, ImageView ivRingtone, LinearLayout llBackground,
      LinearLayout llCustom, LinearLayout llRingtone, LottieAnimationView lottieLoading,
      PhotoEditorView photoEditorView, RecyclerView rcvColorPicker, ConstraintLayout rootLayout,
      TextView tvRingtone, TextView txtPaintEdit, TextView txtStickerEdit, TextView txtTextEdit) {
    // The binding component, the root and the count of observed local fields go to the base class
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCollapseSetTheme = bannerCollapseSetTheme;
    this.bgLoading = bgLoading;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnChooseContact = btnChooseContact;
    this.btnCustom = btnCustom;
    this.btnDoneBackground = btnDoneBackground;
    this.btnEraser = btnEraser;
    this.btnPaintEdit = btnPaintEdit;
    this.btnPen = btnPen;
    this.btnRedo = btnRedo;
    this.btnStickerEdit = btnStickerEdit;
    this.btnTextEdit = btnTextEdit;
    this.btnUndo = btnUndo;
    this.callButtonView = callButtonView;
    this.editTextBlocker = editTextBlocker;
    this.edtNote = edtNote;
    this.edtTitle = edtTitle;
    this.groupBackgroundEditor = groupBackgroundEditor;
    this.groupBrushEditor = groupBrushEditor;
    this.groupMainEditor = groupMainEditor;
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
  }

  /**
   * Uses the default component registered with DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static FragmentEditThemeWithSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; when it is false, root may still
   * supply layout parameters for the inflated root.
   */
  @NonNull
  @Deprecated
  public static FragmentEditThemeWithSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditThemeWithSuggestionBinding>inflateInternal(inflater, R.layout.fragment_edit_theme_with_suggestion, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no layout parameters from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FragmentEditThemeWithSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditThemeWithSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument variant called with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentEditThemeWithSuggestionBinding>inflateInternal(inflater, R.layout.fragment_edit_theme_with_suggestion, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_theme_with_suggestion, using the default
   * component.
   */
  public static FragmentEditThemeWithSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditThemeWithSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's bind with this layout id, then narrows the result; the cast
    // fits only when the view was inflated from this layout.
    return (FragmentEditThemeWithSuggestionBinding)bind(component, view, R.layout.fragment_edit_theme_with_suggestion);
  }
}

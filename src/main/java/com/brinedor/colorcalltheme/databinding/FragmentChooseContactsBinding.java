/*
 * Gives typed, non-null access to the root LinearLayout and fourteen child views of the
 * fragment_choose_contacts layout. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up every child by id once and passes them all to the private constructor, so a
 * binding object exists only when every view was found. The first id that cannot be found stops
 * the lookup and is reported by resource name in a NullPointerException. Instances hold no state
 * besides these final references.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.brinedor.colorcalltheme.R;

public final class FragmentChooseContactsBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerSetTheme;

  @NonNull
  public final View bgLoading;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final AppCompatButton btnSetTheme;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FrameLayout frameAdsNative;

  @NonNull
  public final LinearLayout imgNoResult;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RecyclerView rcvContact;

  @NonNull
  public final SectionHeaderLayout sectionHeaderLayout;

  @NonNull
  public final TextView txtTitle;

  private FragmentChooseContactsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerSetTheme, @NonNull View bgLoading,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnSelectAll,
      @NonNull AppCompatButton btnSetTheme, @NonNull AppCompatCheckBox cbSelectAll,
      @NonNull AppCompatEditText edtSearch, @NonNull FrameLayout frameAdsNative,
      @NonNull LinearLayout imgNoResult, @NonNull LinearLayout llSelectAll,
      @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rcvContact,
      @NonNull SectionHeaderLayout sectionHeaderLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerSetTheme = bannerSetTheme;
    this.bgLoading = bgLoading;
    this.btnBack = btnBack;
    this.btnSelectAll = btnSelectAll;
    this.btnSetTheme = btnSetTheme;
    this.cbSelectAll = cbSelectAll;
    this.edtSearch = edtSearch;
    this.frameAdsNative = frameAdsNative;
    this.imgNoResult = imgNoResult;
    this.llSelectAll = llSelectAll;
    this.lottieLoading = lottieLoading;
    this.rcvContact = rcvContact;
    this.sectionHeaderLayout = sectionHeaderLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, while the parent
    // still supplies layout params for the root. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_choose_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block: any break jumps past the return to the throw below, with id still holding
    // the lookup that failed. For example, a layout without btn_back leaves id equal to
    // R.id.btn_back, and the message names that entry.
    missingId: {
      id = R.id.banner_set_theme;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns null when nothing has the id or when the root is not a ViewGroup.
      FrameLayout bannerSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (bannerSetTheme == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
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

      id = R.id.btnSelectAll;
      TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btnSetTheme;
      AppCompatButton btnSetTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTheme == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frameAdsNative;
      FrameLayout frameAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (frameAdsNative == null) {
        break missingId;
      }

      id = R.id.imgNoResult;
      LinearLayout imgNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imgNoResult == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.rcv_contact;
      RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvContact == null) {
        break missingId;
      }

      id = R.id.section_header_layout;
      SectionHeaderLayout sectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a root of any other type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentChooseContactsBinding((LinearLayout) rootView, bannerSetTheme, bgLoading,
          btnBack, btnSelectAll, btnSetTheme, cbSelectAll, edtSearch, frameAdsNative, imgNoResult,
          llSelectAll, lottieLoading, rcvContact, sectionHeaderLayout, txtTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_instruction layout to a holder of eight required child views under a
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * looks up each child by id in declaration order and stops at the first absent one with an
 * exception naming it. Otherwise every field is set once and never changes.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinedor.colorcalltheme.R;

public final class FragmentInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ViewPager2 pagerInstruction;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The Guideline is looked up like any other child, so removing it from the layout makes bind
   * throw even though it draws nothing.
   */
  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final AppCompatTextView txtAppDescription;

  /**
   * Declared as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view7;

  private FragmentInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout frAds,
      @NonNull ViewPager2 pagerInstruction, @NonNull TabLayout tabLayout,
      @NonNull Guideline topBaseLine, @NonNull TextView tvContinue,
      @NonNull AppCompatTextView txtAppDescription, @NonNull View view7) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frAds = frAds;
    this.pagerInstruction = pagerInstruction;
    this.tabLayout = tabLayout;
    this.topBaseLine = topBaseLine;
    this.tvContinue = tvContinue;
    this.txtAppDescription = txtAppDescription;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent: the root is returned unattached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater only uses parent for layout params. The
    // explicit addView below does the attaching, and only when requested.
    View root = inflater.inflate(R.layout.fragment_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionBinding bind(@NonNull View rootView) {
    // The labelled block lets every failed lookup jump to one error path. id is reassigned before
    // each lookup, so it names the missing view when the jump happens.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.pager_instruction;
      ViewPager2 pagerInstruction = ViewBindings.findChildViewById(rootView, id);
      if (pagerInstruction == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: with btn_back through tab_layout present but top_base_line absent, the break here
      // gives a message naming top_base_line, and the later ids are never checked.
      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.txt_app_description;
      AppCompatTextView txtAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAppDescription == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentInstructionBinding((ConstraintLayout) rootView, btnBack, frAds,
          pagerInstruction, tabLayout, topBaseLine, tvContinue, txtAppDescription, view7);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ringtone-chooser layout, whose root is a LinearLayout, to eight typed child-view
 * fields. Both inflate overloads inflate without attaching, add the root to the parent only on
 * request, then call bind. bind looks up each required child by id in a fixed order. It either
 * builds the binding from all eight views or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinedor.colorcalltheme.R;

public final class FragmentRingtoneChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field points at a view inside the inflated tree, is assigned once, and is known
   * non-null because bind checks it before construction.
   */
  @NonNull
  public final AppCompatTextView appCompatAutoCompleteTextView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final ViewPager2 pagerRingtones;

  @NonNull
  public final TabLayout tabRingtones;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtTitle;

  private FragmentRingtoneChooserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatAutoCompleteTextView,
      @NonNull AppCompatImageView btnBack, @NonNull TextView btnDone,
      @NonNull FrameLayout frameAds, @NonNull ViewPager2 pagerRingtones,
      @NonNull TabLayout tabRingtones, @NonNull Guideline topBaseLine,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appCompatAutoCompleteTextView = appCompatAutoCompleteTextView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.frameAds = frameAds;
    this.pagerRingtones = pagerRingtones;
    this.tabRingtones = tabRingtones;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ringtone_chooser, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneChooserBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after any break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.appCompatAutoCompleteTextView;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // result type comes from the variable, so a view with this id but another class fails here
      // with ClassCastException.
      AppCompatTextView appCompatAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.frameAds;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.pager_ringtones;
      ViewPager2 pagerRingtones = ViewBindings.findChildViewById(rootView, id);
      if (pagerRingtones == null) {
        break missingId;
      }

      id = R.id.tab_ringtones;
      TabLayout tabRingtones = ViewBindings.findChildViewById(rootView, id);
      if (tabRingtones == null) {
        break missingId;
      }

      id = R.id.top_base_line;
      Guideline topBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (topBaseLine == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentRingtoneChooserBinding((LinearLayout) rootView,
          appCompatAutoCompleteTextView, btnBack, btnDone, frameAds, pagerRingtones, tabRingtones,
          topBaseLine, txtTitle);
    }
    // Lookups run in order, so when several views are missing only the first one is reported: with
    // btn_back and txtTitle both absent, id is left at btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException naming the full resource. For example:
    // "Missing required view with ID: com.brinedor.colorcalltheme:id/btn_done".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

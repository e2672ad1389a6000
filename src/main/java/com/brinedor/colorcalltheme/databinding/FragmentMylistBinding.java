/*
 * Gives typed access to the four required children of the fragment_mylist layout, under a
 * ConstraintLayout root: a ViewPager2, a TabLayout, a Guideline and a title TextView. inflate
 * creates the tree and delegates to bind. bind fails fast with the resource name of the first
 * child it cannot find.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brinedor.colorcalltheme.R;

public final class FragmentMylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pagerListTheme;

  @NonNull
  public final TabLayout tabMyList;

  @NonNull
  public final Guideline topBaseLine;

  @NonNull
  public final TextView txtTitle;

  private FragmentMylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pagerListTheme, @NonNull TabLayout tabMyList,
      @NonNull Guideline topBaseLine, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.pagerListTheme = pagerListTheme;
    this.tabMyList = tabMyList;
    this.topBaseLine = topBaseLine;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMylistBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block names the absent view. Views
    // are checked in the order pager, tabs, guideline, title, and the first miss ends the search.
    int id;
    missingId: {
      id = R.id.pager_list_theme;
      ViewPager2 pagerListTheme = ViewBindings.findChildViewById(rootView, id);
      if (pagerListTheme == null) {
        break missingId;
      }

      id = R.id.tab_myList;
      TabLayout tabMyList = ViewBindings.findChildViewById(rootView, id);
      if (tabMyList == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMylistBinding((ConstraintLayout) rootView, pagerListTheme, tabMyList,
          topBaseLine, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

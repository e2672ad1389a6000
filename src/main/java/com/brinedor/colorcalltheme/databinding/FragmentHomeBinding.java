/*
 * Gives typed, non-null access to the views of the fragment_home layout under a LinearLayout root.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by id in a fixed order and builds a holder whose fields never change. If a child is
 * absent, bind throws an exception naming that resource. The trending-theme child is an included
 * layout, so it is wrapped in its own FragmentAllThemeHomeBinding.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final CoordinatorLayout clHasInternet;

  /**
   * Holds the binding of the included layout rather than its bare root view, so its children are
   * reached through this object.
   */
  @NonNull
  public final FragmentAllThemeHomeBinding layoutTrendingTheme;

  @NonNull
  public final RecyclerView rcvGroupie;

  @NonNull
  public final ConstraintLayout rootLayoutNoone;

  @NonNull
  public final TextView txtTitle;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnSettings,
      @NonNull CoordinatorLayout clHasInternet, @NonNull FragmentAllThemeHomeBinding layoutTrendingTheme,
      @NonNull RecyclerView rcvGroupie, @NonNull ConstraintLayout rootLayoutNoone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.clHasInternet = clHasInternet;
    this.layoutTrendingTheme = layoutTrendingTheme;
    this.rcvGroupie = rcvGroupie;
    this.rootLayoutNoone = rootLayoutNoone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached; adding it to a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done by the addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the resource being looked up, so after a break the exception names exactly
    // that view. Example: if btn_settings and clHasInternet are found but layout_trending_theme is
    // not, the message names layout_trending_theme.
    int id;
    missingId: {
      id = R.id.btn_settings;
      AppCompatImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.clHasInternet;
      CoordinatorLayout clHasInternet = ViewBindings.findChildViewById(rootView, id);
      if (clHasInternet == null) {
        break missingId;
      }

      id = R.id.layout_trending_theme;
      View layoutTrendingTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrendingTheme == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included layout's bind never receives null.
      FragmentAllThemeHomeBinding binding_layoutTrendingTheme = FragmentAllThemeHomeBinding.bind(layoutTrendingTheme);

      id = R.id.rcv_groupie;
      RecyclerView rcvGroupie = ViewBindings.findChildViewById(rootView, id);
      if (rcvGroupie == null) {
        break missingId;
      }

      id = R.id.root_layout_noone;
      ConstraintLayout rootLayoutNoone = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutNoone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, btnSettings, clHasInternet,
          binding_layoutTrendingTheme, rcvGroupie, rootLayoutNoone, txtTitle);
    }
    // Reached only through a break, when some required child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

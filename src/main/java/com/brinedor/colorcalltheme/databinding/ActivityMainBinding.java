/*
 * Gives typed access to the eight views of the main layout. The two inflate overloads and direct
 * callers all pass through bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all eight exist. The first failed lookup stops the search and throws a
 * NullPointerException naming that id. For example, if bottomNavigationView is not found, the
 * banner and app bar lookups have already succeeded, the five later lookups never run, and the
 * message names the bottomNavigationView id.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brinedor.colorcalltheme.R;

/**
 * Holds the root and eight non-null child views in final fields, so a binding cannot be pointed at
 * a different view tree once built.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerBottomBar;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout coordinateContainer;

  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView imgCustom;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerBottomBar, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinateContainer, @NonNull FrameLayout dialogContainer,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView imgCustom,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bannerBottomBar = bannerBottomBar;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinateContainer = coordinateContainer;
    this.dialogContainer = dialogContainer;
    this.fab = fab;
    this.imgCustom = imgCustom;
    this.navHostContainer = navHostContainer;
  }

  /**
   * Returns the view given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with false supplies that parent's layout params to the root. Inflate then
    // returns the layout root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the shared error path after it.
    missingId: {
      id = R.id.banner_bottom_bar;
      // The lookup searches among rootView's descendants, so the id must belong to a child of the
      // root, not to the root itself.
      FrameLayout bannerBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomBar == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinateContainer;
      CoordinatorLayout coordinateContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinateContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.img_custom;
      AppCompatImageView imgCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgCustom == null) {
        break missingId;
      }

      id = R.id.navHostContainer;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerBottomBar, bottomAppBar,
          bottomNavigationView, coordinateContainer, dialogContainer, fab, imgCustom,
          navHostContainer);
    }
    // Only a break reaches this line, and id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

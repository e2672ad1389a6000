/*
 * Holds typed references to the views of the fragment_top_trend layout: a FrameLayout, a
 * ViewPager2 and a Lottie animation view under a ConstraintLayout root. inflate builds the layout
 * without attaching it and hands it to bind. bind looks up each child by id and throws as soon as
 * one is absent.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;

public final class FragmentTopTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ViewPager2 rcvTopTrends;

  @NonNull
  public final LottieAnimationView trendingLoadingView;

  private FragmentTopTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameOne, @NonNull ViewPager2 rcvTopTrends,
      @NonNull LottieAnimationView trendingLoadingView) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.rcvTopTrends = rcvTopTrends;
    this.trendingLoadingView = trendingLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and, if asked, added by hand afterwards, so bind
    // receives the layout's own root. attachToParent true requires a non-null parent, because
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.fragment_top_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopTrendBinding bind(@NonNull View rootView) {
    int id;
    // Inside the labeled block each failed lookup breaks out with id still holding the missing
    // view's id, so a single exit builds the error. Lookups run in order, and the first missing
    // view is the one reported.
    missingId: {
      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.rcvTopTrends;
      ViewPager2 rcvTopTrends = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopTrends == null) {
        break missingId;
      }

      id = R.id.trending_loading_view;
      LottieAnimationView trendingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (trendingLoadingView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTopTrendBinding((ConstraintLayout) rootView, frameOne, rcvTopTrends,
          trendingLoadingView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

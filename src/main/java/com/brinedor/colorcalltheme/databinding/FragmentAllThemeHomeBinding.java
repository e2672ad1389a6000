/*
 * Gives typed access to the tab strip, the Lottie loading animation and the ViewPager2 of the
 * fragment_all_theme_home layout. inflate builds the view tree and hands its root to bind. bind
 * requires all three children to be present and throws, naming the first missing ID, if one is
 * not; getRoot returns the ConstraintLayout root.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.brinedor.colorcalltheme.R;

public final class FragmentAllThemeHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LottieAnimationView trendingLoadingView;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentAllThemeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull LottieAnimationView trendingLoadingView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.trendingLoadingView = trendingLoadingView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllThemeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllThemeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the layout. When attachToParent is true the root is added
        // with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_all_theme_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllThemeHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported below.
        int id;
        // Lookups run tabLayout, then trending_loading_view, then view_pager, and the first one
        // that returns null breaks out with id naming it. For example, a layout that lacks only
        // view_pager reports that ID.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.trending_loading_view;
            LottieAnimationView trendingLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (trendingLoadingView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentAllThemeHomeBinding((ConstraintLayout) rootView, tabLayout,
                    trendingLoadingView, viewPager);
        }
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

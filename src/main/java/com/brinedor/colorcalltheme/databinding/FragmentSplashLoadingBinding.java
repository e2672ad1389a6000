/*
 * Connects the splash loading layout to code. It finds four child views under a FrameLayout root,
 * among them a Lottie animation view, and keeps them in final fields. inflate always delegates to
 * bind, which builds the binding only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brinedor.colorcalltheme.R;

public final class FragmentSplashLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgAccept;

  @NonNull
  public final AppCompatImageView imgDecline;

  @NonNull
  public final LottieAnimationView themeLoadingView;

  @NonNull
  public final TextView txtTitle;

  private FragmentSplashLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgAccept, @NonNull AppCompatImageView imgDecline,
      @NonNull LottieAnimationView themeLoadingView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgDecline = imgDecline;
    this.themeLoadingView = themeLoadingView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's FrameLayout rather than the
    // parent. The parent, if given, is used only for layout parameters and for the manual addView,
    // which needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_splash_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first missing view breaks out with its id left in id, and
    // later views are not searched.
    missingId: {
      id = R.id.imgAccept;
      AppCompatImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgDecline;
      AppCompatImageView imgDecline = ViewBindings.findChildViewById(rootView, id);
      if (imgDecline == null) {
        break missingId;
      }

      id = R.id.theme_loading_view;
      LottieAnimationView themeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (themeLoadingView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new FragmentSplashLoadingBinding((FrameLayout) rootView, imgAccept, imgDecline,
          themeLoadingView, txtTitle);
    }
    // The exception message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the splash screen layout to code. It inflates that layout or takes an already inflated
 * root, finds eight child views by id, and keeps them with the LinearLayout root in final fields.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance holds all nine views. A lookup that finds nothing stops binding at once and
 * throws a NullPointerException naming that id's resource.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final AppCompatImageView imgBackground1;

  @NonNull
  public final AppCompatImageView imgBackground2;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtPercentage;

  @NonNull
  public final TextView txtWait;

  /**
   * Private, so a binding can only come from bind after every lookup has returned a view.
   */
  private FragmentSplashBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameAds,
      @NonNull AppCompatImageView imgBackground1, @NonNull AppCompatImageView imgBackground2,
      @NonNull AppCompatImageView imgLogo, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtPercentage,
      @NonNull TextView txtWait) {
    this.rootView = rootView;
    this.frameAds = frameAds;
    this.imgBackground1 = imgBackground1;
    this.imgBackground2 = imgBackground2;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.txtAppName = txtAppName;
    this.txtPercentage = txtPercentage;
    this.txtWait = txtWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view, which is what bind
    // needs. Attaching is done by hand below, and asking for it with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the lines after this block, so those lines run only when a
    // lookup has failed.
    missingId: {
      id = R.id.frameAds;
      FrameLayout frameAds = ViewBindings.findChildViewById(rootView, id);
      if (frameAds == null) {
        break missingId;
      }

      id = R.id.img_background_1;
      AppCompatImageView imgBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground1 == null) {
        break missingId;
      }

      id = R.id.img_background_2;
      AppCompatImageView imgBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground2 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      AppCompatTextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtWait;
      TextView txtWait = ViewBindings.findChildViewById(rootView, id);
      if (txtWait == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSplashBinding((LinearLayout) rootView, frameAds, imgBackground1,
          imgBackground2, imgLogo, progressBar, txtAppName, txtPercentage, txtWait);
    }
    // id still holds the value of the lookup that failed; this resolves that number to its
    // resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

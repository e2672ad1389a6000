/*
 * Binds the ten named child views of the ads_navtive_big_2 layout, whose root is a
 * ConstraintLayout, to final fields so callers skip repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or hand an already
 * inflated root straight to bind. bind looks up each child in a fixed order and fails on the first
 * one that is absent, so a returned binding always has every field set.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.brinedor.colorcalltheme.R;

/**
 * Immutable holder: every field is assigned once, by the private constructor, which only bind
 * calls and only after all lookups have succeeded.
 */
public final class AdsNavtiveBig2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final CardView cardAppIcon;

  @NonNull
  public final CardView cardMedia;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView icAd;

  /**
   * Private so the only way to get an instance is through bind, which guarantees none of these
   * arguments is null.
   */
  private AdsNavtiveBig2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull FrameLayout adOptionsView, @NonNull CardView cardAppIcon,
      @NonNull CardView cardMedia, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView icAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adOptionsView = adOptionsView;
    this.cardAppIcon = cardAppIcon;
    this.cardMedia = cardMedia;
    this.constraintLayout = constraintLayout;
    this.icAd = icAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout; a caller that used the one-argument inflate must attach
    // this view itself.
    return rootView;
  }

  @NonNull
  public static AdsNavtiveBig2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNavtiveBig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet passing parent still lets it build
    // LayoutParams that suit that parent. Attaching is done by hand below, so bind always receives
    // the layout's own root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.ads_navtive_big_2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNavtiveBig2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in this fixed order; the first null ends the block while id still holds that
    // view's id. Example: if ad_headline and ad_media are both absent, id equals R.id.ad_headline
    // at the break, so only ad_headline is reported.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.card_app_icon;
      CardView cardAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardAppIcon == null) {
        break missingId;
      }

      id = R.id.card_media;
      CardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      TextView icAd = ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, even though every child was found.
      return new AdsNavtiveBig2Binding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adOptionsView, cardAppIcon, cardMedia,
          constraintLayout, icAd);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so a layout that lacks any
    // required id crashes at bind time and not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the call_notification layout, a RelativeLayout root with five required children, to typed
 * fields. inflate builds the view tree and passes its root to bind; bind looks up the children in
 * order and throws on the first one that is missing. The root is exposed twice, through getRoot
 * and through the notificationHolder field, both pointing at the same object.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

/**
 * Immutable: fields are set once by the private constructor, reached only from bind.
 */
public final class CallNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationAcceptCall;

  @NonNull
  public final LinearLayout notificationActionsHolder;

  @NonNull
  public final TextView notificationCallStatus;

  @NonNull
  public final TextView notificationCallerName;

  @NonNull
  public final ImageView notificationDeclineCall;

  /**
   * Same object as rootView; it is the layout's root, not a child found by id.
   */
  @NonNull
  public final RelativeLayout notificationHolder;

  private CallNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationAcceptCall,
      @NonNull LinearLayout notificationActionsHolder,
      @NonNull TextView notificationCallStatus, @NonNull TextView notificationCallerName,
      @NonNull ImageView notificationDeclineCall, @NonNull RelativeLayout notificationHolder) {
    this.rootView = rootView;
    this.notificationAcceptCall = notificationAcceptCall;
    this.notificationActionsHolder = notificationActionsHolder;
    this.notificationCallStatus = notificationCallStatus;
    this.notificationCallerName = notificationCallerName;
    this.notificationDeclineCall = notificationDeclineCall;
    this.notificationHolder = notificationHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, identical to notificationHolder.
    return rootView;
  }

  @NonNull
  public static CallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root and its LayoutParams are set
    // then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the layout root; parent, if given, still shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.call_notification, parent, false);
    // A true flag needs parent to be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Checks run accept, actions holder, status, caller name, decline; the first null stops the
    // block with its id. Example: with both status and decline missing, the message names
    // notification_call_status, the earlier of the two.
    missingId: {
      id = R.id.notification_accept_call;
      ImageView notificationAcceptCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationAcceptCall == null) {
        break missingId;
      }

      id = R.id.notification_actions_holder;
      LinearLayout notificationActionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (notificationActionsHolder == null) {
        break missingId;
      }

      id = R.id.notification_call_status;
      TextView notificationCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallStatus == null) {
        break missingId;
      }

      id = R.id.notification_caller_name;
      TextView notificationCallerName = ViewBindings.findChildViewById(rootView, id);
      if (notificationCallerName == null) {
        break missingId;
      }

      id = R.id.notification_decline_call;
      ImageView notificationDeclineCall = ViewBindings.findChildViewById(rootView, id);
      if (notificationDeclineCall == null) {
        break missingId;
      }

      // The holder is the root itself, so it is taken by a cast rather than a child lookup and can
      // never be missing; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout notificationHolder = (RelativeLayout) rootView;

      // Passes the same RelativeLayout twice, once as rootView and once as notificationHolder.
      return new CallNotificationBinding((RelativeLayout) rootView, notificationAcceptCall,
          notificationActionsHolder, notificationCallStatus, notificationCallerName,
          notificationDeclineCall, notificationHolder);
    }
    // Reached only through a break; converts the numeric id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

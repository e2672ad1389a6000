/*
 * Wraps the inflated reminder lock-screen layout: a LinearLayout root, an ImageView, a Button and
 * a TextView, exposed as final fields. inflate inflates R.layout.layout_reminder_lock_screen,
 * optionally adds it to the parent, and delegates to bind, which looks up the three children in a
 * fixed order. Either all three are found and a binding is returned, or the first missing id is
 * turned into its resource name and thrown.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class LayoutReminderLockScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final Button btnGoToSetting;

  @NonNull
  public final TextView txtReminder;

  private LayoutReminderLockScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDismiss, @NonNull Button btnGoToSetting, @NonNull TextView txtReminder) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnGoToSetting = btnGoToSetting;
    this.txtReminder = txtReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reminder_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderLockScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the resource id that is reported.
    int id;
    // Breaking out leaves id at the failed lookup; if btn_go_to_setting is absent, txtReminder is
    // never searched and R.id.btn_go_to_setting is reported.
    missingId: {
      id = R.id.btn_dismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_go_to_setting;
      Button btnGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSetting == null) {
        break missingId;
      }

      id = R.id.txtReminder;
      TextView txtReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtReminder == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new LayoutReminderLockScreenBinding((LinearLayout) rootView, btnDismiss, btnGoToSetting,
          txtReminder);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

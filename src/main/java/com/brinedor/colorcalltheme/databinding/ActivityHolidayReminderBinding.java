/*
 * Gives typed access to the seven views of the holiday reminder layout. Both inflate overloads end
 * in bind, and a caller may also pass an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only when all seven are
 * found. The first lookup that comes back empty stops the search with a NullPointerException that
 * names that id.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinedor.colorcalltheme.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only after bind has found every view.
 */
public final class ActivityHolidayReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDismissReminder;

  @NonNull
  public final AppCompatButton btnSee;

  @NonNull
  public final ShapeableImageView imgHolidayReminder;

  @NonNull
  public final ViewPager2 rcvHoldaySample;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtHolidayName;

  @NonNull
  public final AppCompatTextView txtReminder;

  private ActivityHolidayReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDismissReminder, @NonNull AppCompatButton btnSee,
      @NonNull ShapeableImageView imgHolidayReminder, @NonNull ViewPager2 rcvHoldaySample,
      @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtHolidayName,
      @NonNull AppCompatTextView txtReminder) {
    this.rootView = rootView;
    this.btnDismissReminder = btnDismissReminder;
    this.btnSee = btnSee;
    this.imgHolidayReminder = imgHolidayReminder;
    this.rcvHoldaySample = rcvHoldaySample;
    this.txtAppName = txtAppName;
    this.txtHolidayName = txtHolidayName;
    this.txtReminder = txtReminder;
  }

  /**
   * Returns the same view object that was passed to bind, typed as the ConstraintLayout it was
   * cast to there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolidayReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the root keeps only the layout params declared in
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolidayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent. It still
    // returns the layout's own root, not parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_holiday_reminder, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolidayReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; full success
    // returns from inside it.
    missingId: {
      id = R.id.btn_dismiss_reminder;
      AppCompatImageView btnDismissReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissReminder == null) {
        break missingId;
      }

      id = R.id.btn_see;
      AppCompatButton btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      id = R.id.img_holiday_reminder;
      ShapeableImageView imgHolidayReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolidayReminder == null) {
        break missingId;
      }

      id = R.id.rcvHoldaySample;
      ViewPager2 rcvHoldaySample = ViewBindings.findChildViewById(rootView, id);
      if (rcvHoldaySample == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_holiday_name;
      AppCompatTextView txtHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (txtHolidayName == null) {
        break missingId;
      }

      id = R.id.txt_reminder;
      AppCompatTextView txtReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtReminder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all seven children were found.
      return new ActivityHolidayReminderBinding((ConstraintLayout) rootView, btnDismissReminder,
          btnSee, imgHolidayReminder, rcvHoldaySample, txtAppName, txtHolidayName, txtReminder);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

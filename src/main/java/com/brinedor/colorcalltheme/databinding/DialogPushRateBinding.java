/*
 * Binds the dialog_push_rate layout to typed fields under a ConstraintLayout root: five ImageViews
 * btnRate1 to btnRate5, an EditText, a LinearLayout, two TextViews and a Button. The inflate
 * overloads create the tree and pass it to bind, which finds the ten children by ID in field
 * order. If all are present it returns the holder. Otherwise it throws with the name of the first
 * missing ID, so a holder never exists with a null field.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

public final class DialogPushRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five rating images are separate fields rather than an array, so code that treats them as a
   * group must reference each one explicitly.
   */
  @NonNull
  public final ImageView btnRate1;

  @NonNull
  public final ImageView btnRate2;

  @NonNull
  public final ImageView btnRate3;

  @NonNull
  public final ImageView btnRate4;

  @NonNull
  public final ImageView btnRate5;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout layoutLater;

  @NonNull
  public final TextView starDes;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
   * every argument has already been found.
   */
  private DialogPushRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRate1,
      @NonNull ImageView btnRate2, @NonNull ImageView btnRate3, @NonNull ImageView btnRate4,
      @NonNull ImageView btnRate5, @NonNull EditText comment, @NonNull LinearLayout layoutLater,
      @NonNull TextView starDes, @NonNull Button submit, @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.btnRate1 = btnRate1;
    this.btnRate2 = btnRate2;
    this.btnRate3 = btnRate3;
    this.btnRate4 = btnRate4;
    this.btnRate5 = btnRate5;
    this.comment = comment;
    this.layoutLater = layoutLater;
    this.starDes = starDes;
    this.submit = submit;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller is responsible for attaching the root and
    // the XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens in the next
    // step, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_push_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushRateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null and id keeps that ID. If btn_rate1 and btn_rate2 are
    // found but btn_rate3 is not, the message names btn_rate3 and the seven remaining IDs are not
    // checked.
    missingId: {
      id = R.id.btn_rate1;
      ImageView btnRate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate1 == null) {
        break missingId;
      }

      id = R.id.btn_rate2;
      ImageView btnRate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate2 == null) {
        break missingId;
      }

      id = R.id.btn_rate3;
      ImageView btnRate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate3 == null) {
        break missingId;
      }

      id = R.id.btn_rate4;
      ImageView btnRate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate4 == null) {
        break missingId;
      }

      id = R.id.btn_rate5;
      ImageView btnRate5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate5 == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.layout_later;
      LinearLayout layoutLater = ViewBindings.findChildViewById(rootView, id);
      if (layoutLater == null) {
        break missingId;
      }

      id = R.id.star_des;
      TextView starDes = ViewBindings.findChildViewById(rootView, id);
      if (starDes == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_rating_title;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout makes this cast throw ClassCastException, even
      // when all ten children were found.
      return new DialogPushRateBinding((ConstraintLayout) rootView, btnRate1, btnRate2, btnRate3,
          btnRate4, btnRate5, comment, layoutLater, starDes, submit, tvRatingTitle);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

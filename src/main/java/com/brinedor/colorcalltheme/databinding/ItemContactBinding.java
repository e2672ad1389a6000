/*
 * Caches the four child views of the item_contact row, a checkbox, a CircleImageView and two text
 * views, under a RelativeLayout root. The inflate overloads only create the tree. bind does the
 * work, looking each child up by ID in declaration order and giving up at the first that is
 * absent, so only a complete row yields a binding. The failure path turns the last attempted ID
 * into its resource name for the NullPointerException message.
 */
package com.brinedor.colorcalltheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.colorcalltheme.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatTextView txtContactName;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  private ItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull CircleImageView imgAvatar,
      @NonNull AppCompatTextView txtContactName, @NonNull AppCompatTextView txtPhoneNumber) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.imgAvatar = imgAvatar;
    this.txtContactName = txtContactName;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching is left to the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always names the view being searched for when a break
    // occurs.
    int id;
    missingId: {
      id = R.id.cb_select;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      AppCompatTextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      return new ItemContactBinding((RelativeLayout) rootView, cbSelect, imgAvatar, txtContactName,
          txtPhoneNumber);
    }
    // Example: a row with cb_select and imgAvatar but no txtContactName breaks at the third check.
    // The message then names txtContactName, and txtPhoneNumber is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds navigation directions out of the theme-apply destination: one argument-free action, and
 * one action that carries a String array under the key selectedContact. The argument-carrying
 * action stores the array in a map, rejects null both when created and when reset, and copies it
 * into a Bundle whenever getArguments is called. equals, hashCode and toString combine that array
 * with the fixed action id.
 */
package com.brinedor.colorcalltheme.features.availabletheme.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

import java.util.Arrays;
import java.util.HashMap;

public class ThemeApplyFragmentDirections {
  private ThemeApplyFragmentDirections() {
  }

  @NonNull
  public static ActionThemeApplyFragmentToChooseContactsFragment actionThemeApplyFragmentToChooseContactsFragment(
      @NonNull String[] selectedContact) {
    return new ActionThemeApplyFragmentToChooseContactsFragment(selectedContact);
  }

  @NonNull
  public static NavDirections actionThemeApplyFragmentToDoneSetThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_themeApplyFragment_to_doneSetThemeFragment);
  }

  public static class ActionThemeApplyFragmentToChooseContactsFragment implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts selectedContact, so the containsKey
     * checks below are true for every instance built here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("UnknownNullness")
    private ActionThemeApplyFragmentToChooseContactsFragment(@NonNull String[] selectedContact) {
      if (selectedContact == null) {
        throw new IllegalArgumentException("Argument \"selectedContact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedContact", selectedContact);
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionThemeApplyFragmentToChooseContactsFragment setSelectedContact(
        @NonNull String[] selectedContact) {
      if (selectedContact == null) {
        throw new IllegalArgumentException("Argument \"selectedContact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedContact", selectedContact);
      // Returns this so calls can be chained before navigating.
      return this;
    }

    @SuppressLint("UnknownNullness")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setSelectedContact call shows up in the
      // next Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectedContact")) {
        String[] selectedContact = (String[]) arguments.get("selectedContact");
        __outBundle.putStringArray("selectedContact", selectedContact);
      }
      return __outBundle;
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public String[] getSelectedContact() {
      return (String[]) arguments.get("selectedContact");
    }

    @SuppressLint("UnknownNullness")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionThemeApplyFragmentToChooseContactsFragment that = (ActionThemeApplyFragmentToChooseContactsFragment) object;
      if (arguments.containsKey("selectedContact") != that.arguments.containsKey("selectedContact")) {
        return false;
      }
      // String[].equals is Object identity, so two actions holding distinct arrays with the same
      // elements compare unequal.
      if (getSelectedContact() != null ? !getSelectedContact().equals(that.getSelectedContact()) : that.getSelectedContact() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode uses the elements; with array content hash h the result is 31 * (31 + h) +
      // actionId.
      result = 31 * result + Arrays.hashCode(getSelectedContact());
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressLint("UnknownNullness")
    @Override
    public String toString() {
      // The array is concatenated directly, so its default Object string appears rather than its
      // elements.
      return "ActionThemeApplyFragmentToChooseContactsFragment(actionId=" + getActionId() + "){"
          + "selectedContact=" + getSelectedContact()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_themeApplyFragment_to_chooseContactsFragment;
    }
  }
}

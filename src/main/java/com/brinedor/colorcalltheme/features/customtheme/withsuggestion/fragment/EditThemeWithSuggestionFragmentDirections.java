/*
 * Builds type-checked navigation directions for the three actions leaving the theme editor with
 * suggestions. The contacts action carries a required String array, the ringtone chooser action
 * carries an optional boolean that defaults to true, and the done action carries no arguments.
 * Each argument class keeps its values in a private map keyed by argument name and copies them
 * into a fresh Bundle in getArguments(). The navigation library reads that Bundle together with
 * getActionId(). equals and hashCode compare the stored arguments as well as the action id.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brinedor.colorcalltheme.R;

import java.util.Arrays;
import java.util.HashMap;

public class EditThemeWithSuggestionFragmentDirections {
  private EditThemeWithSuggestionFragmentDirections() {
  }

  /**
   * The array is required: passing null throws IllegalArgumentException in the constructor rather
   * than failing later at navigation time.
   */
  @NonNull
  public static ActionEditThemeWithSuggestionFragmentToChooseContactsFragment actionEditThemeWithSuggestionFragmentToChooseContactsFragment(
      @NonNull String[] selectedContact) {
    return new ActionEditThemeWithSuggestionFragmentToChooseContactsFragment(selectedContact);
  }

  /**
   * Takes no parameter because rington is optional; leaving it unset makes getArguments() put
   * true.
   */
  @NonNull
  public static ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment actionEditThemeWithSuggestionFragmentToRingtoneChooserFragment(
      ) {
    return new ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment();
  }

  /**
   * The done action has no arguments, so a plain ActionOnlyNavDirections is enough.
   */
  @NonNull
  public static NavDirections actionEditThemeWithSuggestionFragmentToDoneSetThemeFragment() {
    return new ActionOnlyNavDirections(R.id.action_editThemeWithSuggestionFragment_to_doneSetThemeFragment);
  }

  public static class ActionEditThemeWithSuggestionFragmentToChooseContactsFragment implements NavDirections {
    /**
     * Raw map holding each argument under its navigation name; a key is present only after the
     * constructor or a setter has written it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEditThemeWithSuggestionFragmentToChooseContactsFragment(
        @NonNull String[] selectedContact) {
      // Checked at runtime because the @NonNull annotation alone does not stop a null caller.
      if (selectedContact == null) {
        throw new IllegalArgumentException("Argument \"selectedContact\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedContact", selectedContact);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEditThemeWithSuggestionFragmentToChooseContactsFragment setSelectedContact(
        @NonNull String[] selectedContact) {
      if (selectedContact == null) {
        throw new IllegalArgumentException("Argument \"selectedContact\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored array and returns this, so calls can be chained before navigating.
      this.arguments.put("selectedContact", selectedContact);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor stores the key; the bundle therefore always
      // carries the array under "selectedContact".
      if (arguments.containsKey("selectedContact")) {
        String[] selectedContact = (String[]) arguments.get("selectedContact");
        __result.putStringArray("selectedContact", selectedContact);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getSelectedContact() {
      // Never null, as both writers reject null.
      return (String[]) arguments.get("selectedContact");
    }

    @Override
    public int getActionId() {
      return R.id.action_editThemeWithSuggestionFragment_to_chooseContactsFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditThemeWithSuggestionFragmentToChooseContactsFragment that = (ActionEditThemeWithSuggestionFragmentToChooseContactsFragment) object;
      if (arguments.containsKey("selectedContact") != that.arguments.containsKey("selectedContact")) {
        return false;
      }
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
      // Arrays.hashCode hashes the array contents; for example, with {"a"} it yields 31+97=128, so
      // the result becomes 31*(31+128)+actionId, which is 4929 plus the action id.
      result = 31 * result + (Arrays.hashCode(getSelectedContact()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditThemeWithSuggestionFragmentToChooseContactsFragment(actionId=" + getActionId() + "){"
          + "selectedContact=" + getSelectedContact()
          + "}";
    }
  }

  public static class ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment implements NavDirections {
    /**
     * Starts empty: rington is absent until setRington is called, and readers fall back to true.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment setRington(
        boolean rington) {
      // The boolean is autoboxed into the map; calling the setter again overwrites the previous
      // value.
      this.arguments.put("rington", rington);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only an explicitly set value is copied; otherwise the else branch writes the default true,
      // so the bundle always has the key.
      if (arguments.containsKey("rington")) {
        boolean rington = (boolean) arguments.get("rington");
        __result.putBoolean("rington", rington);
      } else {
        __result.putBoolean("rington", true);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getRington() {
      // Falls back to the same default that getArguments() uses when the value was never set
      Object rington = arguments.get("rington");
      return rington == null ? true : (boolean) rington;
    }

    @Override
    public int getActionId() {
      return R.id.action_editThemeWithSuggestionFragment_to_ringtoneChooserFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment that = (ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment) object;
      // Presence counts too: a fresh instance and one after setRington(true) both report true from
      // getRington(), yet they are not equal here.
      if (arguments.containsKey("rington") != that.arguments.containsKey("rington")) {
        return false;
      }
      if (getRington() != that.getRington()) {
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
      // The boolean is folded in as 1 or 0; with rington true the result is 31*(31+1)+actionId,
      // which is 992 plus the action id.
      result = 31 * result + (getRington() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditThemeWithSuggestionFragmentToRingtoneChooserFragment(actionId=" + getActionId() + "){"
          + "rington=" + getRington()
          + "}";
    }
  }
}

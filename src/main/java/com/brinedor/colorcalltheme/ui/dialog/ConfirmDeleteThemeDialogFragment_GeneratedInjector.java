/*
 * Declares the one method through which a component injects a ConfirmDeleteThemeDialogFragment's
 * members.
 */
package com.brinedor.colorcalltheme.ui.dialog;

public interface ConfirmDeleteThemeDialogFragment_GeneratedInjector {
  void injectConfirmDeleteThemeDialogFragment(
      ConfirmDeleteThemeDialogFragment confirmDeleteThemeDialogFragment);
}

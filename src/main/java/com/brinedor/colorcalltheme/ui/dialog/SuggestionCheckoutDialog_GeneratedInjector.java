/*
 * Declares the one method through which a component injects a SuggestionCheckoutDialog's members.
 */
package com.brinedor.colorcalltheme.ui.dialog;

public interface SuggestionCheckoutDialog_GeneratedInjector {
  void injectSuggestionCheckoutDialog(SuggestionCheckoutDialog suggestionCheckoutDialog);
}

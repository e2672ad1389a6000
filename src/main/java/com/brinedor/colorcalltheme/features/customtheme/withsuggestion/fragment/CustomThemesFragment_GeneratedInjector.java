/*
 * Declares the one member-injection method, which takes the CustomThemesFragment to fill in.
 */
package com.brinedor.colorcalltheme.features.customtheme.withsuggestion.fragment;

public interface CustomThemesFragment_GeneratedInjector {
  void injectCustomThemesFragment(CustomThemesFragment customThemesFragment);
}

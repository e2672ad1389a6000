/*
 * Declares the one method through which a component injects an ExploreFragment's members.
 */
package com.brinedor.colorcalltheme.ui.dialog;

public interface ExploreFragment_GeneratedInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}

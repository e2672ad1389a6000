package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill StickerBSFragment's injected fields.
 */
public interface StickerBSFragment_GeneratedInjector {
  void injectStickerBSFragment(StickerBSFragment stickerBSFragment);
}

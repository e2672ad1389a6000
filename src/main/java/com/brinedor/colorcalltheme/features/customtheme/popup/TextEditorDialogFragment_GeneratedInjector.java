package com.brinedor.colorcalltheme.features.customtheme.popup;

/**
 * FragmentC implements this to fill TextEditorDialogFragment's injected fields.
 */
public interface TextEditorDialogFragment_GeneratedInjector {
  void injectTextEditorDialogFragment(TextEditorDialogFragment textEditorDialogFragment);
}

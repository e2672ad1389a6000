package com.brinedor.colorcalltheme;

// Hilt generated injector for com.brinedor.colorcalltheme.App
public interface App_GeneratedInjector {
  /**
   * SingletonC implements this, so App is injected from the singleton component.
   */
  void injectApp(App app);
}

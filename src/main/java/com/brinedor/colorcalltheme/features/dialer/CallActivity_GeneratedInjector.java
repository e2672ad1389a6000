/*
 * Lets the dependency graph fill a CallActivity's injected members in place.
 */
package com.brinedor.colorcalltheme.features.dialer;

public interface CallActivity_GeneratedInjector {
  void injectCallActivity(CallActivity callActivity);
}

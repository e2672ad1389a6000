/*
 * Lets the dependency graph fill a MyListFragment's injected members in place.
 */
package com.brinedor.colorcalltheme.features.mylist.fragment;

public interface MyListFragment_GeneratedInjector {
  void injectMyListFragment(MyListFragment myListFragment);
}

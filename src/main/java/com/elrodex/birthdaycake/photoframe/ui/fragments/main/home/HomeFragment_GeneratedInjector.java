/*
 * Declares the one method a component uses to inject the members of a HomeFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

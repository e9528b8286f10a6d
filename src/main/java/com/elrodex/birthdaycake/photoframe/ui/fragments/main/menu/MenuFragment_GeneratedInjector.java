/*
 * Declares the one method a component uses to inject the members of a MenuFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}

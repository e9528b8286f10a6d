/*
 * Declares the one method a component uses to inject the members of a MyFilesFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles;

public interface MyFilesFragment_GeneratedInjector {
  void injectMyFilesFragment(MyFilesFragment myFilesFragment);
}

/*
 * Declares the single method that injects dependencies into a MyFilesContentFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager;

public interface MyFilesContentFragment_GeneratedInjector {
  void injectMyFilesContentFragment(MyFilesContentFragment myFilesContentFragment);
}

/*
 * Declares one method that takes a StickersFragment to inject its members.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.stickers;

public interface StickersFragment_GeneratedInjector {
  void injectStickersFragment(StickersFragment stickersFragment);
}

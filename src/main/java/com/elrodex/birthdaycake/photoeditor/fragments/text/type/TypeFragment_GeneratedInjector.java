/*
 * Declares one method that takes a TypeFragment to inject its members.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text.type;

public interface TypeFragment_GeneratedInjector {
  void injectTypeFragment(TypeFragment typeFragment);
}

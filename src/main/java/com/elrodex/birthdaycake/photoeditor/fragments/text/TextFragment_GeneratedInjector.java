/*
 * Declares one method that takes a TextFragment to inject its members.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.text;

public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}

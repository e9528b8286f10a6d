/*
 * Declares the call a component implements to inject a MainActivity's members.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

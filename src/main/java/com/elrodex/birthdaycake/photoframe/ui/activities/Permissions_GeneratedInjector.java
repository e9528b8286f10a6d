/*
 * Declares the call a component implements to inject a Permissions activity's members.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities;

public interface Permissions_GeneratedInjector {
  void injectPermissions(Permissions permissions);
}

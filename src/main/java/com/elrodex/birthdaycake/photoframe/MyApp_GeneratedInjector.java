/*
 * Declares one method that takes a MyApp instance to inject its members.
 */
package com.elrodex.birthdaycake.photoframe;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}

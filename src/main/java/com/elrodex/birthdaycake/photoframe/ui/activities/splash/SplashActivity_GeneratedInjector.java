/*
 * Declares the call a component implements to inject a SplashActivity's members.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

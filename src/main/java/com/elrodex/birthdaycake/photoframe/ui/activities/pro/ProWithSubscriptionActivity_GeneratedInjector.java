/*
 * Declares the call a component implements to inject a ProWithSubscriptionActivity's members.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.pro;

public interface ProWithSubscriptionActivity_GeneratedInjector {
  void injectProWithSubscriptionActivity(ProWithSubscriptionActivity proWithSubscriptionActivity);
}

/*
 * Declares the one method a component uses to inject the members of a FeaturedContentFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured.pager;

public interface FeaturedContentFragment_GeneratedInjector {
  void injectFeaturedContentFragment(FeaturedContentFragment featuredContentFragment);
}

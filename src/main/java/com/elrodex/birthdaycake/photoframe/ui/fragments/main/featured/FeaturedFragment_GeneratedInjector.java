/*
 * Declares the method an injection component implements to fill in a FeaturedFragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.featured;

public interface FeaturedFragment_GeneratedInjector {
  void injectFeaturedFragment(FeaturedFragment featuredFragment);
}

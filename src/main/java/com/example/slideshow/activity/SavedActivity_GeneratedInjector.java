package com.example.slideshow.activity;

/**
 * Hilt_SavedActivity casts its component to this type to inject SavedActivity.
 */
public interface SavedActivity_GeneratedInjector {
  void injectSavedActivity(SavedActivity savedActivity);
}

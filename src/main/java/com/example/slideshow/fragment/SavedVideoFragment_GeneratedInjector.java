package com.example.slideshow.fragment;

/**
 * Implemented by the component to inject members into a SavedVideoFragment.
 */
public interface SavedVideoFragment_GeneratedInjector {
  void injectSavedVideoFragment(SavedVideoFragment savedVideoFragment);
}

package com.example.slideshow.activity;

/**
 * Hilt_DemoActivity casts its component to this type to inject DemoActivity.
 */
public interface DemoActivity_GeneratedInjector {
  void injectDemoActivity(DemoActivity demoActivity);
}

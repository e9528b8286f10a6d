package com.example.apponboarding.ui.main.activity;

/**
 * Hilt_OnBoardingActivity casts its component to this type to inject OnBoardingActivity.
 */
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}

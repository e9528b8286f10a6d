package com.example.apponboarding.ui.main.activity;

/**
 * Hilt_OnBoardingSecondActivity casts its component to this type to inject OnBoardingSecondActivity.
 */
public interface OnBoardingSecondActivity_GeneratedInjector {
  void injectOnBoardingSecondActivity(OnBoardingSecondActivity onBoardingSecondActivity);
}

/*
 * Builds CalculateAgeViewModel instances, taking their AgeDetails from an injected provider. Each
 * get asks the provider again and passes the result to the constructor through newInstance.
 * Whether that gives a shared or a fresh AgeDetails depends on how the provider is scoped.
 */
package com.example.agecalculator.fragment;

import com.example.agecalculator.fragment.model.AgeDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculateAgeViewModel_Factory implements Factory<CalculateAgeViewModel> {
  private final Provider<AgeDetails> ageDetailsProvider;

  public CalculateAgeViewModel_Factory(Provider<AgeDetails> ageDetailsProvider) {
    this.ageDetailsProvider = ageDetailsProvider;
  }

  @Override
  public CalculateAgeViewModel get() {
    return newInstance(ageDetailsProvider.get());
  }

  public static CalculateAgeViewModel_Factory create(Provider<AgeDetails> ageDetailsProvider) {
    return new CalculateAgeViewModel_Factory(ageDetailsProvider);
  }

  public static CalculateAgeViewModel newInstance(AgeDetails ageDetails) {
    return new CalculateAgeViewModel(ageDetails);
  }
}

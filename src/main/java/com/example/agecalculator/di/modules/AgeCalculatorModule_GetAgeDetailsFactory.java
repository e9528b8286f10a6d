/*
 * Supplies AgeDetails to the dependency graph by calling getAgeDetails on a held
 * AgeCalculatorModule. get delegates to the static getAgeDetails, which throws a
 * NullPointerException if the module returns null, so consumers never receive null.
 */
package com.example.agecalculator.di.modules;

import com.example.agecalculator.fragment.model.AgeDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgeCalculatorModule_GetAgeDetailsFactory implements Factory<AgeDetails> {
  // Module whose getAgeDetails is called on every get; this class caches nothing itself.
  private final AgeCalculatorModule module;

  public AgeCalculatorModule_GetAgeDetailsFactory(AgeCalculatorModule module) {
    this.module = module;
  }

  @Override
  public AgeDetails get() {
    return getAgeDetails(module);
  }

  public static AgeCalculatorModule_GetAgeDetailsFactory create(AgeCalculatorModule module) {
    return new AgeCalculatorModule_GetAgeDetailsFactory(module);
  }

  public static AgeDetails getAgeDetails(AgeCalculatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAgeDetails());
  }
}

/*
 * Declares the hook through which AgeResultFragment receives its injected members.
 */
package com.example.agecalculator.fragment.ageresult;

public interface AgeResultFragment_GeneratedInjector {
  void injectAgeResultFragment(AgeResultFragment ageResultFragment);
}

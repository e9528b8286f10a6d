/*
 * Declares the hook through which CalculateAgeFragment receives its injected members.
 */
package com.example.agecalculator.fragment.calculateage;

public interface CalculateAgeFragment_GeneratedInjector {
  void injectCalculateAgeFragment(CalculateAgeFragment calculateAgeFragment);
}

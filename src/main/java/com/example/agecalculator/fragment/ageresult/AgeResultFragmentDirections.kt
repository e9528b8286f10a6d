/*
 * Builds the navigation action from the age result screen to the calculate age screen.
 */
package com.example.agecalculator.fragment.ageresult

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.agecalculator.R

class AgeResultFragmentDirections private constructor() {
  public companion object {
    /**
     * Carries only the action id, with no arguments.
     */
    public fun actionAgeResultFragmentToCalculateAgeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ageResultFragment_to_calculateAgeFragment)
  }
}

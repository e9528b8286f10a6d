/*
 * Supplies the navigation action that moves from the calculate-age screen to the age-result
 * screen, with no arguments attached.
 */
package com.example.agecalculator.fragment.calculateage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.agecalculator.R

/**
 * The private constructor blocks instances, so the action is reached only through the companion
 * function.
 */
class CalculateAgeFragmentDirections private constructor() {
    companion object {
        fun actionCalculateAgeFragmentToAgeResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_calculateAgeFragment_to_ageResultFragment)
    }
}

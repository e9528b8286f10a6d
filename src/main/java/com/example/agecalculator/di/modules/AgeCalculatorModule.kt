/*
 * Hilt module in the ViewModel component that builds an AgeDetails from twelve zero arguments,
 * giving CalculateAgeViewModel a blank object to fill; each injection gets a new instance.
 */
package com.example.agecalculator.di.modules

import com.example.agecalculator.fragment.model.AgeDetails
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class AgeCalculatorModule {
    @Provides
    fun getAgeDetails(): AgeDetails = AgeDetails(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
}

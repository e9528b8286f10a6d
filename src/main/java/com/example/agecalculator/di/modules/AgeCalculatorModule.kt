package com.example.agecalculator.di.modules

import com.example.agecalculator.fragment.model.AgeDetails
import dagger.Module
import dagger.Provides

@Module
class AgeCalculatorModule {
    @Provides
    fun getAgeDetails(): AgeDetails = AgeDetails(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
}

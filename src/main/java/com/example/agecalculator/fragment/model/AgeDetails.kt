/*
 * Holds one computed age, both broken down and as running totals, in mutable fields.
 */
package com.example.agecalculator.fragment.model

import com.google.errorprone.annotations.Keep

/**
 * totalSeconds is a Long because an Int tops out at 2,147,483,647 seconds, about 68 years.
 */
@Keep
data class AgeDetails(
        var years: Int,
        var months: Int,
        var days: Int,
        var monthsRemaining: Int,
        var daysRemaining: Int,
        var totalYears: Int,
        var totalMonths: Int,
        var totalWeeks: Int,
        var totalDays: Int,
        var totalHours: Int,
        var totalMinutes: Int,
        var totalSeconds: Long
)

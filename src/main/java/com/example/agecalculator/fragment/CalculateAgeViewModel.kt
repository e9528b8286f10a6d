package com.example.agecalculator.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.agecalculator.fragment.model.AgeDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch

@HiltViewModel
class CalculateAgeViewModel @Inject constructor(
    val ageDetails: AgeDetails
) : ViewModel() {

    fun calculateAge(
        startCalendar: Calendar,
        endCalendar: Calendar,
        action: () -> Unit
    ) {
        viewModelScope.launch {
            ageDetails.apply {
                years = calculateYears(
                    startCalendar,
                    endCalendar
                )

                months = calculateMonths(
                    startCalendar,
                    endCalendar
                ) - calculateYears(startCalendar, endCalendar) * 12

                days = calculateDays(startCalendar, endCalendar)

                val (monthsRemaining, daysRemaining) =
                    calculateNextBirthday(startCalendar, endCalendar)

                this.monthsRemaining = monthsRemaining
                this.daysRemaining = daysRemaining

                this.totalYears = calculateYears(startCalendar, endCalendar)

                this.totalMonths = calculateMonths(startCalendar, endCalendar)

                this.totalWeeks = calculateWeeks(startCalendar, endCalendar)

                this.totalDays = calculateTotalDays(startCalendar, endCalendar)

                this.totalHours = calculateHours(startCalendar, endCalendar)

                this.totalMinutes = calculateMinutes(startCalendar, endCalendar)

                this.totalSeconds = calculateSeconds(startCalendar, endCalendar)
            }
        }.invokeOnCompletion { action() }
    }

    fun checkDateValidation(
        startCalendar: Calendar,
        endCalendar: Calendar
    ): Boolean {
        // Strict check: equal instants count as invalid.
        return startCalendar.time.before(endCalendar.time)
    }

    // Returns the months and days left until the next birthday after endCalendar
    private fun calculateNextBirthday(
        startCalendar: Calendar,
        endCalendar: Calendar
    ): Pair<Int, Int> {
        val temp = Calendar.getInstance()

        temp.time = endCalendar.time

        // Moves the end date into the birth month, one year later if that month and day have
        // already passed in end's year.
        temp.set(
            Calendar.MONTH,
            startCalendar.get(Calendar.MONTH)
        )

        if (endCalendar.get(Calendar.MONTH) > startCalendar.get(Calendar.MONTH)) {
            temp.set(
                Calendar.YEAR,
                endCalendar.get(Calendar.YEAR) + 1
            )
        } else if (endCalendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH)
            && endCalendar.get(Calendar.DATE) > startCalendar.get(Calendar.DATE)
        ) {
            temp.set(
                Calendar.YEAR,
                endCalendar.get(Calendar.YEAR) + 1
            )
        }

        val months = calculateMonths(endCalendar, temp)

        val days = calculateDays(startCalendar, endCalendar)

        return months to days
    }

    val currentCalendar: Calendar = Calendar.getInstance()
    val currentDate: String? = with(currentCalendar) {
        "${get(Calendar.DATE)}/${get(Calendar.MONTH) + 1}/${get(Calendar.YEAR)}"
    }
    var dob: Calendar = Calendar.getInstance()


    private fun calculateYears(startCalendar: Calendar, endCalendar: Calendar): Int {
        // Compares only the YEAR fields; month and day are ignored.
        return abs(endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR))
    }

    private fun calculateMonths(startCalendar: Calendar, endCalendar: Calendar): Int {
        return abs(
            (calculateYears(startCalendar, endCalendar) * 12) + (endCalendar.get(Calendar.MONTH)
                    - startCalendar.get(Calendar.MONTH))
        )
    }

    private fun calculateWeeks(startCalendar: Calendar, endCalendar: Calendar): Int {
        return calculateTotalDays(startCalendar, endCalendar) / 7
    }

    private fun calculateTotalDays(startCalendar: Calendar, endCalendar: Calendar): Int {
        // Adds one, so a span under 24 hours still counts as one day; 36 hours gives 2.
        return calculateHours(startCalendar, endCalendar) / 24 + 1
    }

    private fun calculateDays(startCalendar: Calendar, endCalendar: Calendar): Int {
        val temp = Calendar.getInstance()

        // temp keeps the current time of day and takes end's year and month with start's day of
        // month.
        temp.set(Calendar.YEAR, endCalendar.get(Calendar.YEAR))
        temp.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH))
        temp.set(Calendar.DATE, startCalendar.get(Calendar.DATE))

        return calculateHours(temp, endCalendar) / 24 + 1
    }

    private fun calculateHours(startCalendar: Calendar, endCalendar: Calendar): Int {
        return calculateMinutes(startCalendar, endCalendar) / 60
    }

    private fun calculateMinutes(startCalendar: Calendar, endCalendar: Calendar): Int {
        return calculateSeconds(startCalendar, endCalendar) / 60
    }

    private fun calculateSeconds(startCalendar: Calendar, endCalendar: Calendar): Int {
        // Millisecond difference truncated to whole seconds; Long.toInt keeps only the low 32
        // bits, about 68 years of seconds.
        return ((endCalendar.time.time - startCalendar.time.time) / 1000).toInt()
    }
}

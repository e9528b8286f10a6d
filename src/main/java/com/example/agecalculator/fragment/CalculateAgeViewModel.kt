/*
 * Computes the gap between two Calendar instants and writes every breakdown into the injected
 * AgeDetails, then runs a callback. Year and month counts come from calendar fields, while hours,
 * minutes, seconds and day totals all divide down from one millisecond difference in
 * calculateSeconds. Callers are expected to check checkDateValidation before calculateAge.
 */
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

    /**
     * action is attached with invokeOnCompletion, so it runs once the launched job ends, including
     * when viewModelScope is cancelled.
     */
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

                // Months past the whole years: start 15 Mar 2000, end 10 May 2024 gives 289 total
                // months minus 24 × 12, so 1.
                months = calculateMonths(
                    startCalendar,
                    endCalendar
                ) - calculateYears(startCalendar, endCalendar) * 12

                // For the same dates this is the span from 15 Apr 2024 to 10 May 2024, so 25.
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
        // Strictly before, so identical instants count as invalid.
        return startCalendar.time.before(endCalendar.time)
    }

    // Returns the months and days left until the next birthday after endCalendar
    private fun calculateNextBirthday(
        startCalendar: Calendar,
        endCalendar: Calendar
    ): Pair<Int, Int> {
        val temp = Calendar.getInstance()

        // Copying end first keeps its time of day, so the hour-based day count below lands on
        // whole days.
        temp.time = endCalendar.time

        // Moves the end date onto the birthday, one year later if that month and day have
        // already passed in end's year.
        temp.set(
            endCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.DATE)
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

        // Whole months from end to the next birthday: end 10 May 2024, birthday 15 Mar 2025 gives
        // 12 + (2 − 4) = 10.
        val months = calculateMonths(endCalendar, temp)

        // The days left after those whole months.
        val afterMonths = (endCalendar.clone() as Calendar).apply { add(Calendar.MONTH, months) }
        // Continuing the example, 10 Mar 2025 to 15 Mar 2025 leaves 5 days; on the birthday itself
        // both results are 0.
        val days = calculateHours(afterMonths, temp) / 24

        return months to days
    }

    /**
     * Captured once when the ViewModel is built and not refreshed.
     */
    val currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Calendar months are zero-based, hence the + 1; no zero padding, so 5 March 2024 reads
     * 5/3/2024.
     */
    val currentDate: String? = with(currentCalendar) {
        "${get(Calendar.DATE)}/${get(Calendar.MONTH) + 1}/${get(Calendar.YEAR)}"
    }
    var dob: Calendar = Calendar.getInstance()


    private fun calculateYears(startCalendar: Calendar, endCalendar: Calendar): Int {
        // Whole years: a year counts once its birthday has come.
        return calculateMonths(startCalendar, endCalendar) / 12
    }

    /**
     * The day-of-month check drops a month that has not completed: 31 Jan to 28 Feb gives 1 − 1 =
     * 0. abs makes the count the same in either argument order.
     */
    private fun calculateMonths(startCalendar: Calendar, endCalendar: Calendar): Int {
        // Whole months: a month counts once its day of the month has come.
        return abs(
            (endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12 + (endCalendar.get(Calendar.MONTH)
                    - startCalendar.get(Calendar.MONTH)) -
                    (if (endCalendar.get(Calendar.DATE) < startCalendar.get(Calendar.DATE)) 1 else 0)
        )
    }

    private fun calculateWeeks(startCalendar: Calendar, endCalendar: Calendar): Int {
        return calculateTotalDays(startCalendar, endCalendar) / 7
    }

    private fun calculateTotalDays(startCalendar: Calendar, endCalendar: Calendar): Int {
        // The + 1 counts both ends, so two equal instants give 1 day.
        return calculateHours(startCalendar, endCalendar) / 24 + 1
    }

    private fun calculateDays(startCalendar: Calendar, endCalendar: Calendar): Int {
        val temp = Calendar.getInstance()

        // temp is the last monthly anniversary of start on or before end, at end's time of day.
        temp.time = endCalendar.time
        if (endCalendar.get(Calendar.DATE) < startCalendar.get(Calendar.DATE)) temp.add(Calendar.MONTH, -1)
        // Clamping handles short months: start on the 31st and end 15 Mar gives the anniversary as
        // the last day of February.
        temp.set(Calendar.DATE, minOf(startCalendar.get(Calendar.DATE), temp.getActualMaximum(Calendar.DATE)))

        return calculateHours(temp, endCalendar) / 24
    }

    private fun calculateHours(startCalendar: Calendar, endCalendar: Calendar): Int {
        return calculateMinutes(startCalendar, endCalendar) / 60
    }

    private fun calculateMinutes(startCalendar: Calendar, endCalendar: Calendar): Int {
        // Integer division truncates each step toward zero before the narrowing to Int.
        return (calculateSeconds(startCalendar, endCalendar) / 60).toInt()
    }

    private fun calculateSeconds(startCalendar: Calendar, endCalendar: Calendar): Long {
        // Millisecond difference truncated to whole seconds, kept as a Long so long lives don't
        // overflow.
        return (endCalendar.time.time - startCalendar.time.time) / 1000
    }
}

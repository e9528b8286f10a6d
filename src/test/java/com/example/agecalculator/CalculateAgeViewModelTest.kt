/*
 * Unit tests of CalculateAgeViewModel under Robolectric with a plain Application. The age helper
 * builds a view model from all-zero details, calls calculateAge with a completion callback, idles
 * the main looper, fails unless the callback has run, and returns the view model's ageDetails. The
 * cases cover the age before this year's birthday, totals for a long life, refusal of a date of
 * birth that is not in the past, and the days counted from the last monthly birthday.
 */
package com.example.agecalculator

import android.app.Application
import com.example.agecalculator.fragment.CalculateAgeViewModel
import com.example.agecalculator.fragment.model.AgeDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalculateAgeViewModelTest {
    /**
     * The time is fixed at 10:00:00.000, so results do not depend on when the test runs.
     */
    private fun date(year: Int, month: Int, day: Int): Calendar =
        Calendar.getInstance().apply { set(year, month, day, 10, 0, 0); set(Calendar.MILLISECOND, 0) }

    private fun age(dob: Calendar, today: Calendar): AgeDetails {
        val viewModel = CalculateAgeViewModel(AgeDetails(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        var done = false
        viewModel.calculateAge(dob, today) { done = true }
        // The main looper is idled before done is checked, so a callback posted to it has run.
        ShadowLooper.idleMainLooper()
        assertTrue(done)
        return viewModel.ageDetails
    }

    @Test
    fun beforeThisYearsBirthdayTheAgeCountsWholeYearsAndMonths() {
        // Worked example: from 20 Nov 2000 to 10 Feb 2025 the last birthday was 20 Nov 2024, which
        // gives 24 years. Dec 20 and Jan 20 add 2 months, giving 24 × 12 + 2 = 290 total months.
        // The next birthday is 9 months and 10 days away: Feb 10, then Nov 10, then Nov 20.
        val details = age(date(2000, Calendar.NOVEMBER, 20), date(2025, Calendar.FEBRUARY, 10))
        assertEquals(24, details.years)
        assertEquals(2, details.months)
        assertEquals(9, details.monthsRemaining)
        assertEquals(10, details.daysRemaining)
        assertEquals(24 * 12 + 2, details.totalMonths)
    }

    @Test
    fun totalsOfALongLifeDoNotOverflow() {
        val details = age(date(1940, Calendar.JANUARY, 1), date(2025, Calendar.JANUARY, 1))
        assertEquals(85, details.years)
        // 85 years is about 2.68 billion seconds, which is above Int.MAX_VALUE (2,147,483,647).
        // The day total is about 31,000.
        assertTrue(details.totalSeconds > Int.MAX_VALUE)
        assertTrue(details.totalDays > 31000)
    }

    @Test
    fun aDateOfBirthNotInThePastIsRefused() {
        val viewModel = CalculateAgeViewModel(AgeDetails(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        val today = date(2025, Calendar.JANUARY, 1)
        // The same day counts as not in the past and is refused, while a date a year earlier is
        // accepted.
        assertFalse(viewModel.checkDateValidation(today, today))
        assertTrue(viewModel.checkDateValidation(date(2024, Calendar.JANUARY, 1), today))
    }

    @Test
    fun theDaysPartCountsFromTheLastMonthlyBirthday() {
        // On a monthly birthday no day has passed yet.
        assertEquals(0, age(date(2000, Calendar.NOVEMBER, 20), date(2025, Calendar.FEBRUARY, 20)).days)
        // Born on the 31st: February has none, so its monthly birthday is the 28th.
        val details = age(date(2000, Calendar.JANUARY, 31), date(2025, Calendar.MARCH, 1))
        // Worked example: from 31 Jan 2025 the monthly birthday in February falls on the 28th, so
        // 1 Mar 2025 is 1 month and 1 day past it.
        assertEquals(1, details.months)
        assertEquals(1, details.days)
    }
}

package com.example.agecalculator

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startServer
import com.elrodex.birthdaycake.photoframe.AppTestSupport.stopServer
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The age calculator as the home screen opens it: date of birth, calculate, result, recalculate. */
@RunWith(RobolectricTestRunner::class)
class AgeCalculatorTest {
    @Before fun setUp() { startServer() }
    @After fun tearDown() = stopServer()

    private fun openCalculator(): MainActivity = startMain().get().apply {
        click(com.elrodex.birthdaycake.photoframe.R.id.age_calculator_tv)
        assertEquals(R.id.calculateAgeFragment, nav.currentDestination?.id)
    }

    // The user taps the calendar icon of the date-of-birth field and confirms a date in the picker.
    private fun MainActivity.pickDateOfBirth(date: Calendar) {
        findViewById<TextInputLayout>(R.id.dob_edtv)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH])
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        settle(1)
    }

    private fun yearsAgo(years: Int, months: Int) =
        Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.MONTH, -months) }

    // Calculate may wait up to four seconds for an interstitial to load before it goes on.
    private fun MainActivity.calculate() {
        click(R.id.calculate_btn)
        settle(2)
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aDateOfBirthGivesTheAgeAndRecalculateGoesBackToTheDate() {
        val main = openCalculator()
        main.pickDateOfBirth(yearsAgo(30, 2))
        main.calculate()
        assertEquals(R.id.ageResultFragment, main.nav.currentDestination?.id)
        assertEquals("30", main.text(R.id.your_age_year_value_tv))
        assertEquals("2", main.text(R.id.your_age_month_value_tv))
        assertEquals((30 * 12 + 2).toString(), main.text(R.id.extras_total_months_value_tv))

        main.click(R.id.re_calculate_btn)
        assertEquals(R.id.calculateAgeFragment, main.nav.currentDestination?.id)
        main.pickDateOfBirth(yearsAgo(5, 0))
        main.calculate()
        assertEquals("5", main.text(R.id.your_age_year_value_tv))
        // Back on the result screen leads to the date screen again.
        main.onBackPressedDispatcher.onBackPressed()
        settle(1)
        assertEquals(R.id.calculateAgeFragment, main.nav.currentDestination?.id)
    }

    @Test
    fun aDateNotInThePastOrAnEmptyDateFieldIsRefusedWithItsToast() {
        val main = openCalculator()
        // Nothing picked: the held date is today, which is not in the past.
        main.calculate()
        assertEquals(main.getString(R.string.select_valid_date), ShadowToast.getTextOfLatestToast())
        main.pickDateOfBirth(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) })
        main.calculate()
        assertEquals(main.getString(R.string.select_valid_date), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.calculateAgeFragment, main.nav.currentDestination?.id)

        // After a result, the date screen comes back with an empty field while the date is still held.
        main.pickDateOfBirth(yearsAgo(20, 0))
        main.calculate()
        main.click(R.id.re_calculate_btn)
        main.calculate()
        assertEquals(main.getString(R.string.select_date), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.calculateAgeFragment, main.nav.currentDestination?.id)
    }
}

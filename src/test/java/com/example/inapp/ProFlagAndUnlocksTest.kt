/*
 * Checks that the pro flag travels both ways between Constants.isProVersion, the billing DataStore
 * of the app's MyApp and AdmobApplicationClass.isProVersion. It also checks that frame categories
 * unlocked in separate writes add up. Every write is followed by settle() before the other side is
 * read, because the values reach each other through posted and background work.
 */
package com.example.inapp

import androidx.fragment.app.FragmentActivity
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.MyApp
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.getUnlockedFrameCategories
import com.example.inapp.helpers.writeUnlockedFrameCategories
import com.example.mobileads.helper.AdmobApplicationClass
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProFlagAndUnlocksTest {
    private val app = RuntimeEnvironment.getApplication() as MyApp

    @Test
    fun theProFlagIsStoredAndTheStoredValueComesBack() {
        settle()
        Constants.isProVersion.value = true
        settle()
        // Setting the live value must reach both the stored value and the ads flag.
        assertTrue(runBlocking { app.billingDataStore!!.readIsPro().first() })
        assertTrue(AdmobApplicationClass.isProVersion)

        // Writing the store directly must flow back into Constants and into the ads flag.
        runBlocking { app.billingDataStore!!.writeIsPro(false) }
        settle()
        assertFalse(Constants.isProVersion())
        assertFalse(AdmobApplicationClass.isProVersion)
    }

    @Test
    fun unlockedCategoriesAddUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.writeUnlockedFrameCategories(5) {}
        settle()
        activity.writeUnlockedFrameCategories(7) {}
        settle()
        var unlocked: List<Int>? = null
        activity.getUnlockedFrameCategories { unlocked = it }
        settle()
        // 5 and 7, written in two separate calls, read back together in write order.
        assertEquals(listOf(5, 7), unlocked)
    }
}

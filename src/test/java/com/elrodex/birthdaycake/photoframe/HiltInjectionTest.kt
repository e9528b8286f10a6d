/*
 * Builds two MainActivity instances and checks that both received the identical
 * FirebaseAnalyticsService object. assertSame compares identity, so this passes only if the
 * injected service is shared and not created for each activity.
 */
package com.elrodex.birthdaycake.photoframe

import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.example.analytics.FirebaseAnalyticsService
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {
    @Test
    fun theComponentInjectsTheMainActivityWithTheAppsSingleAnalyticsService() {
        val first: FirebaseAnalyticsService = Robolectric.buildActivity(MainActivity::class.java).setup().get().firebase
        val second: FirebaseAnalyticsService = Robolectric.buildActivity(MainActivity::class.java).setup().get().firebase
        assertSame(first, second)
    }
}

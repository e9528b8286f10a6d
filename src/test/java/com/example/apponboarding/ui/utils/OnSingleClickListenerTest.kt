/*
 * Checks that setOnSingleClickListener shares one 300 ms window across all views rather than
 * keeping one per view.
 */
package com.example.apponboarding.ui.utils

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnSingleClickListenerTest {
    @Test
    fun clicksWithin300msOnAnyViewAreDropped() {
        val context = RuntimeEnvironment.getApplication()
        val first = View(context)
        val second = View(context)
        var clicks = 0
        first.setOnSingleClickListener { clicks++ }
        second.setOnSingleClickListener { clicks++ }

        // Moving the clock 1 s forward puts the first click well past a last-click time of 0, so
        // it counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        first.performClick()
        first.performClick()
        // Both the repeat on first and the click on second are dropped, because the window is
        // shared between views.
        second.performClick()
        assertEquals(1, clicks)

        // Exactly 300 ms later a click passes again, so a gap of 300 ms is already allowed.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300))
        second.performClick()
        assertEquals(2, clicks)
    }
}

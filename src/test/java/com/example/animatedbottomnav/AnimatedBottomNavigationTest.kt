/*
 * Checks under Robolectric that the main screen's bottom navigation shows one labelled tab per
 * destination in the app's colours, and that its selection stays in step with navigation. A local
 * server runs around each test. The test reads the bar by child index: the tab row is the
 * navigation view's first child, and inside each tab the icon is child 1 and the label is child 2.
 * Reordering the tab layout therefore breaks these lookups. Every click or app-driven selection is
 * followed by settle() before the destination or tint is read.
 */
package com.example.animatedbottomnav

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elrodex.birthdaycake.photoframe.AppTestSupport
import com.elrodex.birthdaycake.photoframe.AppTestSupport.nav
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.AppTestSupport.startMain
import com.elrodex.birthdaycake.photoframe.ui.enums.BottomNav
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.example.gallery.R as AppR

@RunWith(RobolectricTestRunner::class)
class AnimatedBottomNavigationTest {
    @Before
    fun start() {
        AppTestSupport.startServer()
    }

    @After
    fun stop() = AppTestSupport.stopServer()

    @Test
    fun mainScreenTabsShowTheirItemsInTheAppColoursAndFollowTheSelection() {
        // get() takes the activity out of the controller that startMain returns.
        val main = startMain().get()
        val nav = main.findViewById<AnimatedBottomNavigation>(AppR.id.bottom_nav)
        // Child i of this row is tab i, so tab(0) is Featured, tab(1) is Home and tab(2) is My
        // Files.
        val bar = nav.getChildAt(0) as ViewGroup
        fun tab(i: Int) = bar.getChildAt(i) as ViewGroup
        // The colour is the tint list's default colour; the !! fails the test outright if the icon
        // has no tint at all.
        fun iconTint(i: Int) = (tab(i).getChildAt(1) as ImageView).imageTintList!!.defaultColor
        fun color(id: Int) = ContextCompat.getColor(main, id)

        assertEquals(listOf("Featured", "Home", "My Files"), (0 until bar.childCount).map { (tab(it).getChildAt(2) as TextView).text.toString() })
        assertEquals(color(AppR.color.backColor), (bar.background as ColorDrawable).color)
        assertEquals(color(AppR.color.textColor), (tab(0).getChildAt(2) as TextView).currentTextColor)
        // Before any click, the middle tab (index 1) is selected, so only its icon carries the
        // selected colour.
        assertEquals(1, nav.selectedTabPosition)
        assertEquals(color(AppR.color.iconSelectedColor), iconTint(1))

        // A click on tab 0 must do two things: navigate to featured and move the selected tint
        // from tab 1 to tab 0.
        tab(0).performClick()
        settle()
        assertEquals(AppR.id.featured, main.nav.currentDestination?.id)
        assertEquals(color(AppR.color.iconSelectedColor), iconTint(0))
        assertEquals(color(AppR.color.iconColor), iconTint(1))

        // The app selects tabs too: home through the main view model, a tab already selected not again.
        main.viewModel.setBottomNav(BottomNav.HOME)
        settle()
        assertEquals(1, nav.selectedTabPosition)
        assertEquals(AppR.id.home, main.nav.currentDestination?.id)
        main.nav.navigate(AppR.id.pro)
        settle()
        // Tab 1 is still selected from the HOME step, so this call repeats a selection and the
        // destination must stay pro instead of going back to home.
        nav.selectTab(1)
        assertEquals(AppR.id.pro, main.nav.currentDestination?.id)
    }
}

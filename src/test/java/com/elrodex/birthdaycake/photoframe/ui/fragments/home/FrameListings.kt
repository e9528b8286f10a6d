package com.elrodex.birthdaycake.photoframe.ui.fragments.home

import android.Manifest
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.birthdaycake.photoframe.AppTestSupport.click
import com.elrodex.birthdaycake.photoframe.AppTestSupport.settle
import com.elrodex.birthdaycake.photoframe.R
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import com.example.inapp.helpers.getUnlockedFrameCategories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the tests of the three frame listings (cake frames, greetings, text on cake) share: the
 * category chips above a pager whose pages are grids of frames with ad rows between them.
 */
object FrameListings {
    fun grantMediaPermissions() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    // The destination fragment on screen.
    val MainActivity.listing: Fragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun MainActivity.categoryTitles(categoriesId: Int): List<String> {
        val categories = findViewById<RecyclerView>(categoriesId)
        return (0 until categories.adapter!!.itemCount).map { position ->
            categories.scrollToPosition(position)
            settle(1)
            categories.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<TextView>(R.id.category_title_tv).text.toString()
        }
    }

    /**
     * Up to the home screen and in again. The listing merges the app's own categories in only when
     * they were read before the server answered; on a second visit they always are.
     */
    fun MainActivity.openAgainFromHome(entryId: Int) {
        // The listing's own up button (the main toolbar has one under the same id).
        listing.requireView().findViewById<android.view.View>(R.id.home_up_btn).performClick()
        // An interstitial may come first, after up to four seconds of loading.
        settle(5)
        click(entryId)
        settle()
    }

    // The user taps a category chip; the pager turns to its page, whose grid is returned.
    fun MainActivity.openCategory(categoriesId: Int, position: Int, gridId: Int): RecyclerView {
        val categories = findViewById<RecyclerView>(categoriesId)
        categories.scrollToPosition(position)
        settle(1)
        categories.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(1)
        return listing.childFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById(gridId)
    }

    // Connected: the grid takes its page, and the no-connection notice (texts, animation) is not shown.
    fun RecyclerView.assertOnlineGrid() {
        val page = parent as android.view.View
        assertEquals(page.height, height)
        assertFalse(listOf(R.id.text, R.id.title, R.id.animationView).any { page.findViewById<android.view.View>(it).isShown })
    }

    // The frame rows of a grid, ad rows and placeholders left out.
    fun RecyclerView.framePositions() = (0 until adapter!!.itemCount).filter { adapter!!.getItemViewType(it) == 0 }

    fun RecyclerView.tapFrame(n: Int) {
        val position = framePositions()[n]
        scrollToPosition(position)
        settle(1)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    fun FragmentActivity.unlockedCategories(): List<Int> {
        var unlocked: List<Int>? = null
        getUnlockedFrameCategories { unlocked = it }
        settle(1)
        return unlocked.orEmpty()
    }
}

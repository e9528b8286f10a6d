/*
 * Checks that the six getters of LocalDataRepo each post their bundled assets into the LiveData
 * that matches them. The getters run inside runBlocking, and the main looper is then idled so the
 * posted values are in place before the assertions read them.
 */
package com.elrodex.birthdaycake.myassets.repositories.local

import android.app.Application
import android.os.Looper
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.helper.Response
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDataRepoTest {
    @Test
    fun eachCallPostsItsBundledAssets() = runBlocking {
        val repo = LocalDataRepo(RuntimeEnvironment.getApplication())
        repo.getFrames(); repo.getStickers(); repo.getBorders(); repo.getCakes(); repo.getCards(); repo.getGreetings()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast to Response.Success throws if anything other than a success was posted, so it
        // asserts the kind of response as well as its data.
        assertEquals(listOf("Birthday Cakes", "Party Cakes"), (repo.frames.value as Response.Success).data!!.map { it.title })
        // Both frame categories hold three items each.
        assertEquals(listOf(3, 3), repo.frames.value!!.data!!.map { it.items!!.size })
        // Only the count of the stickers is checked, not their titles.
        assertEquals(5, (repo.stickers.value as Response.Success).data!!.size)
        assertEquals("Border 1", (repo.borders.value as Response.Success).data!![0].title)
        assertEquals(listOf("Name on Cake"), repo.cakes.value!!.data!!.map { it.title })
        assertEquals(listOf("Birthday Cards"), repo.cards.value!!.data!!.map { it.title })
        assertEquals(listOf("Birthday Greetings"), repo.greetings.value!!.data!!.map { it.title })
    }
}

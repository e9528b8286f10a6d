/*
 * Checks that each fetch method of NetworkCallRepo, wired to the real OkHttp and Retrofit stack
 * built through the generated module factories, fills its LiveData with what the local server
 * returns. A system property points that stack at the server, and stopServer() clears it so later
 * tests do not inherit it. The calls run inside runBlocking, and the main looper is then idled so
 * that values posted to the main thread have landed before they are read. At the end, one frame's
 * file URL is fetched through the same client to check that the server serves the image.
 */
package com.elrodex.birthdaycake.myassets.repositories.api

import android.app.Application
import android.os.Looper
import com.elrodex.birthdaycake.myassets.repositories.api.retrofit.MultiPartRequestBody
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_GetCacheFactory
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_GetOkHttpClientFactory
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_GetRetrofitFactory
import com.elrodex.birthdaycake.photoframe.di.modules.NetworkModule_ProvideApiInterfaceFactory
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkCallRepoTest {
    private val server = LocalServer.start(0)

    @After
    fun stopServer() {
        // The property is cleared before the server stops, so nothing built later can pick up an
        // address that no longer answers.
        System.clearProperty("photoframe.server")
        server.stop()
    }

    @Test
    fun eachCallGetsTheAssetsItsFieldsAskFor() = runBlocking {
        // The property is set before any factory below is called, so the stack they build targets
        // this server.
        System.setProperty("photoframe.server", server.url())
        val context = RuntimeEnvironment.getApplication()
        // The factories are called directly rather than through injection, so the test gets the
        // same client, cache and API interface the module would provide.
        val client = NetworkModule_GetOkHttpClientFactory.getOkHttpClient(context, NetworkModule_GetCacheFactory.getCache(context))
        val api = NetworkModule_ProvideApiInterfaceFactory.provideApiInterface(NetworkModule_GetRetrofitFactory.getRetrofit(client))
        val repo = NetworkCallRepo(api, MultiPartRequestBody())

        repo.getAllFrames("cakeFrames")
        repo.getAllGreetingFrames("greetings")
        repo.getAllStickers("1", "1")
        repo.getAllBorders("1", "1")
        repo.getFilterEffect("filter")
        repo.getFeaturedScreenItems("feature")
        // Idling the main looper runs the LiveData updates the calls posted; without it, the reads
        // below could see null.
        shadowOf(Looper.getMainLooper()).idle()

        // The !! makes a missing or failed frame response fail the test here.
        val frames = repo.allFrame.value?.data!!
        assertEquals(listOf("Classic Cakes", "Chocolate Cakes", "Wedding Cakes"), frames.map { it.title })
        // The tag titles are checked against the same frame order as the titles, one tag per
        // frame.
        assertEquals(listOf("Free", "Rewarded", "Paid"), frames.map { it.tagTitle })
        assertEquals(listOf("Birthday Wishes", "Anniversary"), repo.allGreetingFrame.value?.data?.map { it.title })
        // trending=1 brings the trending category along.
        assertEquals(listOf("Balloons", "Party Hats", "Gifts", "Trending Now"), repo.allStickers.value?.data?.map { it.title })
        assertEquals(listOf("Simple Borders", "Floral Borders"), repo.allBorders.value?.data?.map { it.title })
        // The filter items of every category are flattened into one list: six items in all, and
        // distinct() collapsing their opacities to [100] shows each of them carries 100.
        val filters = repo.filterEffect.value?.data!!.flatMap { it.items!! }
        assertEquals(listOf("Vivid", "Mono", "Warm", "Sepia", "Cool", "Faded"), filters.map { it.title })
        assertEquals(listOf(100f), filters.map { it.opacityValue }.distinct())
        assertEquals(listOf("TRENDING", "TOP", "POPULAR"), repo.featuredScreenItems.value?.data?.map { it.list })

        val file = frames[0].items!![0]!!.file!!
        // The file is an absolute URL made from the server's own address plus the image path,
        // which is what lets the client below fetch it directly.
        assertEquals(server.url() + "images/cakeframes_1611.png", file)
        // use closes the response body once the header has been checked.
        client.newCall(Request.Builder().url(file).build()).execute().use {
            assertEquals("image/png", it.header("Content-Type"))
        }
    }
}

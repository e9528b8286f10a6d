/*
 * Fetches cross-promo placements from a local HTTP server through a repository built from
 * CrossPromoModule's OkHttp client, Retrofit and API interface. It then checks how
 * showInterstitialCrossPromo behaves before and after the main-menu interstitials are registered.
 * The server's url is passed through the process-wide system property photoframe.server. The
 * static promo list in AdmobApplicationClass is emptied before and after the test, so promos from
 * other tests neither leak in nor out.
 */
package com.example.mobileads.crosspromo

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.example.analytics.FirebaseAnalyticsService
import com.example.mobileads.crosspromo.api.CrossPromoCallRepo
import com.example.mobileads.crosspromo.api.retrofit.MultiPartRequestBody
import com.example.mobileads.crosspromo.api.retrofit.helper.Response
import com.example.mobileads.crosspromo.di.CrossPromoModule
import com.example.mobileads.crosspromo.helper.PanelConstants
import com.example.mobileads.crosspromo.helper.setInterstitialCrossPromo
import com.example.mobileads.crosspromo.helper.showInterstitialCrossPromo
import com.example.mobileads.crosspromo.scripts.CrossPromoInterstitialAdsActivity
import com.example.mobileads.helper.AdmobApplicationClass
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrossPromoTest {
    /**
     * JUnit creates a fresh instance for each test, so each test gets its own server, and its url
     * is always read back from server.url() rather than fixed.
     */
    private val server = LocalServer.start(0)

    @After
    fun stop() {
        // System properties last for the whole JVM, so this one is cleared before the server stops
        // to keep later tests from reaching its stopped url.
        System.clearProperty("photoframe.server")
        server.stop()
        AdmobApplicationClass.crossPromoAdsList = emptyList()
    }

    @Test
    fun placementsComeFromTheServerAndTheInterstitialShowsThem() = runBlocking {
        System.setProperty("photoframe.server", server.url())
        AdmobApplicationClass.crossPromoAdsList = emptyList() // screen tests run before may leave the main menu's promos set
        val context = RuntimeEnvironment.getApplication()
        val client = CrossPromoModule.getCrossPromoOkHttpClient(context, CrossPromoModule.getCache(context))
        val repo = CrossPromoCallRepo(
            CrossPromoModule.provideCrossPromoApiInterface(CrossPromoModule.getCrossPromoRetrofit(client)),
            MultiPartRequestBody()
        )
        repo.getCrossPromoBody(context.packageName)
        // Runs the main-thread tasks the fetch left queued, so the holder returned by the
        // no-argument getCrossPromoBody has the answer when it is read.
        ShadowLooper.idleMainLooper()
        // If the fetch failed, this cast throws and the test ends here.
        val promos = (repo.getCrossPromoBody().value as Response.Success).data!!
        val mainMenu = promos.first { it.placement?.lowercase() == PanelConstants.MAIN_MENU.lowercase() }
        val interstitials = mainMenu.ads?.interstitial!!
        assertTrue(interstitials.all { it.adFile!!.startsWith(server.url()) && it.link != null })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var continued = 0
        // The launcher's result callback also increments continued, so returning from a launched
        // promo counts the same as continuing.
        val launcher = activity.activityResultRegistry.register("promo", ActivityResultContracts.StartActivityForResult()) { continued++ }
        // With no promos registered, the continue action runs at once (continued goes from 0 to 1)
        // and no activity is started.
        activity.showInterstitialCrossPromo({ continued++ }, launcher)
        assertEquals(1, continued)
        assertNull(shadowOf(activity).nextStartedActivity)

        setInterstitialCrossPromo(FirebaseAnalyticsService(FirebaseAnalytics.getInstance(activity)), "mainmenu", interstitials)
        // Once the main-menu interstitials are registered, the same call starts the promo activity
        // instead; continued is not checked again.
        activity.showInterstitialCrossPromo({ continued++ }, launcher)
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(CrossPromoInterstitialAdsActivity::class.java.name, started.component?.className)
    }
}

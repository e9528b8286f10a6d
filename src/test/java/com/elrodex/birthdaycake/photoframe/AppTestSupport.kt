package com.elrodex.birthdaycake.photoframe

import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * What the app's screen tests share: the local server from stubs/ with the app pointed at it, the
 * main activity as the launcher flow leaves it, and time passing on the main looper (the ad
 * stand-ins and the repositories answer through it; the server answers on its own threads).
 */
object AppTestSupport {
    private var server: LocalServer? = null
    private var changedData: File? = null

    fun startServer(): LocalServer = serve(LocalServer.start(0))

    // The server on a copy of its data whose sticker call answers with no category.
    fun startServerWithNoStickers(): LocalServer {
        stopServer()
        val data = Files.createTempDirectory("data").toFile().also { changedData = it }
        File("stubs/localserver/data").copyRecursively(data)
        File(data, "stickers/sticker.json").writeText("[]")
        return serve(LocalServer.start(0, data.toPath()))
    }

    private fun serve(started: LocalServer) = started.also {
        server = it
        System.setProperty("photoframe.server", it.url())
    }

    fun stopServer() {
        server?.stop()
        server = null
        System.clearProperty("photoframe.server")
        changedData?.deleteRecursively()
        changedData = null
    }

    fun startMain(): ActivityController<MainActivity> {
        // The single-click guards keep the last click time in statics, which outlive a test while
        // the clock starts over with each test.
        listOf("com.elrodex.birthdaycake.photoframe.helpers.UtilsKt", "com.example.apponboarding.ui.utils.OnSingleClickListener")
            .forEach { Class.forName(it).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    // Lets the given seconds pass, with short real pauses so that network answers come in.
    fun settle(seconds: Int = 3) {
        repeat(seconds * 4) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        }
    }

    // Lets time pass until the screen or view a step needs is there (at most 100 s), whatever the machine's load.
    fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) settle(1) }

    val MainActivity.nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }
}

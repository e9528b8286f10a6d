package com.elrodex.birthdaycake.photoframe

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.elrodex.birthdaycake.photoframe.ui.activities.main.MainActivity
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as a user would: the local server from stubs/ answers the app's APIs, the launcher
 * activity of the manifest comes up under Robolectric, and each activity it starts follows (the
 * user taps Next on the onboarding pages and closes the pro offer) until the main screen shows its
 * home destination. Each activity and destination is printed with the views on screen, and the last
 * screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<Pair<ActivityController<out Activity>, Intent>>()
    private var destination = ""

    @Test
    fun startsThroughTheSplashToTheHomeScreen() {
        val server = LocalServer.start(0)
        System.setProperty("photoframe.server", server.url())
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (second in 0 until 60) {
            AppTestSupport.settle(1)
            val top = stack.last().first.get()
            if (top.isFinishing) {
                stack.removeLast()
                stack.lastOrNull()?.let { (below, _) ->
                    shadowOf(below.get()).receiveResult(top.intent, Activity.RESULT_CANCELED, null)
                    below.resume()
                    report(below.get())
                }
            }
            // Robolectric's getter is annotated non-null but answers null when nothing was started.
            val next = runCatching { shadowOf(top).nextStartedActivity }.getOrNull()
                ?: runCatching { shadowOf(app).nextStartedActivity }.getOrNull()
            if (next?.component != null) start(next)
            else if (stack.size == 1 && top is MainActivity && destination == "home") break
            // The user taps Next on the onboarding pages and closes the pro offer once it can be.
            val current = stack.last().first.get()
            listOf(com.example.apponboarding.R.id.btnNextOnboarding, R.id.close_btn).forEach { id ->
                current.findViewById<View>(id)?.takeIf { it.isShown }?.let {
                    println("== tap ${app.resources.getResourceEntryName(id)}")
                    it.performClick()
                }
            }
        }
        val screen = stack.last().first.get()
        screenshot(screen, File("target/screen.png"))
        server.stop()
        assertEquals(MainActivity::class.java, screen::class.java)
        assertEquals("home", destination)
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.addLast(controller to intent)
        report(controller.get())
        val host = (controller.get() as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull() ?: return
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            this.destination = app.resources.getResourceEntryName(destination.id)
            println("== destination ${this.destination}")
        }
    }

    private fun report(activity: Activity) {
        println("== activity ${activity::class.java.name}")
        ShadowLooper.idleMainLooper()
        dump(activity.window.decorView, 1)
    }

    private fun dump(view: View, depth: Int) {
        if ((depth > 1 && view.visibility != View.VISIBLE) || depth > 16) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        if (id != null || text.isNotEmpty()) println("  ".repeat(depth) + view::class.java.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen written to ${file.absolutePath}")
    }
}

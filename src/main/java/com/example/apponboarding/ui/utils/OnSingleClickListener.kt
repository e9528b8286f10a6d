/*
 * Wraps a click action so it runs only if 300 ms have passed since the last accepted click, and
 * installs that wrapper on a view.
 */
package com.example.apponboarding.ui.utils

import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    companion object {
        /**
         * Held in the companion, so one accepted click suppresses clicks on every view using this
         * listener.
         */
        private var lastClickTime: Long = 0
        private var mediaPlayer: MediaPlayer? = null
    }

    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Ignore clicks that follow the previous one within 300 ms
        if (currentTime - lastClickTime < 300) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }


}

fun View.setOnSingleClickListener(block: () -> Unit) {
    val singleClickListener = OnSingleClickListener(block)
    setOnClickListener(singleClickListener)
}

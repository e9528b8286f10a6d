package com.elrodex.birthdaycake.photoframe.helpers

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Uses the system density and truncates, e.g. 10 at density 2.75 gives 27.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()


/**
 * Truncates, e.g. 100 at density 2.75 gives 36 (36.36).
 */
fun Int.pxToDp(): Int = (this /Resources.getSystem().displayMetrics.density).toInt()


fun Activity.getScreenDimensions(): Pair<Int, Int> {
    // Get screen width and height in pixels
    val screenWidthPx: Float
    val screenHeightPx: Float
    // API 30+ reads the current window bounds; older versions read the default display metrics.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val bounds = windowMetrics.bounds
        screenWidthPx = bounds.width().toFloat()
        screenHeightPx = bounds.height().toFloat()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidthPx = displayMetrics.widthPixels.toFloat()
        screenHeightPx = displayMetrics.heightPixels.toFloat()
    }

    // Convert screen width and height to dp
    val screenWidthDp = (screenWidthPx / resources.displayMetrics.density).toInt()
    val screenHeightDp = (screenHeightPx / resources.displayMetrics.density).toInt()

    // Both values are in dp, not pixels.
    return Pair(screenWidthDp, screenHeightDp)
}

fun Dialog.setDialogSize(dimensions: Pair<Int, Int>){
    // Calculate dialog size as a percentage of screen dimensions
    val dialogWidthPercentage = 0.7 // Adjust as needed
    val dialogHeightPercentage = 0.9 // Adjust as needed

    // 70% width and 90% height of the pair, e.g. (400, 800) gives 280×720. These are passed to
    // setLayout, which takes pixels.
    val dialogWidth = (dimensions.first * dialogWidthPercentage).toInt()
    val dialogHeight = (dimensions.second * dialogHeightPercentage).toInt()

    // Apply the computed size to the dialog window
    window?.setLayout(dialogWidth, dialogHeight)
}

fun Fragment.getLogTag(): String {
    return this::class.java.simpleName
}

// Function to print a log message
fun Fragment.printLog(msg: String): Int {
    return Log.d(getLogTag(), msg)
}

private const val CLICK_INTERVAL = 1000L // 1 second
/**
 * Shared by every view using setOnSingleClickListener: a click on one view blocks clicks on all of
 * them for the interval.
 */
private var lastClickTime = 0L

fun View.setOnSingleClickListener(action: () -> Unit) {
    setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        // The gap must be strictly over 1000 ms; a click at exactly 1000 ms is dropped.
        if (currentTime - lastClickTime > CLICK_INTERVAL) {
            lastClickTime = currentTime
            action()
        }
    }
}

/**
 * The ad helpers' View extensions (com.example.mobileads.helper) under this package: GONE,
 * VISIBLE and INVISIBLE.
 */
fun View.hide() = com.example.mobileads.helper.hide(this)

fun View.show() = com.example.mobileads.helper.show(this)

fun View.invisible() = com.example.mobileads.helper.invisible(this)

// The plain-call form that some callers use.
@JvmName("invisibleView") fun invisible(view: View) = view.invisible()

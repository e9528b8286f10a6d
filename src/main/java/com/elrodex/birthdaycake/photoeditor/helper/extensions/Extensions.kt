@file:JvmName("Extensions")

package com.elrodex.birthdaycake.photoeditor.helper.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.elrodex.birthdaycake.photoframe.helpers.printLog as fragmentPrintLog
import com.example.mobileads.helper.showToast as contextShowToast
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Largest side, in pixels, that a photo or frame bitmap keeps in the editors.
 */
const val MAXIMUM_BITMAP_SIZE = 2048

// The same toast as the ads helpers' Context.showToast.
fun Context.showToast(msg: String) = contextShowToast(msg)

// The plain form of Context.showToast; both compile to showToast(Context, String), hence the name.
@JvmName("showToastFor")
fun showToast(context: Context?, msg: String) {
    context?.showToast(msg)
}

fun Activity.printLog(msg: String) {
    Log.d(this::class.java.simpleName, msg)
}

// The same log line as photoframe's Fragment.printLog (tagged with the fragment's class name).
fun Fragment.printLog(msg: String) {
    fragmentPrintLog(msg)
}

@JvmName("printLogFor")
fun printLog(activity: Activity?, msg: String) {
    activity?.printLog(msg)
}

@JvmName("printLogFor")
fun printLog(fragment: Fragment, msg: String) {
    fragment.printLog(msg)
}

fun Activity.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardFor")
fun hideKeyboard(activity: Activity, view: View) {
    activity.hideKeyboard(view)
}

/**
 * Opens the soft keyboard on the focused view (the window's decor view when nothing has focus),
 * even where the system would not open it on its own.
 */
fun showKeyboardForcefully(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(activity.currentFocus ?: activity.window.decorView, InputMethodManager.SHOW_FORCED)
}

/**
 * Shrinks the bitmap, keeping its aspect ratio, so that its longer side is at most maxImageSize;
 * a bitmap that already fits is returned as it is.
 */
fun Bitmap.scaleDown(maxImageSize: Int, filter: Boolean): Bitmap {
    val ratio = min(maxImageSize.toFloat() / width, maxImageSize.toFloat() / height)
    if (ratio >= 1f) return this
    val newWidth = (width * ratio).roundToInt().coerceAtLeast(1)
    val newHeight = (height * ratio).roundToInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(this, newWidth, newHeight, filter)
}

/*
 * Provides Context and Activity extensions that convert dp to pixels and share an image, along
 * with the app's store link, through the system chooser. The dp conversion and the Uri-based share
 * each have a top-level twin with its own JVM name so Java can call either form. The Uri-based
 * share takes a Uri from the caller. The path-based share builds a FileProvider Uri on Android N
 * and later, and a file Uri before that.
 */
package com.elrodex.birthdaycake.photoeditor.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider

import com.elrodex.birthdaycake.photoeditor.helper.extensions.showToast

import java.io.File

fun Context.convertDpToPixel(dp: Float): Int {
    val metrics = resources.displayMetrics
    // Scales by densityDpi over the 160 dpi baseline, then truncates toward zero. For example, 10
    // dp at 480 dpi gives 30 px, and 1.5 dp at 240 dpi gives 2.25, so 2.
    val px = dp * (metrics.densityDpi / 160f)
    return px.toInt()
}

// The plain form of Context.convertDpToPixel; both compile to the same JVM signature, hence the name.
@JvmName("convertDpToPixelFor")
fun convertDpToPixel(context: Context, dp: Float): Int = context.convertDpToPixel(dp)

fun Activity.shareImageWithSocialMediaApp(imagePath: Uri) {
    try {
        //Create an ACTION_SEND implicit intent
        val whatsappIntent = Intent()
        whatsappIntent.action = Intent.ACTION_SEND
        whatsappIntent.putExtra(
            Intent.EXTRA_TEXT,
            ("https://play.google.com/store/apps/details?id=" + this.packageName)
        )
        // Above Q the chooser starts without a resolve check and grants read access on the Uri.
        // Otherwise it starts only if some activity resolves, and shows a toast if none does.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, imagePath)
            whatsappIntent.type = "image/*"
            whatsappIntent.putExtra(
                Intent.EXTRA_TEXT,
                ("https://play.google.com/store/apps/details?id=" + this.packageName)
            )
            // Assigning flags replaces any earlier ones. The read grant lets the receiving app
            // open a content Uri.
            whatsappIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            //present user with a chooser of apps supporting the ACTION_SEND intent to share the image
            startActivity(Intent.createChooser(whatsappIntent, "Choose Your choice"))
        } else {
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, imagePath)
            whatsappIntent.type = "image/*"
            whatsappIntent.putExtra(
                Intent.EXTRA_TEXT,
                ("https://play.google.com/store/apps/details?id=" + this.packageName)
            )
            if (whatsappIntent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(whatsappIntent, "Choose Your choice"))
            } else {
                showToast(this, "App Not Installed")
            }
        }
    } catch (e: IllegalArgumentException) {
        // An IllegalArgumentException raised while building or starting the intent becomes a
        // generic toast instead of propagating.
        showToast(this, "Oops! Something went wrong...")
    }
}

@JvmName("shareImageWithSocialMediaAppFor")
fun shareImageWithSocialMediaApp(activity: Activity, imagePath: Uri) =
    activity.shareImageWithSocialMediaApp(imagePath)

fun Activity.shareImage(imagePath: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val file = File(imagePath)
        // The authority must match a FileProvider declared as packageName plus ".provider", and
        // the file must lie under one of its roots. Otherwise getUriForFile throws
        // IllegalArgumentException, which nothing here catches.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val shareBuilder = ShareCompat.IntentBuilder.from(this)
            .setType("image/*")
            .setText("https://play.google.com/store/apps/details?id=" + this.packageName)
            .addStream(uri)
        val intent = shareBuilder.createChooserIntent()
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // If no activity resolves, nothing starts and the user sees no message.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    } else {
        val whatsappIntent = Intent()
        whatsappIntent.action = Intent.ACTION_SEND
        whatsappIntent.type = "image/*"
        whatsappIntent.putExtra(
            Intent.EXTRA_TEXT,
            ("https://play.google.com/store/apps/details?id=" + this.packageName)
        )
        whatsappIntent.putExtra(
            Intent.EXTRA_STREAM,
            Uri.parse("file://$imagePath")
        )
        if (whatsappIntent.resolveActivity(this.packageManager) != null)
            startActivity(Intent.createChooser(whatsappIntent, "Choose Your choice"))
    }
}

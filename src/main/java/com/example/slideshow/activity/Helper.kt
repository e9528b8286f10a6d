/*
 * Shares a video Uri through the system chooser, attaching a store link for this app's package as
 * text. Above Android Q it opens the chooser directly. On Q and below it first checks that some
 * activity resolves the intent, and it shows a toast when none does. An IllegalArgumentException
 * is caught and reported with a toast.
 */
package com.example.slideshow.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.example.mobileads.helper.showToast

fun Activity.shareVideoWithSocialMediaApp(videoPath: Uri) {
    try {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.packageName)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoPath)
            shareIntent.type = "video/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.packageName)
            // Assigning flags replaces any set earlier, and lets the receiving app read the shared
            // Uri.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(Intent.createChooser(shareIntent, "Choose Your choice"))
        } else {
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoPath)
            shareIntent.type = "video/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.packageName)
            if (shareIntent.resolveActivity(this.packageManager) != null) {
                startActivity(Intent.createChooser(shareIntent, "Choose Your choice"))
            } else showToast("App Not Installed")
        }
    } catch (e: IllegalArgumentException) {
        showToast("Oops! Something went wrong...")
    }
}

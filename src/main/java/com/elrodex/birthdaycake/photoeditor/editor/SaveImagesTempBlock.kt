/*
 * Writes the given bitmap to one file in the app cache directory and returns a file Uri for it, or
 * null if writing throws an IOException.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SaveImagesTempBlock(
  private val context: Context,
  private val bitmap: Bitmap
) {
  operator fun invoke(): Uri? {
    var inputStream: FileOutputStream? = null
    try {

      val cacheDirectory = context.cacheDir
      // The name is fixed, so each call overwrites the file left by the previous call.
      val outFile = File(cacheDirectory,"temp.jpg")
      inputStream = FileOutputStream(outFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, inputStream)
      return Uri.fromFile(outFile)
    } catch (e: IOException) {
      return null
    } finally {
      inputStream?.close()
    }
  }
}

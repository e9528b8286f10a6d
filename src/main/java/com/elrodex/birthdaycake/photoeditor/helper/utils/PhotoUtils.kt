package com.elrodex.birthdaycake.photoeditor.helper.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object PhotoUtils {
    /**
     * Shows the image at path (a file path, a file:// / content:// URI or a URL) in imageView; a
     * null path clears it.
     */
    fun loadImageWithGlide(context: Context, imageView: ImageView, path: String?) {
        Glide.with(context).load(path).into(imageView)
    }
}

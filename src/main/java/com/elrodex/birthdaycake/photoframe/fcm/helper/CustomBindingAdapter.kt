/*
 * Supplies a data-binding adapter that loads images into ImageViews through Glide, center-cropped.
 */
package com.elrodex.birthdaycake.photoframe.fcm.helper

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.elrodex.birthdaycake.photoframe.R

@BindingAdapter(value = ["imageUrl"])
fun loadImage(view : ImageView, url : String?) {
    // Only null falls back to the app icon; an empty string is still passed to Glide as a URL.
    if (url != null)
    Glide.with(view.context)
        .load(url)
        .centerCrop()
        .into(view)
    else Glide.with(view.context)
        .load(R.drawable.photo_on_cake_app_icon)
        .centerCrop()
        .into(view)
}

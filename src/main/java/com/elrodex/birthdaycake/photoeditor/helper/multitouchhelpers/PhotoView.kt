package com.elrodex.birthdaycake.photoeditor.helper.multitouchhelpers

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * A transparent layer over the collage's photos: it reports each touch to its OnTouchPerform and
 * lets the touch go on to the views below it.
 */
class PhotoView(context: Context) : View(context) {
    private var onTouchPerform: OnTouchPerform? = null

    fun setOnTouchPerform(onTouchPerform: OnTouchPerform?) {
        this.onTouchPerform = onTouchPerform
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            onTouchPerform?.onTouchAction()
        }
        return false
    }
}

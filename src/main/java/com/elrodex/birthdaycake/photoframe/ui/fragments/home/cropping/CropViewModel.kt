/*
 * Holds the crop screen's working state in a ViewModel, so it outlives the screen's views: display
 * metrics and derived sizes, the source bitmap, its URI and the chosen frame. display and
 * originalBitmap are lateinit, so reading either before it is assigned throws.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cropping

import android.graphics.Bitmap
import android.util.DisplayMetrics

import androidx.lifecycle.ViewModel

import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CropViewModel @Inject constructor() : ViewModel() {
    lateinit var display: DisplayMetrics
    var dWidth = 0
    var dHeight = 0
    var density = 0f
    lateinit var originalBitmap: Bitmap
    var imageUri: String = ""
    var frame: FrameBody = FrameBody()
}

/*
 * Watermarks a bitmap after a view's layout: on the first layout change it draws the view and
 * stores viewModel.mark's result in the shared reference.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap
import kotlin.jvm.internal.Ref

class OnLayoutBitmapListener(
    private val finalBitmap: Ref.ObjectRef<Bitmap>,
    private val fragment: CollageEditorFragment,
    private val bitmap: Bitmap
) : View.OnLayoutChangeListener{
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detaching first keeps later layouts from marking the bitmap again.
        v.removeOnLayoutChangeListener(this)
        finalBitmap.element = fragment.viewModel.mark(bitmap, v.drawToBitmap())
    }
}

/*
 * Given a URI from an earlier step, builds the bitmap to save and hands it to viewModel.saveImage
 * in the COLLAGE folder. The bitmap is watermarked unless Constants.removedWaterMark is set. A
 * SaveImageResultCallback carries the URI on.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap
import com.elrodex.birthdaycake.myassets.helpers.Constants
import com.elrodex.birthdaycake.myassets.helpers.enums.Folders
import kotlin.jvm.internal.Ref

class SaveImageUriCallback(
    private val bitmap: Bitmap,
    private val fragment: CollageEditorFragment
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A Ref holder lets each branch below fill the same slot.
        val finalBitmap = Ref.ObjectRef<Bitmap>()
        if (Constants.removedWaterMark) {
            finalBitmap.element = bitmap
        } else {
            try {
                // The view is drawn only when it has been laid out with a nonzero size, since
                // drawToBitmap throws for a view that has not been laid out.
                if (fragment.binding.waterMarkIv.isLaidOut && fragment.binding.waterMarkIv.width != 0 && fragment.binding.waterMarkIv.height != 0) {
                    val v = fragment.binding.waterMarkIv
                    // A pending layout does not wait: the view is drawn at the size it has.
                    finalBitmap.element = fragment.viewModel.mark(bitmap, v.drawToBitmap())
                } else {
                    // With no size to draw the view at, the mark is drawn from its image.
                    finalBitmap.element = fragment.viewModel.mark(bitmap, fragment.binding.waterMarkIv.drawable.toBitmap())
                }

            } catch (e: Exception) {
                // On any failure, such as a missing drawable, the plain bitmap is saved without a
                // mark.
                finalBitmap.element = bitmap
            }
        }
        val element: Bitmap? = finalBitmap.element
        // Saving is skipped if no bitmap ended up in the holder.
        if (element != null) {
            fragment.viewModel.saveImage(element, Folders.COLLAGE.name,
                SaveImageResultCallback(fragment,uri)
            )
        }
    }
}

/*
 * Callback that shows each bitmap it receives in the editor's main image view, replacing the
 * previous image.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import android.graphics.Bitmap

import com.elrodex.birthdaycake.photoeditor.databinding.FragmentCakeFrameEditorBinding

internal class SetBitmapObserver(private val binding: FragmentCakeFrameEditorBinding) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        binding.imgMain.setImageBitmap(bitmap)
    }
}

/*
 * Suspending step that saves the bitmap through the view model's saveImagesTemp. It stores the
 * result in a shared reference that a completion callback reads afterwards.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import kotlin.jvm.internal.Ref

internal class SaveImageTempLambda(private val uri :Ref.ObjectRef<Uri>,private val model: EditorViewModel,private val bitmap: Bitmap) {
    suspend operator fun invoke() {
        uri.element = model.saveImagesTemp(
                    model.getApplication<Application>().applicationContext
                    , bitmap
                )
    }
}

/*
 * Suspending step that saves the bitmap under the given child folder through the view model's
 * saveImages. It stores the result in a shared reference for a completion callback to read.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import kotlin.jvm.internal.Ref

internal class SaveImageLambda(private val uri: Ref.ObjectRef<Uri>,private val model: EditorViewModel,private val  bitmap: Bitmap,private val childFolderName:String) {
    suspend operator fun invoke() {
        uri.element = model.saveImages(model.getApplication<Application>().applicationContext
                    , bitmap, childFolderName = childFolderName
                )
    }
}

/*
 * Completion callback that ignores any throwable and passes the URI stored in the shared reference
 * to saveCompleted.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.net.Uri
import kotlin.jvm.internal.Ref

internal class SaveImageCompletedLambda(private val saveCompleted :(Uri?)-> Unit,private val uri: Ref.ObjectRef<Uri>) :(Throwable?)-> Unit {
    override fun invoke(e: Throwable?) {
        saveCompleted(uri.element)
    }
}

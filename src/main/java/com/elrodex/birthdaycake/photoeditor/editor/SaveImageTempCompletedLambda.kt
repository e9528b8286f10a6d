/*
 * Completion callback that ignores any throwable and hands the URI stored in the shared reference
 * to saveCompleted.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.net.Uri
import kotlin.jvm.internal.Ref

internal class SaveImageTempCompletedLambda(private val saveCompleted: (Uri?)-> Unit,private val uri: Ref.ObjectRef<Uri>) :(Throwable?)-> Unit {
    override fun invoke(p1: Throwable?) {
         saveCompleted(uri.element)
    }
}

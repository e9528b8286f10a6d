package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import kotlinx.coroutines.CoroutineScope

/**
 * The image is saved, but the save screen could not be opened (the transaction was too large):
 * the app is restarted, as the editor's other navigation failures do.
 */
internal fun SaveRetryCoroutine(
    fragment: CakeTextAndGreetingFragment
): suspend CoroutineScope.() -> Unit = {
    restartAfterFailure(fragment)
}

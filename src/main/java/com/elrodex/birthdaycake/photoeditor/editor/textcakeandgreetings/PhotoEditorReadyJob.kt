package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

import kotlinx.coroutines.CoroutineScope

/**
 * Runs once the card is shown: one second later frameLoaded is raised and the loading dialog closed.
 */
internal fun PhotoEditorReadyJob(
    fragment: CakeTextAndGreetingFragment
): suspend CoroutineScope.() -> Unit = {
    fragment.hideLoadingAfterDelay()
}

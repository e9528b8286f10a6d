package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

/**
 * Home could not be opened by navigation (the transaction was too large): the app is restarted,
 * which starts again at home, after the apology toast of RestartAppFirst.
 */
suspend fun homeNavigationFallback(fragment: CakeFrameEditorFragment) {
    RestartAppFirst(fragment)()
}

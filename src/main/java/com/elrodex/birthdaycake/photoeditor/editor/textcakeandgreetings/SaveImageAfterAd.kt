/*
 * A suspend entry point that only calls the fragment's saveImageToStorage.
 */
package com.elrodex.birthdaycake.photoeditor.editor.textcakeandgreetings

suspend fun saveImageAfterAd(fragment: CakeTextAndGreetingFragment) {


    fragment.saveImageToStorage()


}

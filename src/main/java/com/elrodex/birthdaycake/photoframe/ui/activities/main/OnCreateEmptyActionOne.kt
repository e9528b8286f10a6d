/*
 * Provides a no-argument callback whose invoke does nothing when it is called.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

object OnCreateEmptyActionOne : () -> Unit {
    override fun invoke() {}

}

/*
 * Provides a no-argument callback whose invoke does nothing when it is called.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

object OnCreateEmptyActionTwo : () -> Unit {
    override fun invoke() {}

}

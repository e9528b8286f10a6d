/*
 * Supplies a no-argument callback whose invoke returns false on every call.
 */
package com.elrodex.birthdaycake.photoframe.ui.activities.main

object AppBarAlwaysFalse : () -> Boolean {
    override fun invoke() = false

}

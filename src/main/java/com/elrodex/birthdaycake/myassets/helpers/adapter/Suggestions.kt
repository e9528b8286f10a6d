/*
 * A feedback label paired with a mutable flag that the adapter toggles on tap.
 */
package com.elrodex.birthdaycake.myassets.helpers.adapter

import com.google.errorprone.annotations.Keep

@Keep
data class Suggestions(val text: String, var selected: Boolean = false)

/*
 * Wraps one nullable string, bound by property name since it has no @SerializedName.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

data class Effects(
    val test: String?
)

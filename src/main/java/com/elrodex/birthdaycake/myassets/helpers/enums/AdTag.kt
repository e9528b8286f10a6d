/*
 * Three ad tags, each paired with a readable title string.
 */
package com.elrodex.birthdaycake.myassets.helpers.enums

enum class AdTag(val title: String) {
    REWARDED("Rewarded"),
    PAID("Paid"),
    FREE("Free")
}

/*
 * Three tags, each carrying a title string given in its constructor.
 */
package com.elrodex.birthdaycake.myassets.helpers.enums

enum class RVTags(val title: String) {
    AD_VIEW("AD_VIEW"),
    CONTENT("CONTENT"),
    PROCESSING("PROCESSING ")
}

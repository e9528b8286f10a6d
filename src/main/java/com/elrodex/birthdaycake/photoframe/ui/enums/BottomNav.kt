/*
 * Lists the five bottom-navigation destinations; declaration order sets each constant's ordinal.
 */
package com.elrodex.birthdaycake.photoframe.ui.enums

enum class BottomNav {
    FEATURED,
    HOME,
    MY_FILE,
    PRO,
    MENU
}

/*
 * Six plain constants with no values, ordered by declaration.
 */
package com.elrodex.birthdaycake.myassets.helpers.enums

enum class Folders {
    FRAME, GREETING, TEXT_ON_CAKE, COLLAGE, PHOTOS, SLIDESHOW
}

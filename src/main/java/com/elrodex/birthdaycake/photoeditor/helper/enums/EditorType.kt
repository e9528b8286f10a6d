package com.elrodex.birthdaycake.photoeditor.helper.enums

/**
 * The editors' types are those of the slideshow module (CAKE_FRAMES … SLIDESHOW); one enum
 * serves both packages, so names passed between the screens always match.
 */
typealias EditorType = com.example.slideshow.activity.model.EditorType

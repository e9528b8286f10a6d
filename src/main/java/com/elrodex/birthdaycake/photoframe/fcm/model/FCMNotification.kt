/*
 * Holds a notification's title, body and image URL, each mutable and empty by default.
 */
package com.elrodex.birthdaycake.photoframe.fcm.model

data class FCMNotification(
    var title: String = "",
    var body: String = "",
    var imageUrl: String = ""
)

/*
 * Defines integer request codes that tag and match runtime permission requests.
 */
@file:JvmName("PermissionsKt")

package com.elrodex.birthdaycake.photoframe.ui.activities

const val PERMISSION_REQUEST_CODE = 1240
const val PERMISSION_REQUEST_CODE_NOTIFICATION = 1241

package com.elrodex.birthdaycake.photoframe.ui.fragments.home.cakeframes.pager

/**
 * The callbacks CakeFrameContentFragment hands to Permissions.checkAndRequestPermissions for a
 * frame tap: on a grant the frame's Free/Paid/Rewarded gate runs, on a denial the refusal is
 * logged. The media pair is asked for on Android 13 and later, the storage pair before.
 */
typealias MediaPermissionGranted = CakeFrameClickHandler
typealias MediaPermissionDenied = PermissionDeniedAction
typealias StoragePermissionGranted = FrameTagAction
typealias StoragePermissionDenied = NotAllowPermissionAction

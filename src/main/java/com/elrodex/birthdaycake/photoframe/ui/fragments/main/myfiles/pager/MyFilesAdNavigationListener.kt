/*
 * A no-argument callback that first calls checkAndUpdateClickCount and then routes the user from
 * the my-files screen by the fragment's folderPosition. Position 0 opens the cake frames screen,
 * and position 1 opens the gallery in slideshow mode with a ten-image limit. Any other position
 * only counts the click. Exceptions are caught and logged through the fragment.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.mobileads.helper.checkAndUpdateClickCount
import com.example.slideshow.activity.DemoActivity
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeFragmentDirections
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections

internal class MyFilesAdNavigationListener(private val fragment: MyFilesContentFragment) : () -> Unit {
    override fun invoke() {
        try {
            // The count is updated before the branch, so it still runs when folderPosition matches
            // no case or when navigate later throws.
            checkAndUpdateClickCount()
            if (fragment.folderPosition == 0) {
                fragment.navController.navigate(
                    MyFilesFragmentDirections.actionMyFileToCakeFramesFragment()
                )
            } else if (fragment.folderPosition == 1) {
                fragment.navController.navigate(
                    HomeFragmentDirections.actionGlobalGalleryFragment(
                        showMenu = false,
                        editorType = EditorType.SLIDESHOW.name,
                        imageLimit = 10,
                        ""
                    )
                )
                // This is set only after navigate returns, so a throwing navigation leaves the
                // flag unchanged.
                DemoActivity.fromMyFile = true
            }

        } catch (e: Exception) {
            fragment.printLog(e.message?.toString() ?: "")
        }
    }
}

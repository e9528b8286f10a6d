/*
 * A no-argument callback that sends the user from the my-files screen to the screen for the
 * fragment's folderPosition. Position 0 goes to cake frames, and position 1 goes to the gallery
 * set up for a slideshow with at most ten images. Other values do nothing.
 */
package com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.pager

import com.example.slideshow.activity.DemoActivity
import com.example.slideshow.activity.model.EditorType
import com.elrodex.birthdaycake.photoeditor.helper.extensions.printLog
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.home.HomeFragmentDirections
import com.elrodex.birthdaycake.photoframe.ui.fragments.main.myfiles.MyFilesFragmentDirections

internal class MyFilesNavigationListener(private val fragment: MyFilesContentFragment) : () -> Unit {
    override fun invoke() {
        try {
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
                // This is reached only if navigate did not throw, so a failed navigation never
                // sets the flag.
                DemoActivity.fromMyFile = true
            }

        } catch (e: Exception) {
            // Any exception is swallowed and its message logged, and a null message logs an empty
            // string.
            fragment.printLog(e.message?.toString() ?: "")
        }
    }
}

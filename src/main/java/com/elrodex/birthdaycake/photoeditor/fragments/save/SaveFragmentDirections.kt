/*
 * Gives the save screen its outgoing navigation actions by forwarding each call to the matching
 * global action in NavGraphMainDirections. These include the gallery, home, file, menu, pro,
 * featured and terms screens. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.elrodex.birthdaycake.photoeditor.fragments.save

import androidx.navigation.NavDirections
import com.elrodex.birthdaycake.photoframe.NavGraphMainDirections

class SaveFragmentDirections private constructor() {
    companion object {

        /**
         * isReplace defaults to false; showMenu and imageLimit are passed by position, so their
         * order must match the delegate's parameters.
         */
        fun actionGlobalGalleryFragment(
            showMenu: Boolean,
            editorType:String,
            imageLimit:Int,
            frame:String,
            isReplace: Boolean = false
        ): NavDirections {
            return NavGraphMainDirections.actionGlobalGalleryFragment(
                showMenu,
                editorType = editorType,
                imageLimit, frame = frame,
                isReplace = isReplace
            )
        }

        fun actionGlobalHome(): NavDirections {
            return NavGraphMainDirections.actionGlobalHome()
        }

        fun actionGlobalMyFile(): NavDirections {
            return NavGraphMainDirections.actionGlobalMyFile()
        }

        fun actionGlobalMenu(): NavDirections {
            return NavGraphMainDirections.actionGlobalMenu()
        }

        /**
         * Both flags default to false; showAd is passed by name while fromMain is passed by
         * position.
         */
        fun actionGlobalPro(fromMain: Boolean = false, showAd: Boolean = false): NavDirections {
            return NavGraphMainDirections.actionGlobalPro(
                fromMain,
                showAd = showAd
            )
        }

        fun actionGlobalFeatured(): NavDirections {
            return NavGraphMainDirections.actionGlobalFeatured()
        }

        fun actionGlobalTermOfUseFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalTermOfUseFragment()
        }
    }
}

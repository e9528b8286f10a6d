package com.elrodex.birthdaycake.myassets.helpers

import com.example.mobileads.crosspromo.api.retrofit.model.CrossPromo
import com.example.mobileads.helper.AdmobApplicationClass
import com.elrodex.birthdaycake.myassets.repositories.models.Featured
import com.elrodex.birthdaycake.myassets.repositories.models.Frames

object Constants {

    var feedBackVersionName = "2.1.11.9"

    var checkInternetShown: Boolean = false

    const val developerEmailAddress = "support@developer.example"

    const val CAKE_FRAME_DATA_LIST = "CAKE_FRAME_DATA_LIST"
    const val GREETINGS_DATA_LIST = "GREETINGS_DATA_LIST"

    const val TEXT_ON_CAKE_DATA_LIST = "TEXT_ON_CAKE_DATA_LIST"
    const val COLLAGE_LAYOUT_DATA_LIST = "COLLAGE_LAYOUT_DATA_LIST"
    const val FEATURED_DATA_LIST = "FEATURED_DATA_LIST"
    const val CURRENT_MY_FILE_FOLDER = "CURRENT_MY_FILE_FOLDER"

    /**
     * Empty until assigned, so readers see an empty list rather than null.
     */
    var FEATURED_DATA_LIST_STATIC: List<Featured> = ArrayList()
    var CAKE_FRAME_DATA_LIST_STATIC: List<Frames> = ArrayList()
    var GREETINGS_DATA_LIST_STATIC: List<Frames> = ArrayList()
    var TEXT_ON_CAKE_DATA_LIST_STATIC: List<Frames> = ArrayList()


    var selectedMusic = 1


    /**
     * Starts null, unlike the list fields above, so readers must handle null.
     */
    var crossPromo: List<CrossPromo>? = null

    var saveInProgress = false
    var collageEditorSaveInProgress = false
    var saveScreenCounter = 0


    // in the pro version these flags are always stored as true
    var removedWaterMark: Boolean = false
        set(value) {
            // While pro, the assigned value is discarded and the result of isProVersion() is
            // stored instead.
            field = if (AdmobApplicationClass.isProVersion) {
                AdmobApplicationClass.isProVersion
            } else {
                value
            }
        }

    var navigateToFramesSelection: Boolean = false


    /**
     * Same pro override as removedWaterMark, so assigning false has no effect while pro.
     */
    var editorRewardedWatched: Boolean = false
        set(value) {
            field = if (AdmobApplicationClass.isProVersion) {
                AdmobApplicationClass.isProVersion
            } else {
                value
            }
        }


    /**
     * Same pro override: while pro, resetting this to false does not take effect.
     */
    var navigateFromLockAsset: Boolean = false
        set(value) {
            field = if (AdmobApplicationClass.isProVersion) {
                AdmobApplicationClass.isProVersion
            } else {
                value
            }
        }


    // different categories text list name
    val fontCategoryList = arrayListOf(
        "Blur",
        "Brush",
        "Calligraphy",
        "Decorative",
        "Dotted",
        "Groovy",
        "Curly",
        "Boldy",
        "Fancy",
        "Stylish",
        "Modern",
        "Cappy"
    )

}

/*
 * Holds one global, reassignable list of collage layout entries, each an untyped list.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.utils

object Constants {
    var COLLAGE_LAYOUT_DATA_LIST_STATIC: ArrayList<List<Any>> = ArrayList()
}

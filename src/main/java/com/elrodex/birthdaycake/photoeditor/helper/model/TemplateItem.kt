package com.elrodex.birthdaycake.photoeditor.helper.model

/**
 * A collage template: its photo slots in order, the preview image (a file path; its file name,
 * without extension, is the template's name) and whether it is the template in use.
 */
class TemplateItem(
    val preview: String?,
    val photoItemList: List<PhotoItem>,
    var selected: Boolean = false
)

/*
 * Captures the generic type List<File> for Gson, which type erasure would otherwise lose.
 */
package com.elrodex.birthdaycake.collagemaker.fragments.collage

import com.example.gallery.models.File
import com.google.gson.reflect.TypeToken

class CollageFileListType : TypeToken<List<File>>() {
}

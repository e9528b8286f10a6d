/*
 * Lists the asset entries under a path and, for each one that model.getAllFonts accepts for the
 * nested path, adds a Font to the view model's font list. Returns false on the first rejection or
 * on an IOException, and true otherwise.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import android.content.Context
import com.elrodex.birthdaycake.photoeditor.fragments.text.model.Font
import java.io.IOException

internal class GetAllFontsLambda(private val context: Context,private val path: String,private val model: EditorViewModel) {
    suspend operator fun invoke(): Boolean {
        return try {
            val fileList = context.assets.list(path)
            // A plain file lists as empty, so it is treated as a leaf
            if (fileList!!.isEmpty()) {
                return true
            }
            for (file in fileList) {
                if (!model.getAllFonts(context,"$path/$file")) {
                    return false
                } else {
                    // The display name keeps only the text before the first dot and turns
                    // underscores into spaces, so "open_sans.ttf" becomes "open sans".
                    model.fontList.add(Font(path, file.split(".")[0].replace("_", " "), file))
                }
            }
            true
        } catch (e: IOException) {
            false
        }
    }
}

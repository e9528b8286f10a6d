/*
 * Captures the generic List<FilterEffectsItem> type so Gson can deserialize JSON arrays into it.
 */
package com.elrodex.birthdaycake.photoeditor.editor

import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.repositories.models.FilterEffectsItem

class FramesListTypeToken : TypeToken<List<FilterEffectsItem>>()

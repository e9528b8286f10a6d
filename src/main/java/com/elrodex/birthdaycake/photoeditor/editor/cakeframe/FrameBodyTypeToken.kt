/*
 * Lets Gson know the full FrameBody type at runtime.
 */
package com.elrodex.birthdaycake.photoeditor.editor.cakeframe

import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

class FrameBodyTypeToken : TypeToken<FrameBody>()

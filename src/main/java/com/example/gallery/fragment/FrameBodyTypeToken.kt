/*
 * Carries FrameBody as a type argument Gson can read by reflection.
 */
package com.example.gallery.fragment

import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

object FrameBodyTypeToken : TypeToken<FrameBody>()

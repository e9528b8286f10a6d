/*
 * Gson type token that carries the FrameBody type as a reusable Type object.
 */
package com.example.gallery.fragment

import com.google.gson.reflect.TypeToken
import com.elrodex.birthdaycake.myassets.repositories.models.FrameBody

class OnCreateFrameBodyToken : TypeToken<FrameBody>() {
}

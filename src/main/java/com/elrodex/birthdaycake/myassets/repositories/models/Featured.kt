/*
 * Parcelable holder pairing a nullable FrameBody list with a string; @Parcelize generates its
 * parcel code.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Featured(val items: List<FrameBody>?,
                    val list: String?) : Parcelable

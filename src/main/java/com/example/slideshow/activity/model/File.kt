/*
 * Describes a media file by its uri string, title, name, duration, extension, size and media type,
 * plus a mutable selection flag. writeToParcel and CREATOR.createFromParcel must use the same
 * field order, because a Parcel is read back sequentially.
 */
package com.example.slideshow.activity.model

import android.os.Parcel
import android.os.Parcelable

data class File(
    val uri: String,
    val title: String,
    val name: String,
    val duration: Int,
    val extension: String,
    val size: Int,
    val mediaType: MediaType,
    var isSelected: Boolean = false
) :
    Parcelable {
    /**
     * The no-arg form fills strings with empty values, duration and size with -1, and media type
     * with ALL.
     */
    constructor() : this("", "", "", -1, "", -1, MediaType.ALL, false)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uri)
            writeString(title)
            writeString(name)
            writeInt(duration)
            writeString(extension)
            writeInt(size)
            mediaType.writeToParcel(parcel, flags)
            // The boolean is stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            // The !! throws NullPointerException if a null string was written in this slot.
            val uri = parcel.readString()!!
            val title = parcel.readString()!!
            val name = parcel.readString()!!
            val duration = parcel.readInt()
            val extension = parcel.readString()!!
            val size = parcel.readInt()
            val mediaType = MediaType.CREATOR.createFromParcel(parcel)
            val isSelected = parcel.readInt() != 0

            return File(
               uri, title, name, duration, extension, size, mediaType, isSelected
            )
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }

}

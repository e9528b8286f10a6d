/*
 * Describes one media file, with a selection flag, and lets it travel in a Parcel.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them, so both must
 * change together.
 */
package com.example.gallery.models

import android.os.Parcel
import android.os.Parcelable
import com.example.gallery.enums.MediaType
import com.google.errorprone.annotations.Keep

@Keep
data class File(
    val uri: String,
    val title: String,
    val name: String,
    val duration: Int,
    val extension: String,
    val size: Int,
    val mediaType: MediaType,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * The no-argument constructor fills placeholders: empty strings, -1 for duration and size,
     * MediaType.ALL, and not selected.
     */
    constructor() : this("", "", "", -1, "", -1, MediaType.ALL, false)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uri)
        out.writeString(title)
        out.writeString(name)
        out.writeInt(duration)
        out.writeString(extension)
        out.writeInt(size)
        mediaType.writeToParcel(out, flags)
        // The Boolean is stored as an int, 1 or 0, and the reader treats any nonzero value as
        // true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<File> {
        override fun createFromParcel(parcel: Parcel): File {
            // The !! calls throw if a string reads back null; writeToParcel never writes null for
            // these, since the fields are non-null.
            return File(
                uri = parcel.readString()!!,
                title = parcel.readString()!!,
                name = parcel.readString()!!,
                duration = parcel.readInt(),
                extension = parcel.readString()!!,
                size = parcel.readInt(),
                mediaType = MediaType.CREATOR.createFromParcel(parcel),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<File?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a media folder that can travel in a Parcel, with identity based only on its uri. The
 * creator reads values back in the same order writeToParcel writes them.
 */
package com.example.gallery.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

data class Folder(
    val id: Long,
    val uri: Uri,
    val name : String?,
    val date: String?,
    var thumbnail: String? = null,
    var size : Int = 0
) : Parcelable {

    // Folders are identified by their uri only
    override fun hashCode(): Int {
        return Objects.hash(uri)
    }

    /**
     * Two folders with the same uri are equal even when id, name, date, thumbnail or size differ,
     * matching hashCode, so sets and maps keep one entry per uri.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false

        return other is Folder && uri == other.uri
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // The uri is written as a nested Parcelable; reading it back needs this class's loader and
        // asserts it is non-null.
        out.writeParcelable(uri, flags)
        out.writeString(name)
        out.writeString(date)
        out.writeString(thumbnail)
        out.writeInt(size)
    }

    companion object CREATOR : Parcelable.Creator<Folder> {
        override fun createFromParcel(parcel: Parcel): Folder {
            return Folder(
                id = parcel.readLong(),
                uri = parcel.readParcelable(Folder::class.java.classLoader)!!,
                name = parcel.readString(),
                date = parcel.readString(),
                thumbnail = parcel.readString(),
                size = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Folder?> {
            return arrayOfNulls(size)
        }
    }
}

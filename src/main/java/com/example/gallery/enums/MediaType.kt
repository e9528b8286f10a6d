/*
 * Media-type filter that passes through a Parcel as its constant name: writeToParcel stores name,
 * and the Creator rebuilds the constant with valueOf.
 */
package com.example.gallery.enums

// Gallery module
enum class MediaType : android.os.Parcelable {
    ALL,
    IMAGES,
    VIDEOS;

    class Creator : android.os.Parcelable.Creator<MediaType> {
        override fun createFromParcel(parcel: android.os.Parcel): MediaType {
            // Throws if the string is null or matches no constant, since valueOf needs an exact
            // name.
            return MediaType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<MediaType> = Creator()
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Media filters that parcel themselves by writing the constant's name as a string and restore it
 * with valueOf.
 */
package com.example.slideshow.activity.model

import android.os.Parcel
import android.os.Parcelable

enum class MediaType : Parcelable {
    ALL, IMAGES, VIDEOS;

    override fun describeContents() = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MediaType> {
        override fun createFromParcel(parcel: Parcel): MediaType {
            // valueOf throws IllegalArgumentException for any name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MediaType?> {
            return arrayOfNulls(size)
        }
    }
}

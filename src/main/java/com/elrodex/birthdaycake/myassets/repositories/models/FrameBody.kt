/*
 * Holds one frame record that Gson builds from JSON, matching each snake_case key in
 * @SerializedName to a property. Every property is nullable and defaults to null, so keys missing
 * from the JSON leave their properties null. The class also implements Parcelable so a record can
 * travel through a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FrameBody(
    @SerializedName("cat_id")
    val catId: Int?=null,
    @SerializedName("cover")
    val cover: String?=null,
    @SerializedName("editor")
    val editor: String?=null,
    @SerializedName("event")
    val event: String?=null,
    @SerializedName("file")
    val file: String?=null,
    @SerializedName("gif_file")
    val gifFile: String?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("img_picker")
    val imgPicker: String?=null,
    @SerializedName("mask1")
    val mask1: String?=null,
    @SerializedName("mask2")
    val mask2: String?=null,
    @SerializedName("maskcount")
    val maskCount: Int?=null,
    @SerializedName("orientation")
    val orientation: String?=null,
    @SerializedName("state")
    val state: String?=null,
    @SerializedName("tag_img")
    val tagImg: String?=null,
    @SerializedName("tag_title")
    var tagTitle: String?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("variant")
    val variant: String?=null,
    @SerializedName("listing")
    val listing: String?=null
) : Parcelable {
    // Nullable ints are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes must stay in the same order, and use the same types, as the reads in the Parcel
     * constructor. Adding, removing or reordering a field on only one side shifts every later
     * value. For example, catId = 5 writes 1 then 5, while a null catId writes only 0, so the
     * reader takes one int and passes null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (catId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(catId)
        }
        parcel.writeString(cover)
        parcel.writeString(editor)
        parcel.writeString(event)
        parcel.writeString(file)
        parcel.writeString(gifFile)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imgPicker)
        parcel.writeString(mask1)
        parcel.writeString(mask2)
        if (maskCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maskCount)
        }
        parcel.writeString(orientation)
        parcel.writeString(state)
        parcel.writeString(tagImg)
        // tagTitle is the only var, so this writes whatever value it holds when parceling happens,
        // which may not be the parsed value.
        parcel.writeString(tagTitle)
        parcel.writeString(title)
        parcel.writeString(variant)
        parcel.writeString(listing)
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because this companion object is named CREATOR, it appears as the static CREATOR field that
     * Android looks up when unparceling FrameBody.
     */
    companion object CREATOR : Parcelable.Creator<FrameBody> {
        override fun createFromParcel(parcel: Parcel): FrameBody {
            return FrameBody(parcel)
        }

        /**
         * The platform fills this array of nulls when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<FrameBody?> {
            return arrayOfNulls(size)
        }
    }
}

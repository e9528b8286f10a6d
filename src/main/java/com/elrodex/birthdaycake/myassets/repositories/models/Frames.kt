/*
 * Gson model for one frame group that also hand-implements Android Parcelable so it can be passed
 * between components. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must change both sides together. The nullable id, the nullable items list and each
 * list element are preceded by a 1/0 presence flag. Elements are delegated to
 * FrameBody.writeToParcel and FrameBody.CREATOR.
 */
package com.elrodex.birthdaycake.myassets.repositories.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Frames(
	@field:SerializedName("access")
	val access: String?,
	@field:SerializedName("actionbar")
	val actionBar: String?,
	@field:SerializedName("cover")
	val cover: String?,
	@field:SerializedName("event")
	val event: String?,
	@field:SerializedName("id")
	val id: Int?,
	@field:SerializedName("items")
	var items: ArrayList<FrameBody?>?,
	@field:SerializedName("key")
	val key: String?,
	@field:SerializedName("orientation")
	val orientation: String?,
	@field:SerializedName("parent")
	val parent: String?,
	@field:SerializedName("state")
	val state: String?,
	@field:SerializedName("tag_img")
	val tagImg: String?,
	@field:SerializedName("tag_title")
	val tagTitle: String?,
	@field:SerializedName("title")
	val title: String?,
) : Parcelable {

	override fun describeContents(): Int = 0
	override fun writeToParcel(parcel: Parcel, i: Int) {
		parcel.writeString(access)
		parcel.writeString(actionBar)
		parcel.writeString(cover)
		parcel.writeString(event)
		// Writes flag 1 then the value, or only flag 0 when id is null; the reader checks this
		// flag before reading the int.
		id?.let {
			parcel.writeInt(1)
			parcel.writeInt(id)
		} ?: parcel.writeInt(0)
		// Example: items [a, null] writes 1, then size 2, then 1 followed by a's fields, then 0;
		// null items writes a single 0.
		items?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { item: FrameBody? ->
				item?.let {
					parcel.writeInt(1)
					it.writeToParcel(parcel, i)
				} ?: parcel.writeInt(0)
			}
		} ?: parcel.writeInt(0)
		parcel.writeString(key)
		parcel.writeString(orientation)
		parcel.writeString(parent)
		parcel.writeString(state)
		parcel.writeString(tagImg)
		parcel.writeString(tagTitle)
		parcel.writeString(title)

	}

	class Creator : Parcelable.Creator<Frames> {
		override fun createFromParcel(parcel: Parcel): Frames {
			return Frames(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				with(parcel) {
					// Mirrors the writer: a 0 flag yields a null list, otherwise the size is read
					// and each element's own flag decides null or a FrameBody.
					if (readInt() != 0) {
						val size = readInt()
						val list = ArrayList<FrameBody?>(size)
						repeat(size) {
							list.add(
								if (readInt() == 0) null else FrameBody.CREATOR.createFromParcel(
									parcel
								)
							)
						}
						list
					} else null
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
			)
		}

		override fun newArray(size: Int): Array<Frames?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android looks up by name when
		 * unparcelling.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<Frames> = Creator()
	}
}

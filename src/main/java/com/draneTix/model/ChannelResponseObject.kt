/*
 * Gson model of a channel group with an image, text, id and nested channel list, which can also
 * pass between Android components as a Parcel. writeToParcel and the Parcel constructor must use
 * the same field order: image, a list presence flag, the list size and items, id, then text.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ChannelResponseObject(

	@field:SerializedName("image")
	val image: String = "",

	@field:SerializedName("channels")
	val channels: List<ChannelsListItem>?,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("text")
	val text: String = ""
) : Parcelable {

	constructor(parcel: Parcel) : this(
		parcel.readString() as String,
		// presence flag, then size and items
		if (parcel.readInt() != 0) {
			val size = parcel.readInt()
			val list = ArrayList<ChannelsListItem>(size)
			repeat(size) { list.add(ChannelsListItem.CREATOR.createFromParcel(parcel)) }
			list
		} else null,
		parcel.readInt(),
		parcel.readString() as String
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(image)
		// A null list is written as a lone 0, while a list of two items writes 1, then 2, then
		// each item's own block. One missing or extra write shifts every later read.
		if (channels != null) {
			parcel.writeInt(1)
			parcel.writeInt(channels.size)
			for (item in channels) item.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(id)
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ChannelResponseObject> {
		override fun createFromParcel(parcel: Parcel): ChannelResponseObject {
			return ChannelResponseObject(parcel)
		}

		override fun newArray(size: Int): Array<ChannelResponseObject?> {
			return arrayOfNulls(size)
		}
	}
}

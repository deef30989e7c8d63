/*
 * A commentator's id, name and channel list, read by Gson and passed between screens as a
 * Parcelable.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A commentator of a match and the channels carrying the commentary.
 */
data class CommentatorsItem(
	@field:SerializedName("id")
	val id: Int = 0,
	@field:SerializedName("name")
	val name: String = "",
	@field:SerializedName("channels")
	val channels: List<ChannelsItem>?
) : Parcelable {
	/**
	 * Reads id, name and channels in writeToParcel's order; a null channel list written by
	 * writeTypedList comes back null.
	 */
	constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString() ?: "", parcel.createTypedArrayList(ChannelsItem.CREATOR))

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeTypedList(channels)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<CommentatorsItem> {
		override fun createFromParcel(parcel: Parcel) = CommentatorsItem(parcel)
		override fun newArray(size: Int): Array<CommentatorsItem?> = arrayOfNulls(size)
	}
}

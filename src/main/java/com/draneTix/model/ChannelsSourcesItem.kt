/*
 * One source of a channel, with its server list, id and text, read by Gson and passed between
 * screens as a Parcelable.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannelsSourcesItem(
	@field:SerializedName("servers")
	val servers: List<ChannnelServersItem>?,
	@field:SerializedName("id")
	val id: String = "",
	@field:SerializedName("text")
	val text: String = ""
) : Parcelable {
	/**
	 * The order must match writeToParcel (servers, id, text), so adding a field means changing
	 * both in step.
	 */
	constructor(parcel: Parcel) : this(
		parcel.createTypedArrayList(ChannnelServersItem.CREATOR),
		parcel.readString() ?: "",
		parcel.readString() ?: ""
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeTypedList(servers)
		parcel.writeString(id)
		parcel.writeString(text)
	}

	override fun describeContents(): Int = 0

	/**
	 * Named CREATOR so Android's parcel machinery finds it as a static field.
	 */
	companion object CREATOR : Parcelable.Creator<ChannelsSourcesItem> {
		override fun createFromParcel(parcel: Parcel) = ChannelsSourcesItem(parcel)
		override fun newArray(size: Int): Array<ChannelsSourcesItem?> = arrayOfNulls(size)
	}
}

/*
 * One server entry of a source (secure_url, id and title), read by Gson. All parameters have
 * defaults, so missing keys keep them.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChannnelServersItem(
	@field:SerializedName("secure_url")
	val secureUrl: String = "",
	@field:SerializedName("id")
	val id: Int = 0,
	@field:SerializedName("title")
	val title: String = ""
) : Parcelable {
	/**
	 * Reads secureUrl, id and title in the order writeToParcel writes them; a null string falls
	 * back to the default.
	 */
	constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readInt(), parcel.readString() ?: "")

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(secureUrl)
		parcel.writeInt(id)
		parcel.writeString(title)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<ChannnelServersItem> {
		override fun createFromParcel(parcel: Parcel) = ChannnelServersItem(parcel)
		override fun newArray(size: Int): Array<ChannnelServersItem?> = arrayOfNulls(size)
	}
}

/*
 * Holds one channel read from JSON by Gson and passed between screens as a Parcelable. Every
 * constructor parameter has a default, so Kotlin adds a no-argument constructor and missing JSON
 * keys keep those defaults.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A channel of a category; favourites are kept in Realm as [RealmChannelsListItem].
 */
data class ChannelsListItem(
	@field:SerializedName("image")
	var image: String = "",
	@field:SerializedName("sources")
	var sources: MutableList<ChannelsSourcesItem>? = null,
	@field:SerializedName("name")
	var name: String = "",
	@field:SerializedName("id")
	var id: Int = 0,
	@field:SerializedName("is_feature")
	var isFeature: Int = 0
) : Parcelable {
	/**
	 * Reads fields in the exact order writeToParcel writes them. A null string falls back to the
	 * default, and a null sources list stays null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString() ?: "",
		parcel.createTypedArrayList(ChannelsSourcesItem.CREATOR),
		parcel.readString() ?: "",
		parcel.readInt(),
		parcel.readInt()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(image)
		parcel.writeTypedList(sources)
		parcel.writeString(name)
		parcel.writeInt(id)
		parcel.writeInt(isFeature)
	}

	override fun describeContents(): Int = 0

	/**
	 * Named CREATOR so Android's parcel machinery finds it as the class's static CREATOR field.
	 */
	companion object CREATOR : Parcelable.Creator<ChannelsListItem> {
		override fun createFromParcel(parcel: Parcel) = ChannelsListItem(parcel)
		override fun newArray(size: Int): Array<ChannelsListItem?> = arrayOfNulls(size)
	}
}

/*
 * Wraps a response code, a message and an optional list of MatchChannelItem objects, filled by
 * Gson from JSON and able to pass through a Parcel. It writes the code, the message, a
 * list-presence marker, the size and then each item, and its Creator reads them back in that
 * order. Each item is delegated to MatchChannelItem's writeToParcel and CREATOR, so the two
 * classes' layouts must stay in step.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatchChannelResponse(
	@field:SerializedName("code")
	val code: Int = 0,

	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("items")
	val items: List<MatchChannelItem>?
) : Parcelable, Serializable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(code)
		parcel.writeString(message)
		// The marker 1 or 0 lets a null list survive the round trip, kept apart from an empty
		// list.
		if (items != null) {
			parcel.writeInt(1)
			parcel.writeInt(items.size)
			items.forEach { it.writeToParcel(parcel, 0) }
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<MatchChannelResponse> {
		override fun createFromParcel(parcel: Parcel): MatchChannelResponse {
			val code = parcel.readInt()
			val message = parcel.readString()
			val items: ArrayList<MatchChannelItem>?
			// A non-zero marker means the list was written, followed by its size and items
			if (parcel.readInt() != 0) {
				var size = parcel.readInt()
				items = ArrayList(size)
				while (size != 0) {
					items.add(MatchChannelItem.CREATOR.createFromParcel(parcel))
					size--
				}
			} else {
				items = null
			}
			// The message is read before the list because it was written before it.
			return MatchChannelResponse(code, message!!, items)
		}

		override fun newArray(size: Int): Array<MatchChannelResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MatchChannelResponse> = Creator()
	}
}

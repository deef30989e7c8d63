/*
 * Holds one response record with an image, a channel list, an id and a text, each nullable with a
 * non-null default. The record is read from JSON and flattened into an Android Parcel. Because a
 * Parcel carries no field names, writeToParcel and createFromParcel must handle the fields in the
 * same order with the same presence flags.
 */
package com.draneTix.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelResponseObject(
    @Json(name = "image") val image: String? = "",
    @Json(name = "channels") val channels: List<ChannelsListItem>? = arrayListOf(),
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "text") val text: String? = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(image)
        // Nullable values are prefixed with 1 when present and 0 when null
        if (channels != null) {
            parcel.writeInt(1)
            // The count goes before the items so createFromParcel can size the list and loop. Each
            // item writes its own fields through ChannelsListItem.writeToParcel.
            parcel.writeInt(channels.size)
            for (item in channels) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(text)
    }

    /**
     * Reads values back in exactly the order they were written. A null list or id is restored as
     * null, not as the declared default.
     */
    companion object CREATOR : Parcelable.Creator<ChannelResponseObject> {
        override fun createFromParcel(parcel: Parcel): ChannelResponseObject {
            val image = parcel.readString()
            val channels: ArrayList<ChannelsListItem>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                channels = ArrayList(size)
                repeat(size) {
                    channels.add(ChannelsListItem.CREATOR.createFromParcel(parcel))
                }
            } else {
                channels = null
            }
            // A flag of 1 followed by 42 gives id 42; a flag of 0 consumes no second int.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val text = parcel.readString()
            // Arguments are positional, so their order must follow the constructor's parameter
            // order.
            return ChannelResponseObject(image, channels, id, text)
        }

        override fun newArray(size: Int): Array<ChannelResponseObject?> = arrayOfNulls(size)
    }
}

/*
 * Holds one source entry of a channel, with every property nullable and defaulting to null or an
 * empty string, and moves it through Parcels. The servers list is framed by a presence flag and a
 * count, and each item is handled by ChannnelServersItem. createFromParcel reads fields in exactly
 * the order writeToParcel writes them.
 */
package com.draneTix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelsSourcesItem(

        @Json(name = "servers")
        val servers: List<ChannnelServersItem>? = null,

        @Json(name = "id")
        val id: String? = "",

        @Json(name = "text")
        val text: String? = "",

        @Json(name = "title")
        val title: String? = ""

): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null list writes a single 0; otherwise it writes 1, the size, then each item,
                // so an empty list stays distinct from null.
                servers?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach { list -> list.writeToParcel(parcel, 0) }
                } ?: parcel.writeInt(0)

                // The three strings are written even when null, and createFromParcel reads them
                // back as null.
                parcel.writeString(id)
                parcel.writeString(text)
                parcel.writeString(title)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ChannelsSourcesItem> {
                override fun createFromParcel(parcel: Parcel): ChannelsSourcesItem {
                        val servers = if (parcel.readInt() != 0) {
                                val size = parcel.readInt()
                                val list = ArrayList<ChannnelServersItem>(size)
                                repeat(size) { list.add(ChannnelServersItem.CREATOR.createFromParcel(parcel)) }
                                list
                        } else null
                        val id = parcel.readString()
                        val text = parcel.readString()
                        val title = parcel.readString()
                        return ChannelsSourcesItem(servers, id, text, title)
                }

                override fun newArray(size: Int): Array<ChannelsSourcesItem?> {
                        return arrayOfNulls(size)
                }
        }
}

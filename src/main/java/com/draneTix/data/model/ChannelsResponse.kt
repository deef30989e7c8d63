/*
 * Holds the channel list response, with code and message defaulting to 0 and an empty string, and
 * moves it through Parcels. writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order, and the nullable list is framed by a presence flag and a count.
 */
package com.draneTix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelsResponse(

        @Json(name = "all")
        val all: List<ChannelResponseObject>?,

        @Json(name = "code")
        val code: Int = 0,

        @Json(name = "message")
        val message: String = ""

): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes 1, then the size and each item, when all is non-null, or a single 0 when
                // it is null; an empty list still writes 1 and 0, so it stays distinct from null.
                all?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach { list -> list.writeToParcel(parcel, 0) }
                } ?: parcel.writeInt(0)
                parcel.writeInt(code)
                parcel.writeString(message)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ChannelsResponse> {
                override fun createFromParcel(parcel: Parcel): ChannelsResponse {
                        val all = if (parcel.readInt() != 0) {
                                val size = parcel.readInt()
                                val list = ArrayList<ChannelResponseObject>(size)
                                repeat(size) { list.add(ChannelResponseObject.CREATOR.createFromParcel(parcel)) }
                                list
                        } else null
                        val code = parcel.readInt()
                        val message = parcel.readString()
                        // message was written from a non-null property, so a parcel produced by
                        // writeToParcel yields a string here; !! throws otherwise.
                        return ChannelsResponse(all, code, message!!)
                }

                override fun newArray(size: Int): Array<ChannelsResponse?> {
                        return arrayOfNulls(size)
                }
        }
}

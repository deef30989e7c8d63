/*
 * Carries one server entry (two URL strings, an id and a title) that Moshi builds from JSON and
 * Android can pass between components as a Parcelable; the parcel write and the parcel read must
 * follow the same field order.
 */
package com.draneTix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannnelServersItem(
    @Json(name = "secure_url")
    val secureUrl: String? = "",
    @Json(name = "url")
    val url: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "title")
    val title: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secureUrl)
        parcel.writeString(url)
        // The id is written behind a presence flag: a null id writes only 0, while id 7 writes 1
        // and then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ChannnelServersItem> {
        override fun createFromParcel(parcel: Parcel): ChannnelServersItem {
            return ChannnelServersItem(
                secureUrl = parcel.readString(),
                url = parcel.readString(),
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                title = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChannnelServersItem?> {
            return arrayOfNulls(size)
        }
    }
}

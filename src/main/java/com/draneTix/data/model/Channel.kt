/*
 * Channel is a Moshi model that is also Parcelable by hand. writeToParcel writes id, name, image,
 * the server count and then each server, and ParcelCreator reads them back in exactly that order.
 * A change to one side needs the same change on the other, or fields are read from the wrong
 * offsets.
 */
package com.draneTix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Channel(

    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String? = "",
    @Json(name = "image")
    val image: String? = "",

    @Json(name = "servers")
    val servers: List<Server>


) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)  = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(image)
        writeInt(servers.size)
        servers.forEach { server ->
            server.writeToParcel(parcel, 0)
        }
    }

    class ParcelCreator : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            val id = parcel.readInt()
            val name = parcel.readString()
            val image = parcel.readString()

            // The count written earlier sizes the list and bounds the loop; a count of 0 gives an
            // empty list, and each server is rebuilt by the creator parcelableCreator finds for
            // Server.
            val serversSize = parcel.readInt()
            val servers = ArrayList<Server>(serversSize)
            for (i in 0 until serversSize) {
                servers.add(parcelableCreator<Server>().createFromParcel(parcel))
            }

            return Channel(id, name, image, servers)
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = ParcelCreator()
    }

}

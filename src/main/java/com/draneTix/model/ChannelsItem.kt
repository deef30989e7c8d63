/*
 * Gson model of a titled channel with its list of stream sources, which can be passed either as a
 * Parcel or through Java serialization.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ChannelsItem(
        @SerializedName("sources")
        val sources: List<ChannelsSourcesItem>?,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("title")
        val title: String = "") : Parcelable, Serializable {
    /**
     * Reads in the order writeToParcel writes: presence flag, size, each source, id, then title. A
     * change to one side must be made to the other as well.
     */
    constructor(parcel: Parcel) : this(
            // presence flag, then size and items
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<ChannelsSourcesItem>(size)
                repeat(size) { list.add(ChannelsSourcesItem.CREATOR.createFromParcel(parcel)) }
                list
            } else null,
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list still writes 1 and a size of 0, so it comes back as an empty list rather
        // than null; only a null list writes a single 0.
        if (sources != null) {
            parcel.writeInt(1)
            parcel.writeInt(sources.size)
            for (item in sources) item.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelsItem> {
        override fun createFromParcel(parcel: Parcel): ChannelsItem {
            return ChannelsItem(parcel)
        }

        override fun newArray(size: Int): Array<ChannelsItem?> {
            return arrayOfNulls(size)
        }
    }
}

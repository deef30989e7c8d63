/*
 * Describes one channel entry: its image, its list of sources, tuning strings and two integer
 * fields, all mutable and nullable with defaults. It is read from JSON and can be written to and
 * rebuilt from an Android Parcel. writeToParcel and createFromParcel must walk the fields in the
 * same order with the same presence flags, and the nested sources are written and read by
 * ChannelsSourcesItem's own parcel code.
 */
package com.draneTix.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelsListItem(
    @Json(name = "image") var image: String? = "",
    @Json(name = "sources") var sources: List<ChannelsSourcesItem>? = arrayListOf(),
    @Json(name = "name") var name: String? = "",
    @Json(name = "channel_frequency") var channelFrequency: String? = "",
    @Json(name = "codec_rate") var codecRate: String? = "",
    @Json(name = "error_correction_rate") var errorCorrectionRate: String? = "",
    @Json(name = "satellite") var satellite: String? = "",
    @Json(name = "polarization") var polarization: String? = "",
    @Json(name = "id") var id: Int? = 0,
    @Json(name = "is_feature") var isFeature: Int? = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(image)
        // Nullable values are prefixed with 1 when present and 0 when null
        val sources = this.sources
        if (sources != null) {
            parcel.writeInt(1)
            parcel.writeInt(sources.size)
            for (item in sources) {
                // Each source writes its own fields; createFromParcel relies on
                // ChannelsSourcesItem.CREATOR consuming exactly what this call wrote.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // These six strings are written in this fixed order and read back in the same order. A
        // field added here must also be added at the matching point in createFromParcel.
        parcel.writeString(name)
        parcel.writeString(channelFrequency)
        parcel.writeString(codecRate)
        parcel.writeString(errorCorrectionRate)
        parcel.writeString(satellite)
        parcel.writeString(polarization)
        // Copied to a local for the same smart-cast reason as sources, and then written as a
        // presence flag followed by the value.
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        val isFeature = this.isFeature
        if (isFeature != null) {
            parcel.writeInt(1)
            parcel.writeInt(isFeature)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChannelsListItem> {
        override fun createFromParcel(parcel: Parcel): ChannelsListItem {
            val image = parcel.readString()
            val sources: ArrayList<ChannelsSourcesItem>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                sources = ArrayList(size)
                repeat(size) {
                    // The loop runs size times; if an item read consumed the wrong amount, every
                    // later field would be read from the wrong position.
                    sources.add(ChannelsSourcesItem.CREATOR.createFromParcel(parcel))
                }
            } else {
                sources = null
            }
            val name = parcel.readString()
            val channelFrequency = parcel.readString()
            val codecRate = parcel.readString()
            val errorCorrectionRate = parcel.readString()
            val satellite = parcel.readString()
            val polarization = parcel.readString()
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            // Same layout as id: a flag, then the value only when the flag is non-zero.
            val isFeature = if (parcel.readInt() != 0) parcel.readInt() else null
            // Arguments are positional, so their order must match the declared property order.
            return ChannelsListItem(
                image,
                sources,
                name,
                channelFrequency,
                codecRate,
                errorCorrectionRate,
                satellite,
                polarization,
                id,
                isFeature,
            )
        }

        override fun newArray(size: Int): Array<ChannelsListItem?> = arrayOfNulls(size)
    }
}

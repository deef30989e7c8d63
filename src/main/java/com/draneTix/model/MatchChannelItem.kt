/*
 * Holds one commentator-language channel that Gson fills from JSON and that can also travel
 * through an Android Parcel. writeToParcel and the nested Creator mirror each other field by
 * field: the language id, then a presence marker for the commentator list, then the list size and
 * each item, and last the title. Parcel values carry no names, so the reader must consume them in
 * exactly this order.
 */
package com.draneTix.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatchChannelItem(

	@field:SerializedName("commentator_language_id")
    val commentatorLanguageId: Int = 0,

	@field:SerializedName("commentators")
    val commentators: List<CommentatorsItem>?,

	@field:SerializedName("commentator_language_title")
    val commentatorLanguageTitle: String = ""
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentatorLanguageId)
        // A null list writes only the marker 0, so the reader can restore null instead of an empty
        // list, which is written as 1 followed by size 0.
        if (commentators != null) {
            parcel.writeInt(1)
            parcel.writeInt(commentators.size)
            // Each item writes its own fields, so CommentatorsItem.CREATOR must read them back in
            // the same layout.
            commentators.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(commentatorLanguageTitle)
    }

    class Creator : Parcelable.Creator<MatchChannelItem> {
        override fun createFromParcel(parcel: Parcel): MatchChannelItem {
            val commentatorLanguageId = parcel.readInt()
            val commentators: ArrayList<CommentatorsItem>?
            // A non-zero marker means the list was written, followed by its size and items
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                commentators = ArrayList(size)
                // Counts the size down to zero, one item per pass; a size of 2 reads two items.
                while (size != 0) {
                    commentators.add(CommentatorsItem.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                commentators = null
            }
            return MatchChannelItem(commentatorLanguageId, commentators, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MatchChannelItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchChannelItem> = Creator()
    }

}

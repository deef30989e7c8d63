/*
 * Describes one match entry that moves between JSON and Android Parcels: two ids or flags and a
 * status code as Ints, many team and match details as nullable Strings, and a list of Channel
 * objects. Moshi parses it through the adapter named by @JsonClass. The Parcel constructor
 * rebuilds an instance by reading fields in exactly the order writeToParcel writes them, so both
 * must change together.
 */
package com.draneTix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchesItem(
        @Json(name= "id")
        val id: Int,
        @Json(name= "is_favorite")
        val isFavorite: Int,
        @Json(name= "is_featured")
        val isFeatured: String? = "",
        @Json(name = "team_id")
        val teamId: String? = "",
        @Json(name = "goals_url")
        val goalsUrl: String? = "",
        @Json(name = "team_result")
        val teamResult: String? = "",
        @Json(name = "team_title")
        val teamTitle: String? = "",
        @Json(name = "team_image")
        val teamImage: String? = "",
        @Json(name = "team_is_national")
        val teamIsNational: String? = "",
        @Json(name = "team_2_id")
        val team2Id: String? = "",
        @Json(name = "team_2_result")
        val team2Result: String? = "",
        @Json(name = "team_2_title")
        val team2Title: String? = "",
        @Json(name = "team_2_image")
        val team2Image: String? = "",
        @Json(name = "team_2_is_national")
        val team2IsNational: String? = "",
        @Json(name = "match_date_time")
        val matchDateTime: String? = "",
        @Json(name = "status_code")
        val statusCode: Int,
        @Json(name = "status_text")
        val statusText: String? = "",
        @Json(name = "channels")
        val channels: List<Channel>

) :  Parcelable {


        /**
         * Reads back what writeToParcel wrote, field for field in the same order; readString
         * returns null for a string written as null, so nulls survive a round trip instead of
         * turning into "".
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                // Channels are stored as a count followed by each channel
                parcel.readInt().let { size ->
                        ArrayList<Channel>(size).apply {
                                // Reading relies on Channel.CREATOR consuming exactly the bytes
                                // that each Channel's writeToParcel produces; any mismatch shifts
                                // every later read.
                                repeat(size) { add(Channel.CREATOR.createFromParcel(parcel)) }
                        }
                }) {
        }


        /**
         * Returns 0 because no field is a file descriptor or other special object.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The write order here is the contract the Parcel constructor reads by; the channel list
         * goes out as its size, e.g. 2, followed by that many channel records.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeInt(isFavorite)
                parcel.writeString(isFeatured)
                parcel.writeString(teamId)
                parcel.writeString(goalsUrl)
                parcel.writeString(teamResult)
                parcel.writeString(teamTitle)
                parcel.writeString(teamImage)
                parcel.writeString(teamIsNational)
                parcel.writeString(team2Id)
                parcel.writeString(team2Result)
                parcel.writeString(team2Title)
                parcel.writeString(team2Image)
                parcel.writeString(team2IsNational)
                parcel.writeString(matchDateTime)
                parcel.writeInt(statusCode)
                parcel.writeString(statusText)
                parcel.writeInt(channels.size)
                for (channel in channels) {
                        channel.writeToParcel(parcel, 0)
                }
        }

        /**
         * Android looks up this CREATOR to rebuild instances; newArray gives a null-filled array
         * of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<MatchesItem> {
                override fun createFromParcel(parcel: Parcel): MatchesItem {
                        return MatchesItem(parcel)
                }

                override fun newArray(size: Int): Array<MatchesItem?> {
                        return arrayOfNulls(size)
                }
        }
}

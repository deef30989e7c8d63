/*
 * Pairs two nullable lists of EventMakerItem entries, one read from the JSON key team1, the other
 * from team2.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class PenMiss(
    @SerializedName("team1")
    val team: List<EventMakerItem>?,
    @SerializedName("team2")
    val team2: List<EventMakerItem>?
)

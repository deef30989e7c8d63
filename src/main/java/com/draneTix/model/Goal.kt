/*
 * Per-team event lists, where "team1" maps to the property team and either list may be null.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class Goal(
    @SerializedName("team1")
    val team: List<EventMakerItem>?,
    @SerializedName("team2")
    val team2: List<EventMakerItem>?
)

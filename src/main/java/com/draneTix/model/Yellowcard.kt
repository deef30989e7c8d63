/*
 * Pairs two nullable EventMakerItem lists read from JSON keys "team1" and "team2"; either stays
 * null if its key is missing.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class Yellowcard(
    @SerializedName("team1")
    val team: List<com.draneTix.model.EventMakerItem>?,
    @SerializedName("team2")
    val team2: List<com.draneTix.model.EventMakerItem>?
)

/*
 * Holds two nullable event lists read from the JSON keys team1 and team2.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class Redcard(
	@SerializedName("team1")
	val team: List<EventMakerItem>?,
	@SerializedName("team2")
	val team2: List<EventMakerItem>?
)

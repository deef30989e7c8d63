/*
 * Holds one player entry read from JSON: shirt number, player and team ids, position, name and an
 * integer base value, each with a zero or empty default.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class PlayerItem(
    @SerializedName("number")
    val number: Int = 0,
    @SerializedName("player_id")
    val playerId: Int = 0,
    @SerializedName("pos")
    val pos: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("team_id")
    val teamId: Int = 0,
    @SerializedName("base")
    val base: Int = 0

)

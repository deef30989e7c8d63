package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * The line-up of a match: both teams, their results and their players.
 */
data class CommentaryObject(
    @SerializedName("team")
    val team: TeamData,
    @SerializedName("team2")
    val team2: TeamData,
    @SerializedName("team_result")
    val teamResult: Int = 0,
    @SerializedName("team_2_result")
    val team2Result: Int = 0,
    @SerializedName("match_date_time")
    val matchDateTime: String = "",
    @SerializedName("team_c")
    val teamC: List<PlayerItem>?,
    @SerializedName("team2_c")
    val team2C: List<PlayerItem>?
)

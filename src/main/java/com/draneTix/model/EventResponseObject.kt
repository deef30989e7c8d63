/*
 * Gson model of one match record: the two teams with their ids and scores, Int-valued live,
 * favorite and close-match flags, a date-time string, and one nested object for each event kind.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * Keys such as "Goal", "pen-miss" and "team_id_2" differ from the Kotlin names or aren't legal
 * identifiers, so every property names its JSON key explicitly.
 */
data class EventResponseObject(
    @SerializedName("close_match")
    val closeMatch: Int = 0,
    @SerializedName("is_favorite")
    val isFavorite: Int = 0,
    @SerializedName("team2")
    val team2: TeamData,
    @SerializedName("subst")
    val subst: Subst,
    @SerializedName("team_id")
    val teamId: Int = 0,
    @SerializedName("team")
    val team: TeamData,
    @SerializedName("pen-miss")
    val penMiss: PenMiss,
    @SerializedName("redcard")
    val redcard: Redcard,
    @SerializedName("team_id_2")
    val teamId2: Int = 0,
    @SerializedName("Goal")
    val goal: Goal,
    @SerializedName("yellowred")
    val yellowred: Yellowred,
    @SerializedName("team_2_result")
    val team2Result: Int = 0,
    @SerializedName("is_live")
    val isLive: Int = 0,
    @SerializedName("team_result")
    val teamResult: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("match_date_time")
    val matchDateTime: String = "",
    @SerializedName("yellowcard")
    val yellowcard: Yellowcard
)

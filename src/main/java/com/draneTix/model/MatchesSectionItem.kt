/*
 * Describes one sport section of a matches reply, with its image, sport id and label, text,
 * national and type flags.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * Both the matches list and each entry in it may be null, so every reader must check before use.
 */
data class MatchesSectionItem(
    @SerializedName("image")
    val image: String = "",

    @SerializedName("sport_id")
    val sportId: Int = 0,

    @SerializedName("sport_text")
    val sportText: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("text")
    val text: String = "",

    @SerializedName("is_national")
    val isNational: Int = 0,

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("matches")
    val matches: List<MatchesItem?>?
)

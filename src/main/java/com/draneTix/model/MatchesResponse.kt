/*
 * Holds a decoded matches reply: a status code, a message and a nullable list of match sections.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class MatchesResponse(
    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("items")
    val items: List<MatchesSectionItem?>?
)

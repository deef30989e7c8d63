/*
 * Response wrapper holding a code, an optional message and a list of MatchesSectionItem entries,
 * parsed by Moshi.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchesResponse(

        @Json(name = "code")
        val code: Int,

        @Json(name = "message")
        val message: String? = "",

        @Json(name = "items")
        val items: List<MatchesSectionItem>? = arrayListOf()
)

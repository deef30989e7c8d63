/*
 * Describes one section of matches with a required id and matches list, plus six optional string
 * fields that default to the empty string when the JSON omits them.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchesSectionItem(
    @Json(name = "id")
    var id: Int,
    @Json(name = "image")
    var image: String? = "",
    @Json(name = "text")
    var text: String? = "",
    @Json(name = "is_national")
    var isNational: String? = "",
    @Json(name = "sport_id")
    var sportId: String? = "",
    @Json(name = "sport_text")
    var sportText: String? = "",
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "matches")
    var matches: List<MatchesItem>

)

/*
 * Holds a response with code, message and items; a key missing from the JSON yields 0, an empty
 * string or an empty list.
 */
package com.draneTix.data.model

import java.util.ArrayList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchSettingSourceResponse(
    @Json(name = "code")
    val code: Int? = 0,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "items")
    val items: List<MatchSettingSourceSettingItem>? = ArrayList(),
)

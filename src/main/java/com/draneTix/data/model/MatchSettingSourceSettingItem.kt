/*
 * Describes one commentator language by its id, title and commentator list, which default to 0, an
 * empty string and an empty list when keys are missing.
 */
package com.draneTix.data.model

import java.util.ArrayList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchSettingSourceSettingItem(
    @Json(name = "commentator_language_id")
    val commentatorLanguageId: Int? = 0,
    @Json(name = "commentators")
    val commentators: List<MatchSettingSourceCommentatorsItem>? = ArrayList(),
    @Json(name = "commentator_language_title")
    val commentatorLanguageTitle: String? = "",
)

/*
 * Holds one commentator entry: a list of channel items, a name and an id, each defaulting to an
 * empty value.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchSettingSourceCommentatorsItem(
    @Json(name = "channels")
    val channels: List<MatchSettingSourceChannelItem>? = ArrayList(),

    @Json(name = "name")
    val name: String? = "",

    @Json(name = "id")
    val id: Int? = 0
)

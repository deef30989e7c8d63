/*
 * Holds one channel entry with a sources list, an id and a title, each defaulting to an empty
 * value.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchSettingSourceChannelItem(
    @Json(name = "sources")
    val sources: List<ChannelsSourcesItem>? = ArrayList(),

    @Json(name = "id")
    val id: Int? = 0,

    @Json(name = "title")
    val title: String? = ""
)

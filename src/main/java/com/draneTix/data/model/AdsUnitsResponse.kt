/*
 * Pairs a status flag, false by default, with the ad unit list carried under the JSON key message.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsUnitsResponse(
    @Json(name = "message")
    val addUnit: List<AdUnitItem>?,
    @Json(name = "status")
    val status: Boolean = false
)

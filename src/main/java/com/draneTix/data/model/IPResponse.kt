/*
 * Holds the fields of an IP lookup reply, each nullable and mutable, filled from JSON by the
 * generated adapter.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unset properties default to empty strings or 0.0, and the as key maps to asX because as is a
 * Kotlin keyword.
 */
@JsonClass(generateAdapter = true)
class IPResponse(
    @Json(name = "status") var status: String? = "",
    @Json(name = "country") var country: String? = "",
    @Json(name = "countryCode") var countryCode: String? = "",
    @Json(name = "region") var region: String? = "",
    @Json(name = "regionName") var regionName: String? = "",
    @Json(name = "city") var city: String? = "",
    @Json(name = "zip") var zip: String? = "",
    @Json(name = "lat") var lat: Double? = 0.0,
    @Json(name = "lon") var lon: Double? = 0.0,
    @Json(name = "timezone") var timezone: String? = "",
    @Json(name = "isp") var isp: String? = "",
    @Json(name = "org") var org: String? = "",
    @Json(name = "as") var asX: String? = "",
    @Json(name = "query") var query: String? = ""
)

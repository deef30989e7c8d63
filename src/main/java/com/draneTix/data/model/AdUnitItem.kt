/*
 * Holds one ad unit record read from JSON, with snake_case keys mapped to camelCase properties;
 * with generateAdapter set, Moshi uses the AdUnitItemJsonAdapter class for it.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdUnitItem(
    @Json(name = "code")
    val code: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "position_txt")
    val positionTxt: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "position")
    val position: String? = "",
    @Json(name = "oauth_client_id")
    val oauthClientId: String? = "",
    @Json(name = "group")
    val group: Int = 0
)

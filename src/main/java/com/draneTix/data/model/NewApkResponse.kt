/*
 * Holds a has_new flag, a nullable download_url and a message, each with a default that is used
 * when the JSON omits the key.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewApkResponse(
    @Json(name = "has_new")
    val hasNew: Boolean = false,
    @Json(name = "download_url")
    val downloadUrl: String? = "",
    @Json(name = "message")
    val message: String = ""
)

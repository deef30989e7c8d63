/*
 * Response envelope with a numeric code and message, wrapping a single match record under "items".
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("items")
    val items: EventResponseObject
)

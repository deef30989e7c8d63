/*
 * Envelope holding a message, a Boolean status and a list of key/value items that may be null.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class ExternalAdsResponse(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("items")
    val items: List<ExternalAdsItem>?,
    @SerializedName("status")
    val status: Boolean = false
)

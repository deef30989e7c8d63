/*
 * One key/value string pair from JSON, and either field may be null.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class ExternalAdsItem(
    @SerializedName("value")
    val value: String? = "",
    @SerializedName("key")
    val key: String? = ""
)

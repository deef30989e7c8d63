package com.draneTix.view.settings

import com.google.gson.annotations.SerializedName

/** One entry of assets/timezones.json: its label and its zone ids, the first one the one used. */
data class TimeZoneItem(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("utc")
    val utc: List<String> = emptyList()
)

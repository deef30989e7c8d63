/*
 * Holds one named event entry from JSON, with its minute value.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class EventMakerItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("minute")
    val minute: Int = 0
)

package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * Each field falls back to an empty or zero default.
 */
data class TeamData(
    @SerializedName("image")
    val image: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = ""
)

/*
 * Holds an update-check reply: whether a new package exists, its download link, and a message.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class NewApkResponse(
    @SerializedName("has_new")
    val hasNew: Boolean = false,

    @SerializedName("download_url")
    val downloadUrl: String? = "",

    @SerializedName("message")
    val message: String = ""
)

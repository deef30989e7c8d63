package com.draneTix.view.messenger

import com.google.gson.annotations.SerializedName

/**
 * Payload of the socket's "send_message" event.
 */
data class sendMessageSocketResponse(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("userName")
    val userName: String = "",
    @SerializedName("userImage")
    val userImage: String = "",
    @SerializedName("message")
    val message: String = ""
)

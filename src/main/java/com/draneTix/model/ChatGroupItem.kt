package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * A chat room of the chats list; its id names the socket room ("room" + id).
 */
data class ChatGroupItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = ""
)

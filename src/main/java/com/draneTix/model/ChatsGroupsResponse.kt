package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * Response of the chats list call; data is null when the key is absent.
 */
data class ChatsGroupsResponse(
    @SerializedName("data")
    val data: List<ChatGroupItem>? = null
)

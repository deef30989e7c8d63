/*
 * A Gson-read reply holding a code, a message and, under the key all, the ChannelResponseObject
 * list.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class ChannelsResponse(
	@field:SerializedName("code")
	val code: Int = 0,
	@field:SerializedName("message")
	val message: String = "",
	@field:SerializedName("all")
	val all: List<ChannelResponseObject>?
)

/*
 * Gson target for a commentary reply: a code, a message and one CommentaryObject under items.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class MatchCommentaryResponse(

	@field:SerializedName("code")
	val code: Int = 0,

	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("items")
	val items: CommentaryObject
)

/*
 * Gson model for one ad unit in the ad-unit list response; the SerializedName annotations map each
 * JSON key to a field, and oauthClientId is the only nullable one.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class AdUnitItem(

	@field:SerializedName("code")
	val code: String = "",

	@field:SerializedName("updated_at")
	val updatedAt: String = "",

	@field:SerializedName("position_txt")
	val positionTxt: String = "",

	@field:SerializedName("created_at")
	val createdAt: String = "",

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("position")
	val position: String = "",

	@field:SerializedName("oauth_client_id")
	val oauthClientId: String? = null,

	@field:SerializedName("group")
	val group: Int = 0
)

/*
 * Gson model of the ad-unit response; the message key holds the unit list.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class AdsUnitsResponse(

	@field:SerializedName("message")
	val addUnit: List<AdUnitItem>?,

	@field:SerializedName("status")
	val status: Boolean = false
)

/*
 * Plain Gson data holder for one match between two teams. It carries each side's id, title, image
 * and result, a status code and text, a date-time string, and several Int-typed indicators such as
 * favorite, featured, national and server presence. The type defines no behaviour of its own.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * so any JSON key that is absent keeps these defaults. goalsUrl alone is nullable while still
 * defaulting to an empty string.
 */
data class MatchesItem(

	@field:SerializedName("team_is_national")
	val teamIsNational: Int = 0,

	@field:SerializedName("team_2_title")
	val team2Title: String = "",

	@field:SerializedName("team_2_id")
	val team2Id: Int = 0,

	@field:SerializedName("team_2_image")
	val team2Image: String = "",

	@field:SerializedName("is_favorite")
	val isFavorite: Int = 0,

	@field:SerializedName("status_code")
	val statusCode: Int = 0,

	@field:SerializedName("team_2_is_national")
	val team2IsNational: Int = 0,

	@field:SerializedName("team_title")
	val teamTitle: String = "",

	@field:SerializedName("team_id")
	val teamId: Int = 0,

	@field:SerializedName("team_image")
	val teamImage: String = "",

	@field:SerializedName("team_2_result")
	val team2Result: Int = 0,

	@field:SerializedName("team_result")
	val teamResult: Int = 0,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("status_text")
	val statusText: String = "",

	@field:SerializedName("is_featured")
	val isFeatured: Int = 0,

	@field:SerializedName("has_servers")
	val hasServers: Int = 0,

	@field:SerializedName("goals_url")
	val goalsUrl: String? = "",

	@field:SerializedName("match_date_time")
	val matchDateTime: String = ""
)

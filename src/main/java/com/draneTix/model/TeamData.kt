/*
 * Reads a team's image, id and title from JSON; image and title also serve CommentaryTeam.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class TeamData(
    @SerializedName("image")
    override val image: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    override val title: String = ""
) : CommentaryTeam

/*
 * Bundles a league, its standings as a list of row groups, and top scorers; omitted lists default
 * to empty ArrayLists.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChampionDetailsResponse(
    @Json(name = "league")
    val league: ChampionDetailsLeague? = null,

    @Json(name = "standing")
    val standing: List<List<ChampionDetailsStanding>>? = ArrayList(),

    @Json(name = "topscore")
    val topscore: List<ChampionDetailsTopscore>? = ArrayList()
)

/*
 * Top-level reply holding a numeric code, a message and the list of ChampionItem entries under the
 * all key.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChampionResponse(

    @Json(name = "code")
    var code: Int? = 0,

    @Json(name = "message")
    var message: String? = "",

    @Json(name = "all")
    var all: List<ChampionItem>? = ArrayList()

)

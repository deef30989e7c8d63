/*
 * Holds one champion entry's id, image and text, each nullable and defaulting to 0 or an empty
 * string.
 */
package com.draneTix.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChampionItem(

    @Json(name = "id")
    var id: Int? = 0,

    @Json(name = "image")
    var image: String? = "",

    @Json(name = "text")
    var text: String? = ""

)

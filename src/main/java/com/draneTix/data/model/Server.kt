/*
 * A server entry parsed from JSON and passable through Android Parcels; id is required, while
 * title and secure_url default to the empty string.
 */
package com.draneTix.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Server(
    @Json(name = "id")
    var id: Int,
    @Json(name = "title")
    var title: String? = "",
    @Json(name = "secure_url")
    var secureUrl: String? = "",

) : Parcelable

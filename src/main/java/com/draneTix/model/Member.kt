/*
 * Holds a user record read from JSON: id, name, email, token, user type, last room, a block flag
 * and network addresses.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

/**
 * isBlocked is kept as an integer flag rather than a Boolean, and ips is a list that defaults to
 * empty, beside the single ip.
 */
data class Member(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("last_room")
    val lastRoom: Int = 0,

    @SerializedName("user_type")
    val userType: String = "",

    @SerializedName("is_blocked")
    val isBlocked: Int = 0,

    @SerializedName("ip")
    val ip: String = "",

    @SerializedName("ips")
    val ips: List<String> = emptyList(),

    @SerializedName("name")
    val name: String = "",

    @SerializedName("email")
    val email: String = "",

    @SerializedName("token")
    val token: String = "",

)

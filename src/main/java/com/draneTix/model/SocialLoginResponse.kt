/*
 * Reads the status, message and member of a social login reply from JSON.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class SocialLoginResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("member")
    val member:Member = Member()
)

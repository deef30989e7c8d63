/*
 * Reads a token reply from JSON: its token type, its expires_in value and the access token.
 */
package com.draneTix.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token_type")
    var token_type: String = "",
    @SerializedName("expires_in")
    var expires_in: Int = 0,
    @SerializedName("access_token")
    var access_token: String = ""
)

package com.draneTix.view.messenger.setUsernameDialog

import com.google.gson.annotations.SerializedName

/**
 * Body of the social login calls: the access token given by the sign-in provider.
 */
data class AccessTokenObject(
    @SerializedName("access_token")
    val accessToken: String
)

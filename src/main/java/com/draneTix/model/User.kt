/*
 * Holds a chat user parsed from JSON "name" and "image" keys and gives it to ChatKit through
 * IUser; Parcelable and Serializable let it pass between Android components.
 */
package com.draneTix.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IUser
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class User(
        @SerializedName("name")
        val user_name: String = "",
        @SerializedName("image")
        val image: String = "",
        // renamed on the JVM so it does not clash with IUser.getId(): String
        @get:JvmName("getIdNumber")
        val id: Int = 0,
        var isOnline: Boolean? = true) : Parcelable, Serializable, IUser {

    /**
     * ChatKit expects a String id, so the Int id is converted: 42 becomes "42", and the default 0
     * becomes "0".
     */
    override fun getId(): String {
        return id.toString()
    }

    override fun getAvatar(): String {
        return image
    }

    override fun getName(): String {
        return user_name
    }
}

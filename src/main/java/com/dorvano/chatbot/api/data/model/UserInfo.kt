/*
 * Parcelable user profile data whose JSON keys match the property names; every field except the
 * profile-page flag may be null.
 */
package com.dorvano.chatbot.api.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("isProfilePage") val isProfilePage: Boolean,
    @SerializedName("notes") val notes: String?,
    @SerializedName("userPhoneNumber") val userPhoneNumber: String?
): Parcelable

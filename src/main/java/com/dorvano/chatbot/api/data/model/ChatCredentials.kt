/*
 * Parcelable chat start parameters that can travel in Android Bundles, with Gson JSON keys given
 * by SerializedName.
 */
package com.dorvano.chatbot.api.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field except userInfo is nullable, so partial credentials are accepted.
 */
@Parcelize
data class ChatCredentials(
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("initialMessage") val initialMessage: String?,
    @SerializedName("assistantFlowKey") val assistantFlowKey: String?,
    @SerializedName("domainType") val domainType: Int?,
    @SerializedName("userInfo") val userInfo: UserInfo
): Parcelable

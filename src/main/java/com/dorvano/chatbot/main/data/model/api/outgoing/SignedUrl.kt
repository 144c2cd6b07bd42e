/*
 * One attachment entry for a signed-URL request, made of a type string and an id.
 */
package com.dorvano.chatbot.main.data.model.api.outgoing

import com.google.gson.annotations.SerializedName

data class SignedUrl(
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "id")
    val id: String
)

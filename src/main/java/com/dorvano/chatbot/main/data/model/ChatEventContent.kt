/*
 * Gson-mapped optional event content; keys absent from the JSON leave their fields null.
 */
package com.dorvano.chatbot.main.data.model

import com.google.gson.annotations.SerializedName

data class ChatEventContent(
    @SerializedName("headerImageURL")
    val headerImageURL: String? = null,
    @SerializedName("typingDisplayType")
    val typingDisplayType: ChatTypingDisplayType? = null,
)

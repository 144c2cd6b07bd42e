/*
 * Gson fills this quick-reply option from the JSON keys value, label and replyAction; missing keys
 * stay null.
 */
package com.dorvano.chatbot.main.data.model.components

import com.google.gson.annotations.SerializedName

data class QuickReplyOptionModel(
    @SerializedName("value") val value: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("replyAction") val replyAction: ReplyAction? = null
)

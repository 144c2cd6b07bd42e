/*
 * Maps JSON "id" to optionId and "count" to count, both nullable.
 */
package com.dorvano.chatbot.main.data.model

import com.google.gson.annotations.SerializedName

data class ChatSelectedOptionsModel(
    @SerializedName("id")
    val optionId: String? = null,
    @SerializedName("count")
    val count: Int? = null,
)

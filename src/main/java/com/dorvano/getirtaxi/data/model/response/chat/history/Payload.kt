/*
 * Carries a history message's content; Gson reads the JSON key "text" into conversationMessage.
 */
package com.dorvano.getirtaxi.data.model.response.chat.history

import com.dorvano.getirtaxi.data.model.chat.ConversationMessage
import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("text")
    val conversationMessage: ConversationMessage?
)

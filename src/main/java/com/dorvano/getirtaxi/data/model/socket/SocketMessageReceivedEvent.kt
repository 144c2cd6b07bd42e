/*
 * Wraps a received chat message, and Gson reads it from the JSON key "text" rather than from the
 * property name, leaving it null when that key is absent.
 */
package com.dorvano.getirtaxi.data.model.socket

import com.dorvano.getirtaxi.data.model.chat.ConversationMessage
import com.google.gson.annotations.SerializedName

data class SocketMessageReceivedEvent(
    @SerializedName("text")
    val conversationMessage: ConversationMessage?
)

/*
 * Wraps a chat history reply as a nullable list of Message entries.
 */
package com.dorvano.getirtaxi.data.model.response.chat.history

data class ConversationHistoryResponse(
    val messages: List<Message>?
)

/*
 * Holds the timestamp and sorting value returned after a chat message is sent.
 */
package com.dorvano.getirtaxi.data.model.response.chat.sendmessage

data class SendConversationMessageResponse(
    val timestamp: String?,
    val sorting: Long?
)

package com.dorvano.chatbot.main.domain.model

/**
 * Two message ids, a sent flag and a string date; plain data class, not Parcelable, so it cannot
 * go into a Bundle as is.
 */
data class ChatAckData(
    val temporaryMessageId: String,
    val messageId: String,
    val isSent: Boolean,
    val date: String
)

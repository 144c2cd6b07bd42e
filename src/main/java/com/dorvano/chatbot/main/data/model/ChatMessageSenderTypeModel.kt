package com.dorvano.chatbot.main.data.model

/**
 * Who sent a component ("senderType" key). Everything but USER is shown on the start side.
 */
enum class ChatMessageSenderTypeModel {
    USER,
    AGENT,
    BOT,
    SYSTEM
}

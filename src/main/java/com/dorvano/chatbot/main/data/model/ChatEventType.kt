package com.dorvano.chatbot.main.data.model

/**
 * Socket event types ("eventType" key), matched by constant name.
 */
enum class ChatEventType {
    CHAT_INITIAL,
    UPDATE_UI,
    PARTICIPANT_IS_TYPING,
    PARTICIPANT_IS_NOT_TYPING,
    USER_HAS_LEFT
}

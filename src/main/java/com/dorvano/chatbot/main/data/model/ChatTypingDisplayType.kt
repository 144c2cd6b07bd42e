package com.dorvano.chatbot.main.data.model

/**
 * How the typing indicator is shown ("typingDisplayType" key).
 */
enum class ChatTypingDisplayType {
    NONE,
    DOTS,
    BOTH
}

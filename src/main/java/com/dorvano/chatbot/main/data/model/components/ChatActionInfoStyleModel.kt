package com.dorvano.chatbot.main.data.model.components

/**
 * Style of an action info component ("style" key).
 */
enum class ChatActionInfoStyleModel {
    PRIMARY,
    SECONDARY
}

package com.dorvano.chatbot.main.data.model

/**
 * State of a component as the chat server sends it ("state" key, matched by constant name).
 */
enum class ChatComponentStateModel {
    INITIAL,
    UPDATED,
    DELETED
}

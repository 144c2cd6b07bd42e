package com.dorvano.chatbot.main.data.model.base

/**
 * Content types of a chat component; the JSON "type" key carries the constant name.
 */
enum class ChatContentTypeModel {
    PLAIN_TEXT,
    ATTACHMENT,
    QUICK_REPLY,
    ACTION_INFO,
    INFO,
    SINGLE_SELECTION,
    MULTIPLE_SELECTION
}

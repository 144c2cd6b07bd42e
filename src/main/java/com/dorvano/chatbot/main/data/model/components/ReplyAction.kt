package com.dorvano.chatbot.main.data.model.components

/**
 * What a quick reply option does when tapped ("action" key).
 */
enum class ReplyAction {
    SEND_PLAIN_TEXT,
    UPLOAD_IMAGE
}

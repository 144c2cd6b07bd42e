package com.dorvano.chatbot.main.data.model.components

/**
 * File type of an attachment ("type" key).
 */
enum class AttachmentTypeModel {
    JPEG,
    PNG,
    MP4,
    PDF,
    UNKNOWN
}

package com.dorvano.chatbot.main.domain.model

/**
 * Kind of a chat media item: picked from the gallery/camera/files or received as an attachment.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    PDF,
    UNKNOWN
}

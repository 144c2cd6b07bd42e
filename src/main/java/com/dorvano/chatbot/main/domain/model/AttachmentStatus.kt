package com.dorvano.chatbot.main.domain.model

/**
 * Upload state of a chat media item; received attachments are UPLOADED.
 */
enum class AttachmentStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}

package com.dorvano.chatbot.main.domain.model

/**
 * Plain header data of icon and title; writingTimeOut falls back to 4000 when a caller omits it.
 */
data class ChatHeaderUiModel(
    val headerIcon: String,
    val headerTitle: String,
    val writingTimeOut: Long = 4000L
)

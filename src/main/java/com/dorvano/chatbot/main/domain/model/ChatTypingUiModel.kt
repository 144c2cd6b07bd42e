/*
 * Typing-indicator state; only shouldShowComponent can change after construction.
 */
package com.dorvano.chatbot.main.domain.model

data class ChatTypingUiModel(
    val typingUserPic: String? = null,
    val writingTimeOut: Long = 4000,
    var shouldShowComponent: Boolean = false
)

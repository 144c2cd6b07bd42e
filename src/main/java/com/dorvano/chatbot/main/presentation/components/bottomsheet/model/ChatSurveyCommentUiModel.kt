/*
 * Carries one survey's comment question data.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet.model

/**
 * Only question is nullable here.
 */
data class ChatSurveyCommentUiModel(
    val type: String,
    val question: String?,
    val id: String,
    val required: Boolean
)

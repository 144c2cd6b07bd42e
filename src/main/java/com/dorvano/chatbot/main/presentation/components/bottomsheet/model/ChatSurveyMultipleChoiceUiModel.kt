/*
 * Multiple-choice survey question data.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet.model

/**
 * options maps keys to lists of strings and defaults to null.
 */
data class ChatSurveyMultipleChoiceUiModel(
    val type: String,
    val question: String?,
    val id: String,
    val required: Boolean,
    val options: Map<String, List<String>>? = null
)

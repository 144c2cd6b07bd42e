/*
 * Rating survey question data.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet.model

/**
 * Unlike the other question models, question is non-null here; level defaults to null.
 */
data class ChatSurveyRatingUiModel(
    val type: String,
    val question: String,
    val level: Int? = null,
    val id: String,
    val required: Boolean
)

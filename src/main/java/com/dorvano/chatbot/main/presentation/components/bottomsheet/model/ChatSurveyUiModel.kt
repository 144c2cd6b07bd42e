/*
 * Groups one survey's id and title with its three optional question models.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet.model

/**
 * Any of the three question models may be null.
 */
data class ChatSurveyUiModel(
    val surveyId: String,
    val surveyTitle: String,
    val surveyRatingUiModel: ChatSurveyRatingUiModel?,
    val surveyMultipleChoiceUiModel: ChatSurveyMultipleChoiceUiModel?,
    val surveyCommentUiModel: ChatSurveyCommentUiModel?
)

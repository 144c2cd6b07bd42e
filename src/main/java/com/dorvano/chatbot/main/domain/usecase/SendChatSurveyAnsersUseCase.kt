/*
 * Forwards a chat survey submission to the chat API repository, passing each Params field by name
 * and returning the repository's Boolean result as is.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.domain.repository.ChatApiRepository
import javax.inject.Inject

class SendChatSurveyAnsersUseCase @Inject constructor(private val chatApiRepository: ChatApiRepository) {

    suspend fun sendSurveyAnswers(params: Params): Boolean {
        return chatApiRepository.submitSurvey(
            token = params.token,
            surveyId = params.surveyId,
            sessionId = params.sessionId,
            rating = params.rating,
            reasons = params.reasons,
            comment = params.comment
        )
    }

    /**
     * Holds one submission's fields; nothing here checks them, so an empty reasons list, empty
     * comment or any rating value reaches the repository unaltered.
     */
    data class Params(
        val token: String,
        val surveyId: String,
        val sessionId: String,
        val rating: Int,
        val reasons: List<String>,
        val comment: String
    )
}

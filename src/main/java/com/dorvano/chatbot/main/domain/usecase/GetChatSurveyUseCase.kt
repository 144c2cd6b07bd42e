/*
 * Fetches a survey from the repository and turns it into a UI model with at most one rating, one
 * multiple-choice and one comment question. loadChatSurvey gives null on a repository error or
 * when the survey lacks an id, a title or any questions. Otherwise it hands the same question list
 * to three converters. Each converter takes the first question of its own subtype, so extra
 * questions of that subtype are ignored. A converter returns null when its subtype is absent or
 * its needed fields are missing, so the survey model can carry any mix of the three.
 */
package com.dorvano.chatbot.main.domain.usecase

import com.dorvano.chatbot.main.common.Result
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyCommentModel
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyMultipleChoiceModel
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyRatingModel
import com.dorvano.chatbot.main.data.model.api.incoming.ChatSurveyResponse
import com.dorvano.chatbot.main.data.model.api.incoming.SurveyContent
import com.dorvano.chatbot.main.domain.repository.ChatApiRepository
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyCommentUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyMultipleChoiceUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyRatingUiModel
import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyUiModel
import javax.inject.Inject

class GetChatSurveyUseCase @Inject constructor(
    val chatApiRepository: ChatApiRepository
) {
    suspend fun loadChatSurvey(
        token: String,
        sessionId: String,
        domainType: Int
    ): ChatSurveyUiModel? {
        // An Error result and an incomplete survey both come back as null, so callers cannot tell
        // them apart.
        return chatApiRepository.getChatSurvey(
            token = token,
            sessionId = sessionId,
            domainType = domainType
        ).let { response ->
            when (response) {
                is Result.Success -> {
                    (response.data as ChatSurveyResponse).let { chatSurveyResponse ->
                        if (chatSurveyResponse._id != null
                            && chatSurveyResponse.title != null
                            && !chatSurveyResponse.questions.isNullOrEmpty()
                        ) {
                            // The checks above smart-cast questions, _id and title to non-null
                            // here. Each converter scans the whole list on its own, so the order
                            // of these three calls does not matter.
                            val ratingModel =
                                toRatingUiModel(chatSurveyResponse.questions)
                            val commentModel =
                                toCommentUiModel(chatSurveyResponse.questions)
                            val multipleChoiceModel =
                                toMultipleChoiceUiModel(chatSurveyResponse.questions)

                            ChatSurveyUiModel(
                                surveyId = chatSurveyResponse._id,
                                surveyTitle = chatSurveyResponse.title,
                                surveyRatingUiModel = ratingModel,
                                surveyMultipleChoiceUiModel = multipleChoiceModel,
                                surveyCommentUiModel = commentModel
                            )
                        } else {
                            // A survey that has questions but no id or title is treated the same
                            // as having no survey.
                            null
                        }
                    }
                }
                is Result.Error -> null
            }
        }
    }

    fun toRatingUiModel(questions: List<SurveyContent>): ChatSurveyRatingUiModel? {
        // Unlike the other two converters, this one requires question and required to be present
        // and gives required no default. A rating question missing either of them makes this
        // return null.
        return questions.filterIsInstance<ChatSurveyRatingModel>().firstOrNull()?.let { question ->
            if (question.id != null
                && question.question != null
                && question.required != null
            ) {
                ChatSurveyRatingUiModel(
                    question = question.question,
                    required = question.required,
                    id = question.id,
                    type = question.type
                )
            } else {
                null
            }
        }
    }

    fun toMultipleChoiceUiModel(questions: List<SurveyContent>): ChatSurveyMultipleChoiceUiModel? {
        // Only id and options are checked here. The question text may still be null, and a missing
        // required flag becomes false.
        return questions.filterIsInstance<ChatSurveyMultipleChoiceModel>().firstOrNull()
            ?.let { question ->
                if (question.id != null
                    && question.options != null
                ) {
                    ChatSurveyMultipleChoiceUiModel(
                        question = question.question,
                        required = question.required
                            ?: false,
                        id = question.id,
                        type = question.type,
                        options = question.options
                    )
                } else {
                    null
                }
            }
    }

    fun toCommentUiModel(questions: List<SurveyContent>): ChatSurveyCommentUiModel? {
        // Only id is checked, so a comment question with no text is still kept. A missing required
        // flag becomes false.
        return questions.filterIsInstance<ChatSurveyCommentModel>().firstOrNull()
            ?.let { question ->
                if (question.id != null) {
                    ChatSurveyCommentUiModel(
                        question = question.question,
                        required = question.required ?: false,
                        id = question.id,
                        type = question.type
                    )
                } else {
                    null
                }
            }
    }
}

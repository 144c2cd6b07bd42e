/*
 * Reducer that puts the given survey model, which may be null, into the captured Success snapshot
 * without reading the incoming state.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.presentation.components.bottomsheet.model.ChatSurveyUiModel
import com.dorvano.chatbot.main.presentation.state.ChatState

class EndChatRateReducer(
    private val success: ChatState.Success,
    private val survey: ChatSurveyUiModel?,
) : (ChatState) -> ChatState {

    override fun invoke(state: ChatState) = success.copy(surveyUiModel = survey)
}

/*
 * Routes each incoming chat event through the view model's socket event use case, passing the
 * current header only when a success state exists. The result may carry a UI effect, which is sent
 * as an effect, and a header, which is reduced into the success state.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.data.model.ChatEventModel
import kotlinx.coroutines.flow.FlowCollector

internal class ChatBotIncomingEventCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<ChatEventModel> {
    override suspend fun emit(value: ChatEventModel) {
        handleIncomingEvent(value)
    }

    private suspend fun handleIncomingEvent(model: ChatEventModel) {
        val result = viewModel.handleSocketEventUseCase.handleEvent(
            headerUiModel = viewModel.getSuccessState()?.headerUiModel,
            incomingEvent = model
        )

        result.uiEffect?.let {
            viewModel.sendEffect(ChatEffectsProvider(it))
        }

        result.headerUiModel?.let { uiModel ->
            val successState = viewModel.getSuccessState() ?: return@let
            // The success state is read again after the use case returns. If none exists by then,
            // the new header is dropped.
            viewModel.reduceState(
                HeaderStateReducer(
                    successState = successState,
                    header = uiModel
                )
            )
        }
    }
}

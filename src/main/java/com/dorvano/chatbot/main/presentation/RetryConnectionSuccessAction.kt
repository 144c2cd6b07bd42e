/*
 * When invoked, this action replaces the view model's state with a Success state built from the
 * retry-connection result.
 */
package com.dorvano.chatbot.main.presentation

import com.dorvano.chatbot.main.domain.usecase.RetryConnectionUseCase

internal class RetryConnectionSuccessAction(
    private val viewModel: ChatBotViewModel,
    private val result: RetryConnectionUseCase.Result
) : () -> Unit {

    override fun invoke() {
        viewModel.reduceState(
            reducer = RetryConnectionResultSuccessReducer(
                result = result
            )
        )
    }

}

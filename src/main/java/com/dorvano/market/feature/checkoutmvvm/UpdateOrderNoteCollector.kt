/*
 * Turns order note update results into prompts on the checkout screen: success and both failure
 * kinds each show one prompt, while loading shows nothing.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.market.domain.model.event.UpdateNoteEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects order note update events to show success/failure prompts.
 */
internal class UpdateOrderNoteCollector(
    private val viewModel: MarketCheckoutViewModel
) : FlowCollector<UpdateNoteEvent> {

    override suspend fun emit(value: UpdateNoteEvent) {
        when (value) {
            is UpdateNoteEvent.Failure -> viewModel.showPrompt(value.prompt)
            is UpdateNoteEvent.FailureByErrorCode -> {
                // Only this failure kind converts its prompt with PromptModelMapper before showing
                // it.
                viewModel.showPrompt(PromptModelMapper.toPromptModel(value.prompt))
            }
            UpdateNoteEvent.Loading -> Unit
            is UpdateNoteEvent.Success -> viewModel.showPrompt(value.promptModel)
        }
    }
}

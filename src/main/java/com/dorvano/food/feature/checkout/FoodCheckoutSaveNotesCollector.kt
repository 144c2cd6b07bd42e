package com.dorvano.food.feature.checkout

import com.dorvano.food.domain.responseevents.checkout.ResponseEventSaveNotes
import kotlinx.coroutines.flow.FlowCollector

internal class FoodCheckoutSaveNotesCollector(
    private val model: FoodCheckoutViewModel
) :
    FlowCollector<ResponseEventSaveNotes> {
    /**
     * Success data goes out through errorDialogEvents. The failures only raise a prompt, and any
     * other event is ignored.
     */
    override suspend fun emit(value: ResponseEventSaveNotes) {
        when (value) {
            is ResponseEventSaveNotes.Success -> {
                model.errorDialogEvents.emit(value.dataValue)
            }
            is ResponseEventSaveNotes.Failure -> model.onTriggerPromptFactoryByPromptModel(value.promptValue)
            is ResponseEventSaveNotes.FailureByErrorCode -> model.preparePromptModelByErrorCode(value.errorCodeValue)
            else -> {}
        }
    }
}

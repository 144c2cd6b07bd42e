/*
 * Clears the popup data that the view model has stored once a popup log request finishes. The data
 * is reset on Success and on both failure kinds, so a failed log is not kept for another send.
 * Only Loading leaves it in place.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventSendPopupLog
import kotlinx.coroutines.flow.FlowCollector

internal class FoodHomeTabViewModelSendPopupLogCollector(private val viewModel: FoodHomeTabViewModel) : FlowCollector<ResponseEventSendPopupLog> {
    override suspend fun emit(value: ResponseEventSendPopupLog) {
        handlePopupLogResponse(value)
    }

    private suspend fun handlePopupLogResponse(response: ResponseEventSendPopupLog) {
        when (response) {
            is ResponseEventSendPopupLog.Loading -> {}
            is ResponseEventSendPopupLog.Success -> {
                viewModel.resetStoredPopupData()
            }
            is ResponseEventSendPopupLog.Failure -> {
                viewModel.resetStoredPopupData()
            }
            is ResponseEventSendPopupLog.FailureByErrorCode -> {
                viewModel.resetStoredPopupData()
            }
        }
    }
}

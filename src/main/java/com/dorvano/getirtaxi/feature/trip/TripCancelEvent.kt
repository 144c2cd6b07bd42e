/*
 * States and one-off signals for the trip-cancellation screen: idle, loading, a cancellation that
 * was sent, loaded page data, a changed option list, a failure, and two dialog requests that each
 * carry an optional prompt.
 */
package com.dorvano.getirtaxi.feature.trip

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.domain.model.objection.CancellationInfoDetail
import com.dorvano.getirtaxi.domain.model.objection.OptionDetail

sealed class TripCancelEvent {
    object Idle : TripCancelEvent()
    object Loading : TripCancelEvent()
    object CancellationInfoSend : TripCancelEvent()
    data class PageDataLoaded(val info: CancellationInfoDetail?) : TripCancelEvent()
    /**
     * Carries the whole option list, each item with its own selected flag, so the list can be
     * redrawn in full.
     */
    data class PageListChanged(val list: List<OptionDetail>) : TripCancelEvent()
    data class Failure(val promptModel: PromptModel?) : TripCancelEvent()

    data class ShowTaxiUnfairCancellationDialog(val promptModel: PromptModel?) : TripCancelEvent()
    data class ShowTaxiToleratedCancellationStatusDialog(val promptModel: PromptModel?) :
        TripCancelEvent()
}

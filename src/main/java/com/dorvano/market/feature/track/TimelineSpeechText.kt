/*
 * Asks the timeline speech use case for spoken content and emits it as a TextToSpeech UI state.
 */
package com.dorvano.market.feature.track

import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.market.domain.usecase.trackorder.HandleTimelineSpeechTextUseCase
import kotlin.NoWhenBranchMatchedException

internal suspend fun TrackOrderViewModel.updateTimelineSpeechText(orderTimeline: OrderTimelineBO?) {
    // A null timeline returns early, so the use case is never called.
    val timeline = orderTimeline ?: return
    val result = timelineSpeechTextUseCase.execute(
        HandleTimelineSpeechTextUseCase.Params(orderTimeline = timeline)
    )
    if (result is Resource.Success) {
        // Only TimelineStateSpeechContent is handled, and any other successful event type throws.
        when (val event = result.data) {
            is HandleTimelineSpeechTextUseCase.Event.TimelineStateSpeechContent -> {
                // The localized "tb_order_state" prefix is joined directly to the event text with
                // no separator added.
                uiState.emit(
                    TrackOrderViewModel.TrackOrderUiStateModel.TextToSpeech(
                        resourceHelper.getString("tb_order_state") + event.readText()
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
    if (result is Resource.Failure) {
        result.error
    }
}

/*
 * Finish-rent loading states: idle, loading, completed, plus waiting for the info result.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface MoovFinishRentLoadingStatusEvent {
    data object Idle : MoovFinishRentLoadingStatusEvent

    /**
     * Popup may be null here, unlike in MoovFinishRentInfoEvent.Completed.
     */
    data class Completed(val popup: GetirPrompt?) : MoovFinishRentLoadingStatusEvent

    data object Loading : MoovFinishRentLoadingStatusEvent

    data object WaitingRentFinishInfoResult : MoovFinishRentLoadingStatusEvent
}

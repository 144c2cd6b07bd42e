/*
 * Represents active-order tracking states: loading, success with tracking data, or failure
 * described by a prompt or by an integer error code.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.GetActiveOrdersTrackingDTO

sealed class TrackOrderEvent {
    data object Loading : TrackOrderEvent()
    data class Success(val getActiveOrdersTrackingDTO: GetActiveOrdersTrackingDTO?) : TrackOrderEvent()
    data class Failure(val prompt: PromptModel?) : TrackOrderEvent()
    data class FailureByErrorCode(val errorCode: Int) : TrackOrderEvent()
}

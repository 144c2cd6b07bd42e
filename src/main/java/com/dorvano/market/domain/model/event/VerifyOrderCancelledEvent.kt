/*
 * Sealed states of checking an order's cancellation; Loading and EndTracking carry no data, while
 * each error carries a nullable prompt or code.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel

sealed class VerifyOrderCancelledEvent {
    object Loading : VerifyOrderCancelledEvent()
    object EndTracking : VerifyOrderCancelledEvent()
    data class PromptError(val promptModel: PromptModel?) : VerifyOrderCancelledEvent()
    data class Error(val errorCode: Int?) : VerifyOrderCancelledEvent()
}

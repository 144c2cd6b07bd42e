/*
 * Sealed set of order-timeline states; a when over it can be exhaustive without an else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirmarket.domain.model.business.OrderStatusStepItemBO

sealed class OrderTimelineEvent {
    data object Loading : OrderTimelineEvent()
    data class Failure(val prompt: PromptModel?) : OrderTimelineEvent()
    /**
     * Here the error code is a non-null Int, while Failure's prompt may be null.
     */
    data class FailureByErrorCode(val errorCode: Int) : OrderTimelineEvent()
    data class Success(val orderStatusList: List<OrderStatusStepItemBO>?) : OrderTimelineEvent()
}

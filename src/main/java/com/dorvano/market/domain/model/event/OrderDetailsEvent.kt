/*
 * Sealed set of order-details loading states; a when over it can be exhaustive without an else
 * branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.api.model.GetOrderDetailResponseModelNew

sealed class OrderDetailsEvent {
    object Loading : OrderDetailsEvent()
    data class Success(val orderDetailsResponse: GetOrderDetailResponseModelNew, val promptModel: PromptModel?) :
        OrderDetailsEvent()

    data class PromptError(val promptModel: PromptModel?) : OrderDetailsEvent()
    /**
     * Unlike PromptError, this failure carries only a numeric code, and that code may be null.
     */
    data class Error(val errorCode: Int?) : OrderDetailsEvent()
}

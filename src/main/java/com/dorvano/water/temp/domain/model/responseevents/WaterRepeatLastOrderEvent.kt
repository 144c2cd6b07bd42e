/*
 * Models the outcomes of a repeat-last-order request as a closed set of cases that a `when` can
 * match exhaustively: loading, success with the response, and four failure kinds, each holding a
 * WaterException.
 */
package com.dorvano.water.temp.domain.model.responseevents

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.response.home.WaterRepeatLastOrderResponse

sealed class WaterRepeatLastOrderEvent {
    object Loading : WaterRepeatLastOrderEvent()
    data class Success(val response: WaterRepeatLastOrderResponse) : WaterRepeatLastOrderEvent()
    data class Failure(val exception: WaterException) : WaterRepeatLastOrderEvent()
    data class FailureAddressMustSelected(val exception: WaterException) : WaterRepeatLastOrderEvent()

    data class FailurePartiallyStockOut(
        val exception: WaterException,
        val orderId: String,
    ) : WaterRepeatLastOrderEvent()

    /**
     * Unlike the partial stock-out case, this one carries vendor and brand IDs instead of an order
     * ID.
     */
    data class FailureAllProductsStockOut(
        val exception: WaterException,
        val vendorId: String,
        val brandId: String
    ) : WaterRepeatLastOrderEvent()
}

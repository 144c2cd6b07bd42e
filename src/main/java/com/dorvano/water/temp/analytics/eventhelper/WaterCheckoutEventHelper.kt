/*
 * Declares the checkout analytics contract: order, checkout start and first-order events take a
 * WaterCheckoutEventModel, while the slot and queue popup events take an order id and the
 * displayed text as strings.
 */
package com.dorvano.water.temp.analytics.eventhelper

import com.dorvano.analytics.models.OrderModel
import com.dorvano.water.temp.analytics.model.WaterCheckoutEventModel

interface WaterCheckoutEventHelper {

    fun trackOrder(
        model:WaterCheckoutEventModel
    )

    fun trackInitiatedCheckout(
        model:WaterCheckoutEventModel
    )

    fun trackSlotQuestionPopup(
        orderId: String,
        displayedMinute: String
    )

    /**
     * promptType is a raw number; implementations turn it into a response value.
     */
    fun trackSlotQuestionPopupResponse(
        orderId: String,
        displayedMinute: String,
        promptType:Int
    )

    fun trackFirstWaterMpOrder(
        model:WaterCheckoutEventModel
    )

    fun trackBeginCheckout(
        model: WaterCheckoutEventModel
    )

    fun trackPostOrderRedirectionPopup(
        redirectionId:String
    )

    fun trackQueueQuestionPopup(
        orderId: String,
        displayedMinute: String
    )


    /**
     * Takes an already built, nullable OrderModel rather than a checkout model.
     */
    fun sendOrderModel(orderModel: OrderModel?)

    fun trackQueueQuestionPopupResponse(
        orderId: String,
        displayedMinute: String,
        promptType:Int
    )

}

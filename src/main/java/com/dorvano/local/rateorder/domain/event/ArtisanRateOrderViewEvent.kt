/*
 * Sealed set of events a rate-order screen sends to its view: start the flow with optional shop
 * and courier rating fragments, enable either section, open the courier tip screen, or leave with
 * an optional rating result.
 */
package com.dorvano.local.rateorder.domain.event

import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.rateorder.ui.rate.ArtisanRateFragment

sealed class ArtisanRateOrderViewEvent {

    /**
     * Both fragments default to null, so a sender can pass either one, both or neither.
     */
    data class StartFlow(
        val rateShopFragment: ArtisanRateFragment? = null,
        val courierFragment: ArtisanRateFragment? = null
    ) : ArtisanRateOrderViewEvent()

    data class EnableCourier(val enable: Boolean) : ArtisanRateOrderViewEvent()

    data class EnableShop(val enable: Boolean) : ArtisanRateOrderViewEvent()

    data class RouteToCourierTipScreen(
        val orderId: String,
        val tipOrderId: String,
        val tipOption: TipOptionBO,
        val courierRating: Int,
        val paymentMultiplier: Double
    ) : ArtisanRateOrderViewEvent()

    /**
     * Unlike the tip-screen route, the order id here may be null.
     */
    data class PopBackWithResult(
        val orderId: String?,
        val artisanRateBO: ArtisanRateBO? = null
    ) : ArtisanRateOrderViewEvent()

    /**
     * Both fields have defaults, so an event with no arguments carries no rating and sets
     * isRestart to false.
     */
    data class FinishActivity(
        val artisanRateBO: ArtisanRateBO? = null,
        val isRestart: Boolean = false
    ) : ArtisanRateOrderViewEvent()
}

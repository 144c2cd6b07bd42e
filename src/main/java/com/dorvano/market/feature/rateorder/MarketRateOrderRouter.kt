/*
 * Builds a navigation intent for paying a tip on a rated order and hands it to the base router.
 */
package com.dorvano.market.feature.rateorder

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.TipOptionBO

class MarketRateOrderRouter(
    private val baseRouter: BaseRouter
) {
    /**
     * Packs the tip amount and text, both order ids, the rating, the multiplier and the cache flag
     * as extras. It sets request code 1 and navigates to destination 51. The numbers 304, 1 and 51
     * are passed as they stand. The cache flag goes under the key doNotUseOrderIdInCache, which is
     * spelled differently from the parameter.
     */
    fun openTipPayment(
        tipOption: TipOptionBO,
        orderId: String?,
        tipOrderId: String?,
        rating: Int,
        paymentMultiplier: Double,
        doNotUseOrderInInCache: Boolean
    ) {
        GAIntent().apply {
            putExtra("paymentOptionsSourcePageId", 304)
            putExtra("masterPassAmount", tipOption.amount)
            putExtra("masterPassText", tipOption.amountText)
            putExtra("orderId", orderId)
            putExtra("tipOrderId", tipOrderId)
            putExtra("rating", rating)
            putExtra("doNotUseOrderIdInCache", doNotUseOrderInInCache)
            putExtra("paymentMultiplier", paymentMultiplier)
            setRequestCode(1)
        }.also {
            baseRouter.navigate(
                51,
                it
            )
        }
    }
}

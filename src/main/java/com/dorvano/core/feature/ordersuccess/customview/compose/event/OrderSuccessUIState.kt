/*
 * Models the order success screen's states: idle, error, or success carrying a possibly null order
 * response and the basket badge colour scenario.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.event

import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponseData

sealed class OrderSuccessUIState {
    data object Idle : OrderSuccessUIState()
    data class OrderSuccess(
        val orderSuccessResponse: OrderSuccessResponseData?,
        val basketBadgeColorScenario: BasketBadgeColorScenario
    ) : OrderSuccessUIState()

    data object Error : OrderSuccessUIState()
}

/*
 * Represents each stage of fetching active orders as a sealed set of cases, so an exhaustive when
 * over it needs no else branch.
 */
package com.dorvano.core.feature.activeOrders.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.feature.activeOrders.model.ActiveOrdersResponse

sealed class ActiveOrdersEvent {
    data object Loading : ActiveOrdersEvent()
    data class Success(
        val activeOrders: ActiveOrdersResponse?,
        val promptModel: PromptModel?
    ) : ActiveOrdersEvent()

    /**
     * Unlike Success, this case carries only a prompt and no order data.
     */
    data class PromptError(
        val promptModel: PromptModel?
    ) : ActiveOrdersEvent()

    data class Error(
        val errorCode: Int?,
        val error: String?
    ) : ActiveOrdersEvent()
}

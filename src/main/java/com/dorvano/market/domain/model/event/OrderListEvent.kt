/*
 * Sealed set of order-list states (loading, success and several failure kinds); a when over it can
 * be exhaustive.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.GetirMergeOrderBO

sealed class OrderListEvent {
    object Loading : OrderListEvent()
    object RestartRequired : OrderListEvent()
    /**
     * Success may hold a null list, which a consumer must treat apart from an empty one.
     */
    data class Success(val orders: List<GetirMergeOrderBO>?) : OrderListEvent()
    data class Error(val errorCode: Int?) : OrderListEvent()
    data class AccountClosed(val promptModel: PromptModel?) : OrderListEvent()
    data class PromptError(val promptModel: PromptModel?) : OrderListEvent()
}

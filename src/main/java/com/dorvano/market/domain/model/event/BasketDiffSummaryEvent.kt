/*
 * Models loading, success and error states of a basket difference summary as a sealed interface.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.business.MoveBasketComponentBO

sealed interface BasketDiffSummaryEvent {
    data object Loading : BasketDiffSummaryEvent

    data class Success(
        val moveBasketComponentBO: MoveBasketComponentBO
    ) : BasketDiffSummaryEvent

    /**
     * The error code defaults to null.
     */
    data class Error(
        val errorCode: Int? = null
    ) : BasketDiffSummaryEvent
}

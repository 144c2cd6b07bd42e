/*
 * Models checkout amounts outcomes as a sealed set of states, so an exhaustive `when` needs no
 * else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.api.model.CheckoutAmountsResponse

sealed class CheckoutAmountsEvent {

    /**
     * Holds no data, so one shared instance serves every loading emission.
     */
    data object Loading : CheckoutAmountsEvent()

    data class Success(
        val checkoutAmounts: CheckoutAmountsResponse?,
        val promptModel: PromptModel?
    ) : CheckoutAmountsEvent()

    data class Error(
        val errorCode: Int?
    ) : CheckoutAmountsEvent()

    data class PromptErrorWithErrorMessage(
        val promptModel: PromptModel?,
        val errorMessage: String?
    ) : CheckoutAmountsEvent()

    /**
     * Same fields as PromptErrorWithErrorMessage, but a separate type so handlers can branch on
     * it.
     */
    data class OnPromoItemMustBeAdded(
        val promptModel: PromptModel?,
        val errorMessage: String?
    ) : CheckoutAmountsEvent()

    data class OnExistingOrder(
        val promptModel: PromptModel?
    ) : CheckoutAmountsEvent()

}

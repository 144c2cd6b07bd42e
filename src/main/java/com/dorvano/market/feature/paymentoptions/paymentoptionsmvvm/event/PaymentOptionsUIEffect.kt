/*
 * Defines one-off effects that the payment options screen emits for its view to act on, as a
 * sealed set so that a when over them can be exhaustive.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event

import com.dorvano.core.domain.model.business.PaymentOptionBO

sealed interface PaymentOptionsUIEffect {
    data class OnDeletePaymentOptionClick(val paymentOptionBO: PaymentOptionBO) :
        PaymentOptionsUIEffect

    data class OnAddCardClick(val paymentOptionBO: PaymentOptionBO) :
        PaymentOptionsUIEffect

    data class OnAddBKMClick(val paymentOptionBO: PaymentOptionBO) :
        PaymentOptionsUIEffect

    data class OnChangeBKMCardClick(val paymentOptionBO: PaymentOptionBO) :
        PaymentOptionsUIEffect

    data object GoBack : PaymentOptionsUIEffect

    data object OnAccountLinkRequired :
        PaymentOptionsUIEffect

    data class OnItemClick(val paymentOptionBO: PaymentOptionBO) :
        PaymentOptionsUIEffect

    /**
     * Holds a reason, an alias and a source; source defaults to null, so callers may leave it out.
     */
    data class RouteToAccountLink(
        val reason: Int,
        val alias: String?,
        val source: String? = null
    ) :
        PaymentOptionsUIEffect

}

/*
 * Declares the closed set of user actions that a payment options screen can emit; because the
 * interface is sealed, a when over these events can be exhaustive, and most variants carry the
 * PaymentOptionBO they act on.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event

import com.dorvano.core.domain.model.business.PaymentOptionBO

sealed interface PaymentOptionsUIEvent {
    data object OnBack : PaymentOptionsUIEvent

    data class OnOptionClick(
        val paymentOptionBO: PaymentOptionBO,
    ) : PaymentOptionsUIEvent

    /**
     * The sender supplies the toast text along with the option, so the handler gets the message
     * without building it.
     */
    data class OnDeletePaymentOptionClick(
        val paymentOptionBO: PaymentOptionBO,
        val toastMessage: String,
    ) : PaymentOptionsUIEvent

    data class OnChangeBKMCardClick(
        val paymentOptionBO: PaymentOptionBO,
    ) : PaymentOptionsUIEvent

    data class OnAddCardClick(
        val paymentOptionBO: PaymentOptionBO,
    ) : PaymentOptionsUIEvent

    data class OnAddBKMClick(
        val paymentOptionBO: PaymentOptionBO,
    ) : PaymentOptionsUIEvent

    data class OnAccountLinkClick(
        val actionType: Int,
    ) : PaymentOptionsUIEvent

    data object OnAccountLinkBottomSheetClosed : PaymentOptionsUIEvent
}

/*
 * Defines the closed set of outcomes the checkout presentation layer can emit for the screen to
 * react to: dialogs, toasts, errors, navigation and validation failures. Because the interface is
 * sealed, an exhaustive when over it must cover every case.
 */
package com.dorvano.moov.checkout.impl.presentation

import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.invoice.shared.model.AddressesUiModel

sealed interface CheckoutEffect {
    /**
     * action defaults to DialogAction.None, so callers pass one only when the dialog should
     * trigger something.
     */
    data class ShowDialog(
        val dialog: DialogError,
        val action: DialogAction = DialogAction.None,
    ) : CheckoutEffect

    data class ShowToast(
        val toastUI: ToastUI
    ) : CheckoutEffect

    data class ShowGenericError(
        val throwable: Throwable,
    ) : CheckoutEffect

    /**
     * Holds two callbacks, so data-class equality compares lambda references; instances built with
     * separate lambdas differ even with equal other fields.
     */
    data class NeedMasterpassDialog(
        val dialogId: Int,
        val token: String,
        val authentication3dUrl: String?,
        val dismissMFSMasterPassDialog: () -> Unit,
        val continueToCheckout: (cardId: String, cardToken: String) -> Unit
    ) : CheckoutEffect

    data class MoveCardToMasterpass(
        val cardName: String?
    ) : CheckoutEffect

    data class NavigateToAddressList(
        val addresses: AddressesUiModel
    ) : CheckoutEffect

    data class NavigateToUpsertInvoice(
        val message: String
    ) : CheckoutEffect

    /**
     * Cases without fields are data objects: one shared instance each, with a readable toString.
     */
    data object CheckoutDefaultError : CheckoutEffect

    data object CheckoutValidationNoAddress : CheckoutEffect

    data object CheckoutValidationMissingAgreement : CheckoutEffect

    data object CheckoutValidationNoPaymentOption : CheckoutEffect

    data object ReservationFailedError : CheckoutEffect

    data object PaymentOptionError : CheckoutEffect

    data object OnConfirmPaymentSuccess : CheckoutEffect

    data object DynamicPriceChanged : CheckoutEffect
}

/*
 * Declares the operations a payment provider offers to the payment-option code: starting a
 * checkout, confirming a payment, fetching payment options and deleting a card. Each operation
 * takes the current active service as an Int and returns Unit. Results come back only through the
 * lambdas passed in, which cover progress, success, prompts and integer error codes.
 */
package com.dorvano.moov.paymentoption.shared

import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption

interface MoovPaymentConsumer {
    /**
     * The signature allows several outcomes: continue to checkout, in progress, a card move with a
     * response string, a dialog request that carries a confirm action and a retry-with-country
     * hook, a token request, or an error code. client and config are typed Any, so the
     * implementation decides what they hold.
     */
    fun startMasterPassCheckout(
        currentActiveService: Int,
        client: Any,
        config: Any,
        endDate: String?,
        productId: String?,
        maxAmount: Long?,
        moovPaymentOption: MoovPaymentOption?,
        continueToCheckout: () -> Unit,
        inProgress: () -> Unit,
        moveCardToMasterPassNeeded: (response: String?) -> Unit,
        needMasterpassDialog: (dialogType: Int, promptTitle: String, promptDesc: String?, btnConfirmText: () -> Unit, retryWithCountry: (countryValue: String, countryName: String) -> Unit?) -> Unit,
        paymentTokenNeeded: (responseData: Any?) -> Unit,
        errorWithCode: (errorCode: Int) -> Unit,
    )

    /**
     * Failures are split two ways: errorWithPrompt receives raw response data, while errorWithCode
     * receives only an integer code.
     */
    fun confirmPayment(
        currentActiveService: Int,
        moovPaymentOption: MoovPaymentOption?,
        paymentTokenCallback: Any?,
        force3d: Boolean,
        success: () -> Unit,
        errorWithPrompt: (responseData: Any?) -> Unit,
        errorWithCode: (errorCode: Int) -> Unit,
    )

    /**
     * onPaymentOptionsGot delivers the card list together with two server flags, an optional
     * mixed-payment option and an optional checkout product id.
     */
    fun fetchPaymentOptions(
        currentActiveService: Int,
        promptPaymentAction: (Boolean, String?, String?, String?) -> Unit,
        onPaymentOptionsGot: (creditCards: List<MoovPaymentOption>, cardOrderFlagFromServer: Boolean, isCheckoutAvailable: Boolean, mixedPaymentOption: MoovMixedPayment?, masterpassCheckoutProductId: String?) -> Unit,
        showLoading: () -> Unit,
        onErrorWithCompletionCallback: (errorCode: Int) -> Unit,
        onErrorWithPrompt: (responseData: Any?) -> Unit,
        onErrorWithCode: (errorCode: Int) -> Unit,
    )

    /**
     * Unlike fetchPaymentOptions, this operation also takes a hideLoading callback and the name of
     * the card to delete.
     */
    fun promptCardDeletion(
        currentActiveService: Int,
        cardName: String,
        promptPaymentAction: (Boolean, String?, String?, String?) -> Unit,
        onDeleteCardSuccessful: () -> Unit,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        onErrorWithCompletionCallback: (errorCode: Int) -> Unit,
        onErrorWithPrompt: (responseData: Any?) -> Unit,
        onErrorWithCode: (errorCode: Int) -> Unit,
    )
}

/*
 * Declares the calls the tip payment screen makes into its interactor. These cover starting,
 * cancelling and checking out a tip payment, changing, filtering or deleting payment options, and
 * showing prompts and redirection events. Because it extends BaseInteractorInput, implementations
 * also carry the base interactor calls.
 */
package com.dorvano.getirartisan.feature.tip

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface ArtisanTipPaymentInteractorInput : BaseInteractorInput {
    fun showPromptWithRestart(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    fun onPaymentStarted()
    fun onPaymentCancelled()
    fun changeBkmClick()
    fun onPaymentMethodChanged(paymentMethod: Int, isMasterpassCardAddedWithRedirection: Boolean)
    fun onCheckoutStarted()
    fun confirmTipAgreement()
    fun onAddBKMClick()
    /**
     * Carries everything checkout needs in one call, including both the order id and the tip order
     * id, either of which may be null.
     */
    fun checkoutForTipClicked(
        activePaymentMethod: Int, selectedPaymentOption: PaymentOptionBO?, didAgreementChecked: Boolean,
        masterPassAmount: Long, rating: Int, paymentMultiplier: Double, orderId: String?, tipOrderId: String?
    )

    fun onTipConfirmed()
    fun filterPaymentOptions(
        masterPassAmount: Long,
        paymentOptions: ArrayList<PaymentOptionBO>?
    ): ArrayList<PaymentOptionBO>?

    fun setSelectionMode(isSelection: Boolean)
    fun showPrompt(promptModel: PromptModel?, bigIconName: String?)
    fun deletePaymentOption(
        paymentOptionType: Int,
        paymentMethod: Int,
        cardId: String?,
        cardName: String?,
        isSelected: Boolean
    )

    fun onCardAdded(isNewCardAddedOnCheckout: Boolean)
    /**
     * actionItem defaults to null; every other argument must be given.
     */
    fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String? = null,
        result: String,
        targetScreen: String,
        errorMessage: String?
    )
}

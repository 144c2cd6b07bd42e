/*
 * Declares the calls TaxiCheckoutPresenter makes on the checkout screen, in addition to
 * BasePresenterOutput. The presenter holds the implementer weakly, so calls arrive only while it
 * is alive. showMasterPassDialog is the one call the presenter posts through the main thread; the
 * presenter makes the others directly on the thread its own callback runs on.
 */
package com.dorvano.getirtaxi.feature.checkout

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirtaxi.data.model.rate.CourierTip
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationTripGeneralResponse
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation

interface TaxiCheckoutPresenterOutput : BasePresenterOutput {
    /**
     * The presenter always passes a card from a non-empty list, but implementers must still accept
     * null.
     */
    fun selectPaymentOption(creditCard: PaymentOptionBO?, shouldRefreshCheckoutAmounts: Boolean)
    fun showNoPaymentOptions()
    fun selectCreditCard(cardName: String)
    fun setMixedPayments(availableMixedPayments: List<MixedPayment>?)
    /**
     * The two lambdas come from the interactor unchanged. The implementer decides when to call
     * dismissMFSMasterPassDialog and continueToCheckout.
     */
    fun showMasterPassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String, String?) -> Unit
    )
    /**
     * The amounts arrive as Int, and only formattedTotalAmount is a Double. Every field but tripId
     * may be null.
     */
    fun showTripCheckoutDetails(
        tripId: String,
        transactionId: String?,
        checkoutAmountBOList: ArrayList<CheckoutAmountBO>?,
        checkoutCampaignBO: CampaignBO?,
        courierTip: CourierTip?,
        totalAmount: Int?,
        creditCardAmount: Int?,
        showTips: Boolean?,
        formattedTotalAmount: Double?
    )
    fun showPaymentCancelled()
    fun showReceipt()
    fun showCheckoutAborted()
    fun showPrimaryAction()
    fun showSecondaryAction()
    fun refreshPaymentState()
    fun setCheckoutClickableState(clickable: Boolean)
    fun showTipsSelection()
    fun dismissCheckoutScreen()
    fun finishCheckoutFlow()
    fun showCheckoutHelp()
    fun handleCheckoutResult(isSuccess: Boolean?)
    /**
     * The presenter calls this only when the amount-not-got prompt returns result code 0.
     */
    fun onPromptConfirmed()
    fun resetCheckoutData()
    fun showTripFeeResponse(responseTripFee : TaxiCancellationTripGeneralResponse?)
    /**
     * The second parameter carries the pending payment detail object, not a transaction id.
     */
    fun showPendingPaymentDetail(tripId: String, transactionId: PendingPaymentDetailInformation?)
    fun showPrompt(promptModel: PromptModel?)
}

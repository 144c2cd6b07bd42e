/*
 * View contract that the taxi payment options presenter drives. It adds taxi-specific screen
 * actions to the shared payment-options output. The presenter calls each method through a weak
 * reference and skips the call when the view has been released.
 */
package com.dorvano.getirtaxi.feature.paymentoptions

import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsPresenterOutput
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.CheckoutAmountBO

interface TaxiPaymentOptionsPresenterOutput : BasePaymentOptionsPresenterOutput {

    fun showPurchaseCompleted()
    fun showLoading()
    fun showCardDeleted(cardName: String)
    fun showAddCardScreen()
    /**
     * Receives the dialog id, token, optional 3-D Secure URL and purchase callback exactly as the
     * presenter's start3dSecurePayment got them.
     */
    fun showThreeDsPurchase(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )
    fun showTripCheckout(
        tripId: String,
        transactionId: String?,
        checkoutAmountBOList: java.util.ArrayList<CheckoutAmountBO>?,
        totalAmount: Int?
    )

    fun setCardsClickable(clickable: Boolean)
    fun showSelectionConfirmed()
    /**
     * The prompt model may be null. The presenter's showDialog passes one built from
     * server-supplied dialog content.
     */
    fun showPrompt(promptModel: PromptModel?)
    fun showPaymentMethodUpdated()
    fun showPaymentMethodChanged(lastSelectedCardName: String, lastSelectedPaymentMethod: String)
}

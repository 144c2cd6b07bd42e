/*
 * Callbacks the tip payment view implements to receive what the presenter forwards, each one
 * called only while the presenter's weak reference to the view is still alive. Besides simple
 * lifecycle notices, they carry prompts, the debit card limit warning, the 3D Secure handoff with
 * its purchase callback, and the final option list.
 */
package com.dorvano.market.feature.tip

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface MarketTipPaymentPresenterOutput : BasePresenterOutput {
    fun showPromptRestartOnNegative(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    fun onPaymentDialogShown()
    fun showInterval(interval: Int)
    fun onPaymentOptionsShown()
    fun onPaymentOptionsEmpty()
    fun onPaymentLoadFinished()
    fun onPaymentFlowClosed()

    fun showSelectedPaymentOption(paymentOptionBO: PaymentOptionBO?)
    fun showDebitCardLimitWarning(shouldShow: Boolean, debitCardLimitWarningText: String?)
    fun showNoPaymentOptions()
    fun showPrompt(promptModel: PromptModel?, bigIconName: String?)
    fun onCardDeletionResult(selectedCardDeleted: Boolean)
    fun proceedWithThreeDSecure(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )
    fun onPaymentTypeChanged(type: Int?)

    /**
     * Receives the presenter's list already sorted by priority, with the add-card row and any BKM
     * rows included.
     */
    fun showPaymentOptions(activePaymentMethod: Int, paymentOptions: ArrayList<PaymentOptionBO>?)

}

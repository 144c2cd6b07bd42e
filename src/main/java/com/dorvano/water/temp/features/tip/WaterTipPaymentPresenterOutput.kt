/*
 * Declares the view callbacks that a tip payment presenter drives. These cover screen states such
 * as success, empty cart and order complete, prompts and dialogs, and the debit card limit
 * warning. They also cover showing payment options and starting a 3D Secure challenge that carries
 * a purchase callback.
 */
package com.dorvano.water.temp.features.tip

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO

interface WaterTipPaymentPresenterOutput : BasePresenterOutput {
    fun showSuccessPage()
    fun showEmptyCart()
    fun showCardList()
    fun showTipSaved()
    fun showOrderComplete()
    fun showDebitCardLimitWarning(shouldShow: Boolean, debitCardLimitWarningText: String?)
    fun refreshPaymentOptions()
    fun showPrompt(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?)
    fun showDialogPrompt(promptModel: PromptModel?, bigIconName: String?)
    /**
     * Gives the view a dialog id, a token, an optional authentication URL and the purchase
     * callback to pass along with the challenge.
     */
    fun start3dSecureChallenge(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    )
    fun onSavedCardDeleted(selectedCardDeleted: Boolean)
    fun showPaymentOptions(
        activePaymentMethod: Int,
        paymentOptions: ArrayList<PaymentOptionBO>?
    )

    fun showSelectedPaymentOption(paymentOptionBO: PaymentOptionBO?)
}

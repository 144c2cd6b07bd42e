/*
 * Connects a PaymentWorker token request to checkout. A received token's macro merchant id is
 * saved on the payment helper, then the token and its payment type go to the optional
 * PaymentHelper callback, which is skipped if null. Both error overloads re-enable place-order,
 * log the failure and show a prompt, one built from a PromptModel and one from an error code.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.worker.PaymentWorker

internal class MfsPaymentTokenCallback(
    private val interactor: WaterCheckoutInteractor,
    private val callback: PaymentHelper.PaymentTokenCallback?
) : PaymentWorker.PaymentTokenWorkerCallback {
    override fun onTokenReceived(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
        interactor.paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
        callback?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
    }

    override fun onError(promptModel: PromptModel) {
        interactor.output.setPlaceOrderClickable(true)
        interactor.logPrompt(promptModel)
        interactor.output.showPrompt(promptModel)
    }

    override fun onError(errorCode: Int) {
        interactor.output.setPlaceOrderClickable(true)
        interactor.logPrompt(errorCode = errorCode)
        interactor.output.showErrorPrompt(errorCode)
    }
}

/*
 * Saves the macro merchant id of a received payment token, then passes the token and its payment
 * type to an optional callback. On either kind of error it makes the purchase button clickable
 * again before showing a prompt.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.worker.PaymentWorker

class MarketCheckoutPaymentTokenCallback(
    private val interactor: MarketCheckoutInteractor,
    private val callback: PaymentHelper.PaymentTokenCallback?
) : PaymentWorker.PaymentTokenWorkerCallback {

    override fun onTokenReceived(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
        interactor.paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
        // When no callback was given, the token is dropped after the merchant id is saved.
        callback?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
    }

    override fun onError(promptModel: PromptModel?) {
        interactor.output.setPurchaseClickable(true)
        interactor.output.showPrompt(promptModel)
    }

    override fun onError(errorCode: Int) {
        interactor.output.setPurchaseClickable(true)
        interactor.output.showErrorPrompt(errorCode)
    }
}

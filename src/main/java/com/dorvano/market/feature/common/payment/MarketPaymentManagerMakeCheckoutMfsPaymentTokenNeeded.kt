/*
 * Receives the outcome of a payment token request: errors become states posted through the
 * manager, and a received token goes to the optional callback after its merchant id is saved.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.worker.PaymentWorker

class MarketPaymentManagerMakeCheckoutMfsPaymentTokenNeeded(val manager: MarketPaymentManager,
                                                  val callback: PaymentHelper.PaymentTokenCallback?)
    : PaymentWorker.PaymentTokenWorkerCallback {


    override fun onError(promptModel: PromptModel?) {
        // Re-enabling checkout comes first, so a failed request leaves the button usable; a null
        // prompt posts nothing else.
        manager.postState(PaymentState.ChangeCheckoutButtonClickableStatus(true))
        promptModel?.let { manager.postState(PaymentState.ErrorPrompt(it)) }
    }

    override fun onError(errorCode: Int) {
        manager.postState(PaymentState.ChangeCheckoutButtonClickableStatus(true))
        manager.postState(PaymentState.Error(errorCode))
    }

    /**
     * The button is not re-enabled on this path, and a null helper skips saving the merchant id.
     */
    override fun onTokenReceived(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
        manager
            .paymentHelperFor(PaymentHelperSource.MFS_NEED_TOKEN.value)
            ?.saveCurrentMacroMerchantId(macroMerchantId)
        // A null callback drops the token.
        callback?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
    }

}

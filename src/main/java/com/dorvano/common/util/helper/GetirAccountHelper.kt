/*
 * Declares an asynchronous contract for reading a wallet and topping it up, with results delivered
 * through callback interfaces rather than return values. Errors arrive either as a numeric code or
 * as an optional prompt model.
 */
package com.dorvano.common.util.helper

import com.dorvano.core.domain.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getiraccount.network.model.FintechWallet

interface GetirAccountHelper {

    interface TopupCallback {
        fun onError(errorCode: Int)
        fun onError(errorPrompt: PromptModel?)
        fun onSuccess(successPrompt: PromptModel?, successMessage: String)
        fun onTopupStarted()
        fun onTopupEnded()

        /**
         * Hooks for the MasterPass payment dialog; opening a new dialog passes the order id it
         * belongs to.
         */
        fun onNewMasterPassDialogShown(orderId: Int)
        fun onMasterPassPaymentCanceled()
        fun dismissMasterPassDialog()

        fun showLoading()
        fun hideLoading()
    }

    interface WalletQueryCallback {
        fun onError(errorCode: Int)
        fun onError(errorPrompt: PromptModel?)
        fun onSuccess(wallet: FintechWallet)
    }

    fun walletQuery(callback: WalletQueryCallback)
    fun topupToGetirAccount(selectedPaymentOption: PaymentOptionBO?, currentBalance: Double, callback: TopupCallback)
}

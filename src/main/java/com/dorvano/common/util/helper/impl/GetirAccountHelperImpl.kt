/*
 * Tops up a wallet from a chosen payment option in three chained asynchronous steps. The
 * repository creates a top-up order, then PaymentHelper runs the card purchase for that order,
 * asking PaymentWorker for a checkout token when needed. Once checkout yields a wallet id, the
 * amount is credited to the wallet's TL account. walletQuery stands apart and only relays the
 * repository's wallet result. All top-up progress goes to one TopupCallback: showLoading and
 * onTopupStarted open the flow, and success and every error path call hideLoading and
 * onTopupEnded.
 */
package com.dorvano.common.util.helper.impl

import com.dorvano.app.repository.ClientRepository
import com.dorvano.common.util.helper.AnalyticsHelper
import com.dorvano.common.util.helper.GetirAccountHelper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.PromptModel
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getiraccount.network.model.AccountType
import com.dorvano.getiraccount.network.model.FintechWallet
import com.dorvano.shared.payment.worker.PaymentWorker
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.wallet.repository.GetirAccountHelperRepository

/**
 * paymentHelper is internal rather than private, so code in the same module can reach it through
 * this instance.
 */
class GetirAccountHelperImpl(private val getirAccountHelperRepository: GetirAccountHelperRepository,
                             private val clientRepository: ClientRepository,
                             private val configurationRepository: ConfigurationRepository,
                             internal val paymentHelper: PaymentHelper,
                             private val paymentWorker: PaymentWorker)
    : GetirAccountHelper {

    /**
     * Forwards each repository outcome unchanged; unlike the top-up flow it sends no loading
     * callbacks.
     */
    override fun walletQuery(callback: GetirAccountHelper.WalletQueryCallback) {
        getirAccountHelperRepository.queryWallet(object : GetirAccountHelperRepository.WalletCallback {
            override fun onSuccess(wallet: FintechWallet) {
                callback.onSuccess(wallet)
            }

            override fun onError(promptModel: PromptModel?) {
                callback.onError(promptModel)
            }

            override fun onError(error: Int) {
                callback.onError(error)
            }
        })
    }

    /**
     * Loading is shown before the order request so the UI covers the network wait; an order
     * failure closes the flow before the error is delivered.
     */
    override fun topupToGetirAccount(selectedCard: PaymentOptionBO, amount: Double, callback: GetirAccountHelper.TopupCallback) {
        callback.showLoading()
        callback.onTopupStarted()

        getirAccountHelperRepository.requestTopupOrder(amount, object : GetirAccountHelperRepository.TopupOrderCallback {
            // The server order id and number both go into the purchase; topupOrderId is later
            // reused as the id for crediting and is reported back on success.
            override fun onSuccess(topupOrderId: String, orderNumber: Long) {
                makePurchase(selectedCard, amount, orderNumber, topupOrderId, callback)
            }

            override fun onError(promptModel: PromptModel?) {
                callback.hideLoading()
                callback.onTopupEnded()
                callback.onError(promptModel)
            }

            override fun onError(error: Int) {
                callback.hideLoading()
                callback.onTopupEnded()
                callback.onError(error)
            }
        })
    }

    /**
     * Reads the current client and config at call time and wraps the top-up order id in a new
     * BaseOrderBO whose only set field is id.
     */
    private fun makePurchase(selectedCard: PaymentOptionBO, amount: Double, orderNumber: Long, topupOrderId: String, callback: GetirAccountHelper.TopupCallback) {

        val client: ClientBO = clientRepository.client
        val config: ConfigBO = configurationRepository.getConfig()

        paymentHelper.makePurchase(client, config, BaseOrderBO().apply { id = topupOrderId },
                1, orderNumber, selectedCard, object : PaymentHelper.PurchaseCallback {
            // This hook and the next two card-reader hooks are empty, so those events leave the
            // top-up state untouched.
            override fun ICReadTimeOut(readTimeSpan: Long) {
            }

            override fun ICNewCardState(newState: Int) {
            }

            override fun ICTryAgain() {
            }

            // Runs a checkout payment through PaymentWorker; on success the macro merchant id is
            // saved first, then the token is passed back, and nothing is passed when
            // paymentTokenCallback is null.
            override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                paymentWorker.startPayment("checkout", selectedCard,
                        object : PaymentWorker.CheckoutCallback {
                            override fun onSuccess(paymentTokenForCommitPurchase: String, macroMerchantId: String) {
                                paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                paymentTokenCallback?.gotPaymentTokenForCommitPurchase(paymentTokenForCommitPurchase)
                            }

                            // Payment-stage errors call onError before onTopupEnded, the reverse
                            // of the order-request error order.
                            override fun onError(promptModel: PromptModel) {
                                callback.hideLoading()
                                callback.onError(promptModel)
                                callback.onTopupEnded()
                            }

                            override fun onError(error: Int) {
                                callback.hideLoading()
                                callback.onError(error)
                                callback.onTopupEnded()
                            }
                        }, true, configurationRepository.getPaymentConfig())
            }

            override fun onError(paymentError: PromptModel?) {
                callback.hideLoading()
                callback.onError(paymentError)
                callback.onTopupEnded()
            }

            override fun onError(errorCode: Int) {
                callback.hideLoading()
                callback.onError(errorCode)
                callback.onTopupEnded()
            }

            // Called when checkout finishes; crediting needs both the wallet id from checkout and
            // a TL account from the wallet cached in clientRepository.
            override fun continueToCheckout(walletId: String?, checkoutToken: String?, checkoutInfo: String?) {
                val wallet: FintechWallet? = clientRepository.getFintechWallet()
                // Stays null when no wallet or no account list is cached.
                var accountId: String? = null
                // the TL account of the wallet receives the top-up
                wallet?.accounts?.let { accountId = it.first { account -> account?.type == AccountType.TL }?.accountId }

                // If either id is missing, only the loading indicator is hidden; no error or
                // end-of-top-up callback follows.
                if (walletId == null || accountId == null) {
                    callback.hideLoading()
                } else {
                    callback.showLoading()
                    // accountId is a var captured by the lambda above, so Kotlin cannot smart-cast
                    // it; the null check just above makes the !! hold.
                    topup(amount, topupOrderId, walletId, accountId!!, selectedCard, callback)
                }
            }

            // Cancellation hides loading and reports onMasterPassPaymentCanceled instead of an
            // error.
            override fun MFSOnCanceled() {
                callback.hideLoading()
                callback.onMasterPassPaymentCanceled()
            }

            override fun MFSOnNeedMasterpassDialog(startX: Int) {
                callback.hideLoading()
                callback.onNewMasterPassDialogShown(startX)
            }

            override fun MFSDismissMasterPassDialog() {
                callback.dismissMasterPassDialog()
            }

            // The parameter named callback shadows the outer TopupCallback inside this method.
            override fun IstCardNeedNFCCheck(callback: PaymentHelper.NFCCheckCallback?) {
            }

            override fun MFSOnInProgress() {
                callback.showLoading()
            }

            override fun MFSOnMoveCardToMasterpassNeeded(token: String?) {
            }

            override fun onLogPaymentEvent(eventName: String?, eventAction: String?, eventLabel: String?, userId: String?) {
            }

        })
    }

    /**
     * Credits the top-up order to the given wallet account and records the result in analytics.
     */
    private fun topup(amount: Double, orderId: String, walletId: String, accountId: String, selectedCard: PaymentOptionBO, callback: GetirAccountHelper.TopupCallback) {
        getirAccountHelperRepository.topupWallet(amount, orderId, walletId, accountId, selectedCard, object : GetirAccountHelperRepository.TopupCallback {
            // The returned wallet is saved before the callbacks run, so anything reading
            // clientRepository afterwards sees the updated wallet; success reports the top-up
            // order id.
            override fun onSuccess(promptModel: PromptModel, wallet: FintechWallet) {
                clientRepository.saveFintechWallet(wallet)
                callback.hideLoading()
                callback.onTopupEnded()
                callback.onSuccess(promptModel, orderId)

                val params: HashMap<AnalyticsHelper.Segment.Param, Any> = HashMap()
                params[AnalyticsHelper.Segment.Param.GETIR_WALLET_AMOUNT] = amount
                clientRepository.analyticsHelper.sendSegmentTrackEvent(AnalyticsHelper.Segment.Event.GETIR_WALLET_TOPUP_COMPLETED, params)
            }

            override fun onError(promptModel: PromptModel?) {
                callback.hideLoading()
                callback.onTopupEnded()
                callback.onError(promptModel)

                // The failure event always carries the amount and adds the error code only when
                // the prompt has one; the Int error overload below sends no event.
                val params: HashMap<AnalyticsHelper.Segment.Param, Any> = HashMap()
                params[AnalyticsHelper.Segment.Param.GETIR_WALLET_AMOUNT] = amount
                promptModel?.code?.let { params[AnalyticsHelper.Segment.Param.GETIR_WALLET_ERROR_CODE] = it }
                clientRepository.analyticsHelper.sendSegmentTrackEvent(AnalyticsHelper.Segment.Event.GETIR_WALLET_TOPUP_FAILED, params)
            }

            override fun onError(errorCode: Int) {
                callback.hideLoading()
                callback.onTopupEnded()
                callback.onError(errorCode)
            }
        })
    }
}

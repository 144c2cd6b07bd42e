/*
 * Loads a user's payment options and saved cards, gets payment tokens and deletes saved cards,
 * reporting each result through callback interfaces. getPaymentOptions fetches the options, asks
 * for a token, runs an end-user check on success, then passes the token and card status to
 * loadPaymentOptions. loadPaymentOptions reads a list of payment actions and either loads saved
 * cards through PaymentHelper or clears the stored cards through applyPaymentOptions. Results that
 * come back from PaymentHelper are posted through the optional MainThread, while repository
 * results reach the callback directly.
 */
package com.dorvano.core.domain.worker

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.donation.PaymentsTokenData
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentActionsDTO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.base.BasePaymentWorker
import com.dorvano.core.repository.PaymentRepository

class PaymentWorker(
    clientRepository: ClientRepository,
    paymentRepository: PaymentRepository,
) : BasePaymentWorker(
    clientRepository,
    paymentRepository
) {
    /**
     * Receives the result of a token request; each token method here maps the repository's two
     * error overloads and its success straight onto this interface.
     */
    interface PaymentTokenWorkerCallback {
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
        fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String)
    }

    /**
     * Receives the result of getPaymentOptions and loadPaymentOptions. onOptionsLoaded can fire
     * more than once per request, for example once for an add-card action and once at the end of
     * the action loop.
     */
    interface GetPaymentOptionsWorkerCallback {
        fun onInProgress()
        fun onOptionsLoaded(
            getPaymentOptionsDTO: GetPaymentOptionsDTO,
            userCards: ArrayList<PaymentOptionBO>?,
            additionalButtonText: String?
        )

        fun onPaymentAction(paymentAction: PaymentActionBO)
        fun onErrorWithRetry(errorCode: Int, callback: WaitingThread.CompletionCallback)
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * Receives the result of deletePaymentOption; the onInProgress, onCompleted, hideProgress and
     * error calls that follow a token are posted through the MainThread.
     */
    interface DeletePaymentOptionsWorkerCallback {
        fun onInProgress()
        fun hideProgress()
        fun onPaymentAction(paymentAction: PaymentActionBO?)
        fun onErrorWithRetry(errorCode: Int, callback: WaitingThread.CompletionCallback?)
        fun onCompleted()
        fun onError(errorCode: Int)
        fun onError(promptModel: PromptModel?)
    }

    /**
     * Completes the options flow: token is only passed to getCards and is null when no token was
     * obtained, while cardStatus and pageId go to the repository call that picks the actions.
     */
    override fun loadPaymentOptions(
        mainThread: MainThread?,
        paymentHelper: PaymentHelper,
        getPaymentOptionsDTO: GetPaymentOptionsDTO,
        token: String?,
        cardStatus: String?,
        pageId: Int,
        callback: GetPaymentOptionsWorkerCallback
    ) {
        // If the actions cannot be fetched, the options are still shown with no cards and no
        // button text, and the stored cards are left as they were.
        mPaymentRepository.getPaymentActions(cardStatus, pageId, object : PaymentRepository.GetPaymentActionsCallback {
            override fun onError(promptModel: PromptModel) {
                callback.onOptionsLoaded(getPaymentOptionsDTO, null, null)
            }

            override fun onError(errorCode: Int) {
                callback.onOptionsLoaded(getPaymentOptionsDTO, null, null)
            }

            // Only actions 0, 1 and 4 are handled; other codes are ignored. An empty list ends in
            // the final branch, which clears the cards and reports no button text.
            override fun onPaymentActionsReceived(oPaymentActions: GetPaymentActionsDTO) {
                var additionalButtonText: String? = null
                var isLoadCard = false
                for (paymentAction in oPaymentActions.paymentActions) {
                    // 0: load the saved cards, 1: add a card, 4: only show the message
                    when (paymentAction.action) {
                        4 -> {
                            if (!paymentAction.message.isNullOrEmpty()) {
                                callback.onPaymentAction(paymentAction)
                            }
                        }
                        0 -> {
                            // Setting this flag stops the final branch after the loop, so the card
                            // request's callback is what reports the loaded options.
                            isLoadCard = true
                            paymentHelper.getCards(1, token, mClientRepository.clientMSISDN, object : PaymentHelper.GetCardsCallback {
                                override fun onCompleted(getCardsResponse: PaymentHelper.GetCardsResponse) {
                                    // The stored cards are replaced before the screen is told, so
                                    // readers of the repository already see the new list.
                                    applyPaymentOptions(getCardsResponse.userCards)
                                    // With a null mainThread this post, and every post below that
                                    // uses ?., is skipped, so the callback is never called.
                                    mainThread?.post {
                                        callback.onOptionsLoaded(getPaymentOptionsDTO, getCardsResponse.userCards, null)
                                    }
                                }

                                override fun onError(errorCode: Int) {
                                    // -202 leaves the stored payment options untouched
                                    if (!(errorCode == -202)) applyPaymentOptions(ArrayList())

                                    mainThread?.post {
                                        // The lambda given as the completion callback shows the
                                        // options with no cards once the retry flow completes it.
                                        callback.onErrorWithRetry(errorCode) { callback.onOptionsLoaded(getPaymentOptionsDTO, null, null) }
                                    }
                                }

                                override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                                    reportPaymentResult(event, alias, responseCode, responseMessage)
                                }
                            })
                        }
                        // This branch clears the cards and reports the options at once. Unless
                        // action 0 also appears, the final branch reports them again: for [1 with
                        // text T] both calls carry T and null cards.
                        1 -> {
                            applyPaymentOptions(ArrayList())
                            callback.onOptionsLoaded(getPaymentOptionsDTO, null, paymentAction.additionalButtonText)
                            if (!paymentAction.message.isNullOrEmpty()) {
                                callback.onPaymentAction(paymentAction)
                            }
                            // Kept so the final branch reports the same button text; if several
                            // add-card actions appear, the last one wins.
                            additionalButtonText = paymentAction.additionalButtonText
                        }
                    }
                }
                if (!isLoadCard) {
                    applyPaymentOptions(ArrayList())
                    callback.onOptionsLoaded(getPaymentOptionsDTO, null, additionalButtonText)
                }
            }
        })
    }

    /**
     * Runs options, then token, then end-user check, then actions; any token failure still goes on
     * to loadPaymentOptions, but a failure to fetch options ends at callback.onError.
     */
    override fun getPaymentOptions(
        paymentType: Int,
        mainThread: MainThread?,
        paymentHelper: PaymentHelper,
        pageId: Int,
        reason: String,
        orderId: String?,
        activeGetirServiceId: Int,
        callback: GetPaymentOptionsWorkerCallback,
        countryCode: String?
    ) {
        mPaymentRepository.getPaymentOptions(orderId, activeGetirServiceId, object : PaymentRepository.GetPaymentOptionsCallback {
            // The received promptModel is not used; the token is requested as chained, without
            // forced 3D, and with no selected card.
            override fun onPaymentOptionsReceived(oPaymentOptions: GetPaymentOptionsDTO, promptModel: PromptModel) {
                getPaymentTokenWithActiveService(paymentType, reason, null, getPaymentTokenWorkerCallBack(mainThread, paymentHelper, pageId, callback, oPaymentOptions), true, activeGetirServiceId, false)
            }

            override fun onError(promptModel: PromptModel) {
                callback.onError(promptModel)
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }
        }, countryCode)
    }

    /**
     * Shortcut with an empty reason and no selected card.
     */
    override fun getPaymentTokenWithActiveService(
        paymentType: Int,
        paymentTokenWorkerCallback: PaymentTokenWorkerCallback,
        chained: Boolean,
        activeGetirServiceId: Int,
        force3d: Boolean,
        amount: String?
    ) {
        getPaymentTokenWithActiveService(paymentType, "", null, paymentTokenWorkerCallback, chained, activeGetirServiceId, force3d, amount)
    }

    /**
     * Passes the arguments straight to getPaymentToken2 and forwards each of its results one to
     * one, with no thread switch.
     */
    override fun getPaymentTokenWithActiveService(
        paymentType: Int,
        reason: String,
        selectedCard: PaymentOptionBO?,
        paymentTokenWorkerCallback: PaymentTokenWorkerCallback,
        chained: Boolean,
        activeGetirServiceId: Int,
        force3d: Boolean,
        amount: String?,
        countryCode: String?
    ) {
        mPaymentRepository.getPaymentToken2(paymentType, reason, selectedCard, object : PaymentRepository.GetPaymentTokenCallback {
            override fun onError(promptModel: PromptModel) {
                paymentTokenWorkerCallback.onError(promptModel)
            }

            override fun onError(errorCode: Int) {
                paymentTokenWorkerCallback.onError(errorCode)
            }

            override fun onPaymentTokenReceived(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                paymentTokenWorkerCallback.onSuccess(paymentToken, macroMerchantId, tokenPaymentType)
            }
        }, chained, activeGetirServiceId, countryCode, force3d, amount)
    }

    /**
     * Sends prepared token data instead of asking for a new token, and reports the result through
     * the same callback shape as the token methods.
     */
    override fun submitPaymentsToken(paymentsTokenData: PaymentsTokenData, paymentTokenWorkerCallback: PaymentTokenWorkerCallback) {
        mPaymentRepository.getPaymentsToken(paymentsTokenData, object : PaymentRepository.GetPaymentTokenCallback {
            override fun onError(promptModel: PromptModel) {
                paymentTokenWorkerCallback.onError(promptModel)
            }

            override fun onError(errorCode: Int) {
                paymentTokenWorkerCallback.onError(errorCode)
            }

            override fun onPaymentTokenReceived(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                paymentTokenWorkerCallback.onSuccess(paymentToken, macroMerchantId, tokenPaymentType)
            }
        })
    }

    /**
     * Only alias goes into the details map; event, responseCode and responseMessage are passed to
     * the repository as separate arguments.
     */
    override fun reportPaymentResult(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
        val eventDetails = HashMap<String, Any?>()
        eventDetails["alias"] = alias
        mPaymentRepository.logPaymentEvent(event, eventDetails, responseCode, responseMessage)
    }

    /**
     * Callers pass an empty list to clear the stored cards, for example when the user has to add a
     * card first.
     */
    override fun applyPaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>) {
        mPaymentRepository.syncCreditCards(paymentOptions)
    }

    /**
     * Only paymentMethod 1 is handled; any other value returns without calling callback, so no
     * progress or completion is reported for it.
     */
    fun deletePaymentOption(
        paymentHelper: PaymentHelper,
        cardName: String,
        activeGetirServiceId: Int,
        paymentMethod: Int,
        callback: DeletePaymentOptionsWorkerCallback,
        mainThread: MainThread
    ) {
        if (paymentMethod == 1) getPaymentTokenWithActiveService(1, object : PaymentTokenWorkerCallback {
            override fun onError(promptModel: PromptModel?) {
                callback.onError(promptModel)
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }

            override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                // The merchant id from the token response is saved before the delete call, so
                // PaymentHelper has it when it removes the card.
                paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                // The delete uses the token kept by the repository, not paymentToken from this
                // response.
                val masterpassToken = mPaymentRepository.getMasterpassToken()
                paymentHelper.deleteCard(1, masterpassToken, mClientRepository.clientMSISDN, cardName, object : PaymentHelper.DeleteCardCallback {
                    override fun onCompleted() {
                        mainThread.post { callback.onCompleted() }
                    }

                    override fun onError(errorCode: Int, promptModel: PromptModel?) {
                        // Progress is hidden first, then a prompt is preferred over the bare error
                        // code: a non-null promptModel wins even if errorCode is set.
                        mainThread.post {
                            callback.hideProgress()
                            promptModel?.let {
                                callback.onError(it)
                            } ?: callback.onError(errorCode)
                        }

                    }

                    override fun onInProgress() {
                        mainThread.post { callback.onInProgress() }
                    }

                    override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                        reportPaymentResult(event, alias, responseCode, responseMessage)
                    }
                })
            }
        }, true, activeGetirServiceId, false)
    }


    /**
     * Builds the token callback for getPaymentOptions. Every path ends in loadPaymentOptions:
     * token errors load without a token, while a valid token first passes through checkEndUser to
     * obtain a card status.
     */
    fun getPaymentTokenWorkerCallBack(
        mainThread: MainThread?,
        paymentHelper: PaymentHelper,
        pageId: Int,
        callback: GetPaymentOptionsWorkerCallback,
        oPaymentOptions: GetPaymentOptionsDTO
    ): PaymentTokenWorkerCallback {
        return object : PaymentTokenWorkerCallback {
            override fun onError(promptModel: PromptModel?) {
                // Token errors are not shown here; the options load with no token and no card
                // status, so action 0 asks for cards with a null token.
                loadPaymentOptions(mainThread, paymentHelper, oPaymentOptions, null, null, pageId, callback)
            }

            override fun onError(errorCode: Int) {
                loadPaymentOptions(mainThread, paymentHelper, oPaymentOptions, null, null, pageId, callback)
            }

            override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                paymentHelper.checkEndUser(1, paymentToken, mClientRepository.clientMSISDN, object : PaymentHelper.CheckEndUserCallback {
                    override fun onCompleted(checkEndUserResponse: PaymentHelper.CheckEndUserResponse?) {
                        // A null response gives a null cardStatus, the same as the failure path
                        // below but without reporting an error.
                        loadPaymentOptions(mainThread, paymentHelper, oPaymentOptions, paymentToken, checkEndUserResponse?.cardStatus, pageId, callback)
                    }

                    override fun onError(errorCode: Int) {
                        // The error is reported and loading still goes on, so the screen gets
                        // onError followed by the options results. The load is started inside the
                        // post, so it runs only when mainThread is not null.
                        mainThread?.post {
                            callback.onError(errorCode)
                            loadPaymentOptions(mainThread, paymentHelper, oPaymentOptions, paymentToken, null, pageId, callback)
                        }
                    }

                    override fun onInProgress() {
                        mainThread?.post { callback.onInProgress() }
                    }

                    override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                        reportPaymentResult(event, alias, responseCode, responseMessage)
                    }

                })
            }
        }
    }
}

/*
 * Drives the tip checkout screen: it checks the client and the chosen payment option, starts the
 * purchase through PaymentHelper, and commits the tip through ArtisanOrderRepository once a
 * payment token arrives. Results reach the screen through the replaceable output, and UI calls
 * made from payment callbacks are posted to mainThread. onCardAdded reloads payment options and
 * stores debit card limits, which filterPaymentOptions then reads, so that filter does nothing
 * until options have loaded once. trackScreen registers one listener on four repositories and
 * onDestroyed removes it from the same four, so the two calls are meant to run as a pair. Most
 * steps also send analytics events, and redirections to Masterpass or BKM are logged as out/in
 * pairs.
 */
package com.dorvano.getirartisan.feature.tip

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.constants.TipStatus
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.DebitCardLimitBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.zaltario.extensions.ignoreException
import kotlin.math.roundToInt

/**
 * Holds its own references to the repositories and helpers it receives, and assigns them in the
 * init block at the end of the class. Base-class members such as analyticsHelper, loadingCallback
 * and propertyChangeListener are used throughout.
 */
class ArtisanTipPaymentInteractor(mOutput: ArtisanTipPaymentInteractorOutput, mainThread: MainThread?,
                                  configurationRepository: ConfigurationRepository, clientRepository: ClientRepository,
                                  paymentRepository: PaymentRepository, keyValueDataStore: KeyValueDataStore,
                                  artisanOrderRepository: ArtisanOrderRepository, paymentHelper: PaymentHelper,
                                  paymentWorker: PaymentWorker, logger: Logger?,
                                  prioritisedCardRepository: PrioritisedCardRepository) : BaseInteractor(mOutput, configurationRepository, clientRepository), ArtisanTipPaymentInteractorInput {
    /**
     * Set by setSelectionMode and only read when payment options are shown, where it is passed on
     * as the selection flag.
     */
    private var isSelection: Boolean = false
    /**
     * Filled from the loaded payment options in onCardAdded. While it is null,
     * filterPaymentOptions returns the list untouched and sends no debit limit notification.
     */
    private var debitCardLimits: ArrayList<DebitCardLimitBO>? = null
    /**
     * Limit message from the same load. Callers of onDebitCardLimitChanged receive an empty string
     * in its place while it is null.
     */
    private var debitCardLimitText: String? = null
    private val priotisedCardRepository: PrioritisedCardRepository
    /**
     * A var, so setOutput can point the interactor at another receiver. Every later getOutput()
     * call then reaches the new one.
     */
    private var output: ArtisanTipPaymentInteractorOutput
    private val clientRepository: ClientRepository
    private val paymentRepository: PaymentRepository
    private val configurationRepository: ConfigurationRepository
    private val keyValueDataStore: KeyValueDataStore
    private val artisanOrderRepository: ArtisanOrderRepository
    private val paymentHelper: PaymentHelper
    private val paymentWorker: PaymentWorker
    /**
     * Only errorAction 0 or 3 triggers a refresh. Null and every other value are ignored.
     */
    private fun handleErrorAction(errorAction: Int?) {
        if (errorAction == 0 || errorAction == 3) output.onRefresh()
    }

    /**
     * Packs the fields through PaymentEventMapper together with the current active service.
     * Callers pass null for orderId, errorCode or errorMessage when these do not apply.
     */
    private fun trackPaymentEvent(event: CommonEvents, source: String, action: String, actionItem: String?, result: String?, orderId: String?, screenName: String, errorCode: Int?, errorMessage: String?) {
        analyticsHelper.sendEventWithParams(event, PaymentEventMapper.fieldsToMap(configurationRepository.currentActiveService,
                source, action, actionItem, result, orderId, screenName, event, errorCode, errorMessage))
    }

    /**
     * Handles the two prompt kinds differently. For a restartable prompt, resultCode 1 forces a
     * refresh by passing 3 to handleErrorAction. Otherwise, resultCode 0 refreshes only if the
     * prompt's own errorAction is 0 or 3. For example, a plain prompt with errorAction 3 refreshes
     * on resultCode 0, and the same prompt with resultCode 1 does nothing.
     */
    private fun onPromptResult(shouldRefreshOnCancel: Boolean?, promptModel: PromptModel?, resultCode: Int, resultMessage: String?) {
        if (shouldRefreshOnCancel == true) {
            if (resultCode == 1) handleErrorAction(3)
        } else {
            if (resultCode == 0) handleErrorAction(promptModel?.errorAction)
        }
    }

    // Maps the option type to the payment method type used at checkout; -1 when there is no option type.
    private fun getPaymentMethodType(paymentOption: PaymentOptionBO?): Int {
        val type = paymentOption?.type
        // Types other than 0 and 1 pass through unchanged, so a type of 13 returns 13.
        return when (type) {
            0 -> 1
            1 -> 2
            null -> -1
            else -> type
        }
    }

    /**
     * Runs only when the confirmation prompt returns resultCode 0. For option type 0, only payment
     * method 1 is handled. It first fetches a fresh payment token, then deletes the card by name
     * with the stored Masterpass token and the client's MSISDN. Option type 1 unlinks the BKM
     * account. Every other combination does nothing.
     */
    private fun onDeletePaymentOptionResult(paymentOptionType: Int, paymentMethod: Int, cardName: String?, isSelected: Boolean, resultCode: Int, resultMessage: String?) {
        when (resultCode) {
            0 -> {
                when (paymentOptionType) {
                    0 -> when (paymentMethod) {
                        1 ->
                            paymentWorker.getPaymentTokenWithActiveService(2, object : PaymentWorker.PaymentTokenWorkerCallback {
                                override fun onError(promptModel: PromptModel?) {
                                    getOutput().showPrompt(promptModel)
                                }

                                override fun onError(errorCode: Int) {
                                    getOutput().showErrorPrompt(errorCode)
                                }

                                override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                                    // The macro merchant id from the token response is saved
                                    // before the delete call.
                                    paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                    val masterpassToken = paymentRepository.masterpassToken
                                    paymentHelper.deleteCard(1, masterpassToken, clientRepository.clientMSISDN, cardName, object : PaymentHelper.DeleteCardCallback {
                                        override fun onCompleted() {
                                            // The delete callbacks post their UI work to
                                            // mainThread, so the loading state and the
                                            // deleted-card notice are updated on the main thread.
                                            mainThread.post(Runnable {
                                                getOutput().onLoadingEnded()
                                                getOutput().onSelectedCardDeleted(isSelected)
                                            })
                                        }

                                        override fun onError(errorCode: Int, promptModel: PromptModel?) {
                                            mainThread.post(Runnable {
                                                getOutput().onLoadingEnded()
                                                // A prompt model is preferred. The raw error code is
                                                // shown only when the prompt model is null.
                                                if (promptModel != null) getOutput().showPrompt(promptModel) else getOutput().showErrorPrompt(errorCode)
                                            })
                                        }

                                        override fun onInProgress() {
                                            mainThread.post(Runnable { getOutput().onLoadingStarted() })
                                        }

                                        override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                                            paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                                        }
                                    })
                                }
                            }, true, configurationRepository.currentActiveService, false)
                        else -> {
                        }
                    }
                    1 -> {
                        paymentRepository.unlinkBKMAccount(object : PaymentRepository.UnlinkBKMAccountCallback {
                            override fun onError(promptModel: PromptModel) {
                                getOutput().showPrompt(promptModel)
                            }

                            override fun onError(errorCode: Int) {
                                getOutput().showErrorPrompt(errorCode)
                            }

                            override fun onAccountUnlinked(promptModel: PromptModel) {
                                // onSelectedCardDeleted(false) runs only after the
                                // account-unlinked prompt finishes, through wait.
                                getOutput().showPrompt(promptModel).wait { getOutput().onSelectedCardDeleted(false) }
                            }
                        })
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Shows a prompt that never offers restart on a negative answer.
     */
    override fun showPrompt(promptModel: PromptModel?, bigIconName: String?) {
        showPromptWithRestart(promptModel, bigIconName, false)
    }

    /**
     * Starts a tip payment. The tip-click analytics event is wrapped so that a logging failure
     * cannot stop checkout. Nothing else happens unless the client exists, is not anonymous and is
     * activated. An option with no type shows the tip dialog instead. An unchecked agreement shows
     * the agreement warning. A current order whose id differs from tipOrderId, or a missing order,
     * triggers a refresh instead of a purchase.
     */
    override fun checkoutForTipClicked(activePaymentMethod: Int, paymentOption: PaymentOptionBO?, didAgreementChecked: Boolean,
                                       masterPassAmount: Long, rating: Int, paymentMultiplier: Double, tipOrderId: String?, courierTipUUID: String?) {
        try {
            analyticsHelper?.logFirebaseEvent(FirebaseEvent.TIP_CHECKOUT_CLICKED, object : HashMap<FirebaseParam, Any?>() {
                init {
                    put(FirebaseParam.TIP_AMOUNT, masterPassAmount)
                    put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.getCurrentActiveService())
                }
            })
        } catch (e: Exception) {
            ignoreException(e)
        }
        updateLastActiveTime()
        val client = clientRepository.client
        if (client != null && !client.isAnonymous && client.isActivated) {
            val paymentMethodType = getPaymentMethodType(paymentOption)
            if (paymentMethodType == -1) {
                getOutput().showTipDialog()
            } else if (!didAgreementChecked) {
                // Dismissing the agreement warning calls onPaymentOptionsEmpty, whatever the
                // dialog reports.
                getOutput().showTippingAgreementWarning { _, _ -> getOutput().onPaymentOptionsEmpty() }
            } else {
                val order = artisanOrderRepository.currentOrder
                if (order != null && order.id == tipOrderId) {
                    // The courier tip UUID becomes the order's transaction id before the purchase
                    // request is built from that order.
                    order.transactionId = if (courierTipUUID != null) courierTipUUID else ""
                    // paymentMultiplier is rounded to the nearest integer before it multiplies the
                    // amount. For example, an amount of 1500 with a multiplier of 100.0 sends
                    // 150000, and a multiplier of 1.4 sends 1500.
                    paymentHelper.makePurchase(MakePurchaseRequest(client,
                            configurationRepository.getConfig(), order, getPaymentMethodType(paymentOption),
                        masterPassAmount * paymentMultiplier.roundToInt(), paymentOption), object : PaymentHelper.PurchaseCallback {
                        // Each purchase callback that touches the UI hides loading on mainThread
                        // before updating the screen.
                        override fun MFSOnCanceled() {
                            mainThread.post(Runnable {
                                loadingCallback.hideLoading()
                                getOutput().onPaymentAborted()
                            })
                        }

                        override fun MFSDismissMasterPassDialog() {
                            mainThread.post(Runnable {
                                loadingCallback.hideLoading()
                                getOutput().onPaymentCompleted()
                            })
                        }

                        override fun onError(promptModel: PromptModel?) {
                            mainThread.post(Runnable {
                                loadingCallback.hideLoading()
                                showPrompt(promptModel, "ic_tip_def_error")
                                getOutput().showPromptDialog(promptModel, "ic_tip_def_error")
                            })
                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                            mainThread.post(Runnable {
                                loadingCallback.hideLoading()
                                getOutput().showErrorPrompt(errorCode)
                            })
                            // The failure is logged as a return from Masterpass to the tip
                            // checkout screen, carrying the order id and the error details.
                            trackPaymentEvent(CommonEvents.RedirectionIn, HumanizedNames.NAME_MASTERPASS.value, PaymentUserActions.ACTION_TIP_CHECKOUT.value, null, "Error", order.id, HumanizedNames.NAME_TIP_CHECKOUT.value, errorCode, errorMessage)
                        }

                        // Called when the purchase needs a payment token. The token and its
                        // payment type are handed back through paymentTokenCallback. That callback
                        // is skipped when paymentTokenCallback is null, and on error no token is
                        // delivered.
                        override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                            paymentWorker.getPaymentTokenWithActiveService(2, "checkout", paymentOption, object : PaymentWorker.PaymentTokenWorkerCallback {
                                override fun onError(promptModel: PromptModel?) {
                                    getOutput().showPrompt(promptModel)
                                    getOutput().showPromptDialog(promptModel, "ic_tip_def_error")
                                }

                                override fun onError(errorCode: Int) {
                                    getOutput().showErrorPrompt(errorCode)
                                }

                                override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                                    paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                    paymentTokenCallback?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
                                }
                            }, true, configurationRepository.currentActiveService, false, java.lang.String.valueOf(masterPassAmount))
                        }

                        // These four callbacks have empty bodies, so their events cause no action
                        // on this screen.
                        override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {}
                        override fun ICNewCardState(newState: Int) {}
                        override fun ICTryAgain() {}
                        override fun ICReadTimeOut(waitedSec: Long) {}
                        override fun MFSOnInProgress() {
                            mainThread.post(Runnable { loadingCallback.showLoading() })
                        }

                        // Logs the redirection to Masterpass with the 3D authentication URL. It
                        // then hands the same purchaseCallback to the 3D Secure screen, so the
                        // flow carries on in these callbacks after authentication.
                        override fun MFSOnNeedMasterpassDialog(token: String, newDialogId: Int, authentication3dUrl: String?, purchaseCallback: PaymentHelper.PurchaseCallback) {
                            trackPaymentEvent(CommonEvents.RedirectionOut, HumanizedNames.NAME_TIP_CHECKOUT.value, PaymentUserActions.ACTION_TIP_CHECKOUT.value, authentication3dUrl, null, order.id, HumanizedNames.NAME_MASTERPASS.value, null, null)
                            mainThread.post(Runnable {
                                loadingCallback.hideLoading()
                                getOutput().start3dSecurePurchase(newDialogId, token, authentication3dUrl, purchaseCallback)
                            })
                        }

                        override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                            getOutput().onCardNameChanged(cardName)
                        }

                        override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                            paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                        }

                        override fun continueToCheckout(paymentToken: String?, icUid: String?, icTransactionId: String?, authentication3dUrl: String?) {
                            // A return from 3D authentication is logged only when a non-blank
                            // authentication URL came back.
                            if (authentication3dUrl != null && !authentication3dUrl.isBlank()) trackPaymentEvent(CommonEvents.RedirectionIn, HumanizedNames.NAME_MASTERPASS.value, PaymentUserActions.ACTION_TIP_CHECKOUT.value, authentication3dUrl, "Success", order.id, HumanizedNames.NAME_TIP_CHECKOUT.value, null, null)
                            // Passes tipOrderId and courierTipUUID as commitTipPurchase's orderId
                            // and tipOrderId. The amount passed is the original masterPassAmount
                            // as a Double, not the multiplied value sent with the purchase.
                            mainThread.post(Runnable { commitTipPurchase(activePaymentMethod, tipOrderId, courierTipUUID, masterPassAmount.toDouble(), paymentToken, paymentOption) })
                        }
                    })
                } else {
                    getOutput().onRefresh()
                }
            }
        }
    }

    /**
     * Sends the Masterpass info analytics event and shows the prompt for code -235.
     */
    override fun confirmTipAgreement() {
        analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonCheckout)
        getOutput().showErrorPrompt(-235)
    }

    /**
     * Commits the tip with the repository and the payment token. It repeats the option-type check,
     * so an option with no type shows the tip dialog and sends nothing. On success it shows the
     * heart-icon prompt and tracks a paid tip. A tip checkout failure shows a restartable prompt.
     * Every error path tracks an unpaid tip with the error code as a string.
     */
    fun commitTipPurchase(activePaymentMethod: Int, orderId: String?, tipOrderId: String?, masterPassAmount: Double, masterpassToken: String?, paymentOption: PaymentOptionBO?) {
        val paymentMethodType = getPaymentMethodType(paymentOption)
        if (paymentMethodType == -1) {
            getOutput().showTipDialog()
            return
        }
        artisanOrderRepository.checkoutCourierTip(orderId, tipOrderId, paymentOption?.cardId,
                paymentMethodType, masterPassAmount, masterpassToken,
                object : ArtisanOrderRepository.CheckoutCourierTipCallback {
                    override fun onError(promptModel: PromptModel) {
                        showPrompt(promptModel, "ic_tip_def_error")
                        getOutput().showPromptDialog(promptModel, "ic_tip_def_error")
                        // The prompt's code is converted to a string and sent as the failure error
                        // code.
                        trackTipCheckoutFailed(masterPassAmount, paymentOption?.getType(), promptModel.code.toString())
                    }

                    override fun onError(errorCode: Int) {
                        getOutput().showErrorPrompt(errorCode)
                        trackTipCheckoutFailed(masterPassAmount, paymentOption?.getType(), errorCode.toString())
                    }

                    override fun onCheckoutCourierTip(checkoutArtisanOrderDTO: CheckoutCourierTipDTO, promptModel: PromptModel) {
                        showPrompt(promptModel, "ic_kurye_kalp")
                        getOutput().showPromptDialog(promptModel, "ic_kurye_kalp")
                        trackTipCheckoutSuccess(masterPassAmount, paymentOption?.getType())
                    }

                    override fun onCheckoutCourierTipFailed(promptModel: PromptModel) {
                        // Passing true makes a negative answer on this prompt force a refresh
                        // through onPromptResult.
                        showPromptWithRestart(promptModel, "ic_error_tip_limit", true)
                        getOutput().showRestartablePrompt(promptModel, "ic_error_tip_limit", true)
                        trackTipCheckoutFailed(masterPassAmount, paymentOption?.getType(), promptModel.code.toString())
                    }
                })
    }

    fun getOutput(): ArtisanTipPaymentInteractorOutput {
        return output
    }

    /**
     * Sends the Firebase failure event and a TipSent event with status TIP_UNPAID. The payment
     * method field is included only when paymentType is non-null.
     */
    fun trackTipCheckoutFailed(masterPassAmount: Double, paymentType: String?, errorCode: String) {
        analyticsHelper.logFirebaseEvent(FirebaseEvent.TIP_CHECKOUT_FAIL, object : HashMap<FirebaseParam, Any?>() {
            init {
                put(FirebaseParam.TIP_AMOUNT, masterPassAmount)
                put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.getCurrentActiveService())
            }
        })
        analyticsHelper.sendEventWithParams(CommonEvents.TipSent, object : HashMap<BaseParams, Any?>() {
            init {
                put(CommonParams.TipAmount, masterPassAmount)
                put(CommonParams.Status, TipStatus.TIP_UNPAID.value)
                put(CommonParams.ErrorCode, errorCode)
                if (paymentType != null) put(CommonParams.PaymentMethod, paymentType)
                put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
            }
        })
    }

    /**
     * Sends the same pair of events as the failure tracker, but with status TIP_PAID and no error
     * code.
     */
    fun trackTipCheckoutSuccess(masterPassAmount: Double, paymentType: String?) {
        analyticsHelper.logFirebaseEvent(FirebaseEvent.TIP_CHECKOUT_SUCCESS, object : HashMap<FirebaseParam, Any?>() {
            init {
                put(FirebaseParam.TIP_AMOUNT, masterPassAmount)
                put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.getCurrentActiveService())
            }
        })
        analyticsHelper.sendEventWithParams(CommonEvents.TipSent, object : HashMap<BaseParams, Any?>() {
            init {
                put(CommonParams.TipAmount, masterPassAmount)
                put(CommonParams.Status, TipStatus.TIP_PAID.value)
                if (paymentType != null) put(CommonParams.PaymentMethod, paymentType)
                put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
            }
        })
    }

    fun setOutput(output: ArtisanTipPaymentInteractorOutput) {
        this.output = output
    }

    /**
     * Registers propertyChangeListener on the client, payment, configuration and order
     * repositories. It then sets the analytics user name from screenName and sends the tip
     * checkout screen event. onDestroyed removes the listener from the same four repositories.
     */
    override fun trackScreen(screenName: String?) {
        clientRepository.addListener(propertyChangeListener)
        paymentRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        artisanOrderRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(screenName)
        analyticsHelper.sendScreenServiceEvent(CommonScreens.TipCheckout, configurationRepository.getCurrentActiveService())
    }

    /**
     * Links a BKM account in two steps. The repository first returns a BKM token, and
     * PaymentHelper then completes the link with it. A successful link reloads payment options
     * through onCardAdded(false).
     */
    override fun onAddBKMClick() {
        analyticsHelper.sendGAEvent(GAEvents.tryAddCard)
        paymentRepository.linkBKMAccount(object : PaymentRepository.LinkBKMAccountCallback {
            override fun onError(promptModel: PromptModel) {
                getOutput().showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                getOutput().showErrorPrompt(errorCode)
            }

            override fun onBkmTokenReceived(bkmToken: String, promptModel: PromptModel) {
                // Logs the redirection out to BKM with the current order's id before the link flow
                // starts.
                trackPaymentEvent(CommonEvents.RedirectionOut, HumanizedNames.NAME_TIP_CHECKOUT.value, PaymentUserActions.ACTION_CARD_ADDING.value, null, null, artisanOrderRepository.currentOrder.id, HumanizedNames.NAME_BKM.value, null, null)
                paymentHelper.linkBKMAccount(2,
                    bkmToken,
                    configurationRepository.isLoggedIn(),
                    object : PaymentHelper.LinkAccountCallback {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            // A cancel from the user, reported as the ACTION_CANCELLED message,
                            // shows no error prompt but is still logged as an error return.
                            if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) {
                                getOutput().showErrorPrompt(errorCode)
                            }
                            trackPaymentEvent(CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value, PaymentUserActions.ACTION_CARD_ADDING.value, null, "Error", artisanOrderRepository.currentOrder.id, HumanizedNames.NAME_TIP_CHECKOUT.value, errorCode, errorMessage)
                        }

                        override fun onSuccess() {
                            analyticsHelper.sendGAEvent(GAEvents.cardAdded)
                            // One extras map is reused. AddBkm is sent with only the success flag,
                            // and the content type is added before AddPaymentInfo, so only the
                            // second event carries it.
                            val extras = HashMap<AFParamsBase, Any?>()
                            extras[AFParams.Success] = true
                            analyticsHelper.trackAppsFlyerEvent(AFEvents.AddBkm, extras)
                            extras[AFParams.ContentType] = "bkm"
                            analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, extras)
                            analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, object : HashMap<FirebaseParam, Any?>() {
                                init {
                                    put(FirebaseParam.SUCCESS, true)
                                    put(FirebaseParam.CONTENT_TYPE, "bkm")
                                }
                            })
                            analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, object : HashMap<FacebookParam, Any?>() {
                                init {
                                    put(FacebookParam.SUCCESS, 1)
                                }
                            })
                            // Reloads the options so the new BKM entry appears. Passing false
                            // means the load is not in failure-handling mode.
                            onCardAdded(false)
                            trackPaymentEvent(CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value, PaymentUserActions.ACTION_CARD_ADDING.value, null, "Success", artisanOrderRepository.currentOrder.id, HumanizedNames.NAME_TIP_CHECKOUT.value, null, null)
                        }
                    })
            }
        })
    }

    /**
     * Confirming a tip cancels any payment requests still pending in the repository.
     */
    override fun onTipConfirmed() {
        paymentRepository.cancelPendingRequests()
    }

    /**
     * Works like onAddBKMClick, but requests a card-change ticket and opens the BKM card change
     * flow. Success reloads the options, and a user cancel suppresses the error prompt.
     */
    override fun changeBkmClick() {
        paymentRepository.changeBkmCardToken(object : PaymentRepository.GetBkmChangeCardTokenCallback {
            override fun onError(promptModel: PromptModel) {
                getOutput().showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                getOutput().showErrorPrompt(errorCode)
            }

            override fun onBkmCardTokenReceived(ticket: String, promptModel: PromptModel) {
                trackPaymentEvent(CommonEvents.RedirectionOut, HumanizedNames.NAME_TIP_CHECKOUT.value, PaymentUserActions.ACTION_CARD_CHANGING.value, null, null, artisanOrderRepository.currentOrder.id, HumanizedNames.NAME_BKM.value, null, null)
                paymentHelper.changeBKMCard(ticket, configurationRepository.isLoggedIn(), object : PaymentHelper.LinkAccountCallback {
                    override fun onError(errorCode: Int, errorMessage: String?) {
                        if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) getOutput().showErrorPrompt(errorCode)
                        trackPaymentEvent(CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value, PaymentUserActions.ACTION_CARD_CHANGING.value, null, "Error", artisanOrderRepository.currentOrder.id, HumanizedNames.NAME_TIP_CHECKOUT.value, errorCode, errorMessage)
                    }

                    override fun onSuccess() {
                        onCardAdded(false)
                        trackPaymentEvent(CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value, PaymentUserActions.ACTION_CARD_CHANGING.value, null, "Success", artisanOrderRepository.currentOrder.id, HumanizedNames.NAME_TIP_CHECKOUT.value, null, null)
                    }
                })
            }
        })
    }

    /**
     * Always returns the list it was given, unchanged in membership. Its effects are marking debit
     * cards and notifying the screen. When limits are known and any option is a debit card, the
     * screen is first told the limit applies. Each debit card whose bankIca matches a limit gets a
     * warning when the amount reaches that limit. If no card got a warning, the screen is told the
     * limit no longer applies.
     */
    override fun filterPaymentOptions(masterPassAmount: Long, paymentOptions: ArrayList<PaymentOptionBO>?): ArrayList<PaymentOptionBO>? {
        if (debitCardLimits != null) {
            var hasDebitCard = false
            if (paymentOptions != null) {
                for (paymentOption in paymentOptions) {
                    try {
                        // A failure in isDebitCard is ignored, and that option is treated as not a
                        // debit card.
                        if (paymentOption.isDebitCard()) hasDebitCard = true
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                }
            }
            if (hasDebitCard) {
                getOutput().onDebitCardLimitChanged(true, if (debitCardLimitText == null) "" else debitCardLimitText!!)
                val hideDebitCards = ArrayList<Boolean>()
                if (paymentOptions != null) {
                    for (paymentItem in paymentOptions) {
                        if (debitCardLimits != null) {
                            for (debitItem in debitCardLimits!!) {
                                try {
                                    if (paymentItem.bankIca == debitItem.bankIca && paymentItem.isDebitCard()) {
                                        // The comparison is strict. With a limit of 1000, an
                                        // amount of 999 clears the warning, and an amount of 1000
                                        // sets it.
                                        if (masterPassAmount < debitItem.limit) {
                                            paymentItem.shouldShowDebitWarning = false
                                            hideDebitCards.add(false)
                                        } else {
                                            paymentItem.shouldShowDebitWarning = true
                                            hideDebitCards.add(true)
                                        }
                                    }
                                } catch (e: Exception) {
                                    ignoreException(e)
                                }
                            }
                        }
                    }
                }
                // A single warned card is enough to keep the limit notice shown.
                var shouldHideAll = false
                for (hideSingle in hideDebitCards) if (hideSingle) shouldHideAll = true
                return if (shouldHideAll) paymentOptions else {
                    getOutput().onDebitCardLimitChanged(false, if (debitCardLimitText == null) "" else debitCardLimitText!!)
                    paymentOptions
                }
            }
            // Reached when limits exist but no option is a debit card.
            getOutput().onDebitCardLimitChanged(false, if (debitCardLimitText == null) "" else debitCardLimitText!!)
        }
        return paymentOptions
    }

    override fun onCheckoutStarted() {
        analyticsHelper.sendScreenServiceEvent(CommonScreens.PaymentMethodOtp, configurationRepository.currentActiveService)
    }

    /**
     * Asks the user to confirm with prompt code -211, then passes the result code to
     * onDeletePaymentOptionResult. The cardId argument is not forwarded.
     */
    override fun deletePaymentOption(paymentOptionType: Int, paymentMethod: Int, cardId: String?, cardName: String?, isSelected: Boolean) {
        getOutput().showErrorPromptWithCallback(-211) { resultCode, resultMessage -> onDeletePaymentOptionResult(paymentOptionType, paymentMethod, cardName, isSelected, resultCode, resultMessage) }
    }

    /**
     * Removes the listener from the four repositories that trackScreen registered it on.
     */
    override fun onDestroyed() {
        clientRepository.removeListener(propertyChangeListener)
        paymentRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        artisanOrderRepository.removeListener(propertyChangeListener)
    }

    /**
     * Sends AddPaymentInfo with the success flag and a content type chosen by method type: 1 is
     * mfs, 2 is bkm, 3 is cash and 13 is IstCard. Any other type sends the event without a content
     * type. Only type 1 also logs the Firebase and Facebook events, plus a Masterpass
     * redirection-in event when the card was added through a redirect.
     */
    override fun onPaymentMethodChanged(paymentMethodType: Int, isMasterpassCardAddedWithRedirection: Boolean) {
        val extras = HashMap<AFParamsBase, Any?>()
        extras[AFParams.Success] = true
        when (paymentMethodType) {
            1 -> {
                extras[AFParams.ContentType] = "mfs"
                analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, object : HashMap<FirebaseParam, Any?>() {
                    init {
                        put(FirebaseParam.SUCCESS, true)
                        put(FirebaseParam.CONTENT_TYPE, "mfs")
                    }
                })
                analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, object : HashMap<FacebookParam, Any?>() {
                    init {
                        put(FacebookParam.SUCCESS, 1)
                    }
                })
                if (isMasterpassCardAddedWithRedirection) {
                    analyticsHelper.sendEventWithParams(CommonEvents.RedirectionIn, PaymentEventMapper.fieldsToMap(configurationRepository.currentActiveService,
                            HumanizedNames.NAME_MASTERPASS.value, PaymentUserActions.ACTION_CARD_ADDING.value, null, "Success",
                            null, HumanizedNames.NAME_PAYMENT_METHODS.value, CommonEvents.RedirectionIn))
                }
            }
            3 -> extras[AFParams.ContentType] = "cash"
            2 -> extras[AFParams.ContentType] = "bkm"
            13 -> extras[AFParams.ContentType] = "IstCard"
        }
        analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, extras)
    }

    override fun onPaymentCancelled() {
        analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonAddCard)
    }

    /**
     * Applies an empty option list to the payment worker as payment starts.
     */
    override fun onPaymentStarted() {
        paymentWorker.applyPaymentOptions(ArrayList())
    }

    override fun setSelectionMode(isSelection: Boolean) {
        this.isSelection = isSelection
    }

    /**
     * Shows the prompt with an icon and routes its result to onPromptResult, where
     * shouldRestartOnNegative chooses the refresh rule. The same prompt is also sent to
     * showPromptDialog.
     */
    override fun showPromptWithRestart(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?) {
        getOutput().showPromptWithIcon(promptModel, bigIconName) { resultCode, resultMessage -> onPromptResult(shouldRestartOnNegative, promptModel, resultCode, resultMessage) }
        getOutput().showPromptDialog(promptModel, bigIconName)
    }

    /**
     * Sends a redirection event with no order id or error code.
     */
    override fun sendRedirectionEvent(eventName: CommonEvents, source: String, action: String, actionItem: String?, result: String, targetScreen: String, errorMessage: String?) {
        trackPaymentEvent(eventName, source, action, actionItem, result, null, targetScreen, null, errorMessage)
    }

    /**
     * Reloads payment options for the current order and active service. The load also refreshes
     * the stored debit card limits and may trigger a one-time payment action dialog. Loading is
     * shown while the worker is in progress and hidden once options or an action arrive.
     */
    override fun onCardAdded(handleFailure: Boolean) {
        val orderId = artisanOrderRepository.currentOrder.id
        val activeService = configurationRepository.getCurrentActiveService()
        paymentWorker.getPaymentOptions(2, mainThread, paymentHelper,
                1, "", orderId, activeService, object : PaymentWorker.GetPaymentOptionsWorkerCallback {
            override fun onError(promptModel: PromptModel?) {
                getOutput().showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                getOutput().showErrorPrompt(errorCode)
            }

            override fun onInProgress() {
                loadingCallback.showLoading()
            }

            override fun onOptionsLoaded(getPaymentOptionsDTO: GetPaymentOptionsDTO, userCards: ArrayList<PaymentOptionBO>?, additionalButtonText: String?) {
                // Stores the limits and their text first, so that later filterPaymentOptions calls
                // use this response.
                debitCardLimits = getPaymentOptionsDTO.debitCardLimits
                debitCardLimitText = getPaymentOptionsDTO.debitCardLimitText
                // Cards are prioritised before they are shown, using the last selected card name
                // as the key.
                priotisedCardRepository.prioritiseCards(getPaymentOptionsDTO, userCards, "last_selected_credit_card_name")
                // Passes 1 when Masterpass is enabled and -1 otherwise. The stored last selected
                // method is passed with a default of 1, along with the last selected card name.
                getOutput().showPaymentOptions(if (getPaymentOptionsDTO.isMasterpassEnable) 1 else -1, handleFailure,
                        userCards, getPaymentOptionsDTO.bkm, isSelection,
                        keyValueDataStore.getInt("last_selected_payment_method", 1),
                        keyValueDataStore.getString("last_selected_credit_card_name"),
                        additionalButtonText)
                loadingCallback.hideLoading()
            }

            override fun onPaymentAction(paymentAction: PaymentActionBO) {
                when (paymentAction.action) {
                    // The flag is stored before the dialog opens, so the action-1 dialog appears
                    // only while that stored flag is unset. A positive answer (resultCode 0) shows
                    // the loading indicator.
                    1 -> if (!keyValueDataStore.getBoolean("payment_action_mfs_dialog_show_on_list", false))
                        with(keyValueDataStore) {
                            putBoolean("payment_action_mfs_dialog_show_on_list", true)
                        }.also {
                            getOutput().showPromptWithClick(PromptModel(-237,
                                    DialogBO().apply {
                                        message = paymentAction.message
                                        positiveButton.text = paymentAction.positiveButton
                                        negativeButton.text = paymentAction.negativeButton
                                    }, null)) { resultCode, _ ->
                                when (resultCode) {
                                    0 -> getOutput().showLoadingIndicator()
                                }
                            }
                        }
                    // Same one-time rule under its own flag for action 4. A positive answer starts
                    // BKM linking through onAddBKMClick.
                    4 -> if (!keyValueDataStore.getBoolean("payment_action_bkm_dialog_show_on_list", false))
                        with(keyValueDataStore) {
                            putBoolean("payment_action_bkm_dialog_show_on_list", true)
                        }.also {
                            getOutput().showPromptWithClick(PromptModel(-237,
                                    DialogBO().apply {
                                        message = paymentAction.message
                                        positiveButton.text = paymentAction.positiveButton
                                        negativeButton.text = paymentAction.negativeButton
                                    }, null)) { resultCode, _ ->
                                when (resultCode) {
                                    0 -> onAddBKMClick()
                                }
                            }
                        }
                }
                // Loading is hidden for every action, including actions that show no dialog.
                loadingCallback.hideLoading()
            }

            // The worker's retry waits until the error prompt finishes, through
            // completionCallback.
            override fun onErrorWithRetry(errorCode: Int, completionCallback: WaitingThread.CompletionCallback) {
                getOutput().showErrorPrompt(errorCode).wait(completionCallback)
            }
        })
    }

    /**
     * mainThread and logger are base-class fields. They are set here because the base
     * constructor does not receive them.
     */
    init {
        // The output given to the constructor is the initial receiver for every getOutput() call
        // until setOutput replaces it.
        priotisedCardRepository = prioritisedCardRepository
        this.output = mOutput
        this.clientRepository = clientRepository
        this.paymentRepository = paymentRepository
        this.configurationRepository = configurationRepository
        this.keyValueDataStore = keyValueDataStore
        this.artisanOrderRepository = artisanOrderRepository
        this.paymentHelper = paymentHelper
        this.paymentWorker = paymentWorker
        this.mainThread = mainThread
        this.logger = logger
    }
}

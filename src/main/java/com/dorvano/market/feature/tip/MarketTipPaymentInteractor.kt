/*
 * Drives a tip checkout screen: it loads and filters payment options, links, changes or removes
 * stored payment accounts, runs a card purchase, and then books the tip through the order
 * repository, reporting each step to several analytics providers. Screen calls arrive through the
 * MarketTipPaymentInteractorInput overrides, and screen-facing results go back through `output`,
 * mostly as prompts whose button action decides whether to refresh. processPayment hands control
 * to paymentHelper.makePurchase, whose continueToCheckout callback posts checkoutCourierTip to the
 * main thread. getPaymentOptions stores debit card limits that filterPaymentOptions reads later.
 * trackScreen attaches a listener to four repositories and onDestroyed detaches it from the same
 * four, so the two calls belong together.
 */
package com.dorvano.market.feature.tip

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
import com.dorvano.analytics.providers.proxyanalytics.screens.MarketScreens
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.business.DebitCardLimitBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.CheckoutCourierTipDTO
import com.dorvano.core.domain.model.dto.CourierTipStatusDTO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.zaltario.extensions.ignoreException
import kotlin.math.roundToLong

/**
 * The init block at the end copies the constructor arguments into the private fields below.
 * mainThread and logger are not declared in this class, so they go to properties inherited from
 * BaseInteractor, which also supplies analyticsHelper and loadingCallback.
 */
class MarketTipPaymentInteractor(
    mOutput: MarketTipPaymentInteractorOutput,
    mainThread: MainThread?,
    configurationRepository: ConfigurationRepository,
    clientRepository: ClientRepository,
    paymentRepository: PaymentRepository,
    keyValueDataStore: KeyValueDataStore,
    getirOrderRepository: OrderRepository,
    currentBasketRepository: BasketRepository,
    paymentHelper: PaymentHelper,
    paymentWorker: PaymentWorker, logger: Logger?,
    prioritisedCardRepository: PrioritisedCardRepository
) : BaseInteractor(mOutput, configurationRepository, clientRepository),
    MarketTipPaymentInteractorInput {
    /**
     * Every callback in this class reads this field when it fires, not when the request starts, so
     * replacing it through setOutput also redirects results of requests already in flight.
     */
    private var output: MarketTipPaymentInteractorOutput
    private val clientRepository: ClientRepository
    private val paymentRepository: PaymentRepository
    private val configurationRepository: ConfigurationRepository
    private val keyValueDataStore: KeyValueDataStore
    /**
     * Debit card limits per bank ICA from the latest options load. This is null until
     * onOptionsLoaded runs, and while it is null filterPaymentOptions returns its input untouched
     * and never calls the warning banner.
     */
    private var debitCardLimits: ArrayList<DebitCardLimitBO>? = null
    /**
     * Banner text from the same options load; when it is null, an empty string is passed to
     * showDebitCardLimitWarning instead.
     */
    private var debitCardLimitText: String? = null
    private val orderRepository: OrderRepository
    private val paymentHelper: PaymentHelper
    private val paymentWorker: PaymentWorker
    private var basketRepository: BasketRepository
    private val prioritisedCardRepository: PrioritisedCardRepository
    /**
     * Set only through setSelectionMode and forwarded unchanged to showPaymentMethods on every
     * options load; false until then.
     */
    private var selectionMode = false
    fun getOutput(): MarketTipPaymentInteractorOutput {
        return output
    }

    fun setOutput(output: MarketTipPaymentInteractorOutput) {
        this.output = output
    }

    /**
     * Converts the enable flag from the options response into the int that showPaymentMethods
     * takes: true gives 1 and false gives -1.
     */
    private fun toMasterpassFlag(isMaterpass: Boolean): Int {
        var masterPassFlag = -1
        if (isMaterpass) {
            masterPassFlag = 1
        }
        return masterPassFlag
    }

    /**
     * Refreshes the screen for error actions 0 and 3
     */
    private fun handleErrorAction(errorAction: Int?) {
        // Both checked values lead to the same onRefresh; any other value, including null, does
        // nothing. Callers pass 3 to force a refresh, or pass a prompt's errorAction so that the
        // response decides.
        if (errorAction == 0) {
            output.onRefresh()
        } else if (errorAction == 3) {
            this.output.onRefresh()
        }
    }

    /**
     * Single builder for payment redirection events: PaymentEventMapper.fieldsToMap folds the
     * current active service and all the arguments into one map, which is sent under the same
     * event name.
     */
    private fun sendAnalyticsEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String? = null,
        result: String? = null,
        orderId: String? = null,
        targetScreen: String,
        errorCode: Int? = null,
        errorMessage: String? = null,
        errorCause: String? = null
    ) {
        // analyticsHelper comes from the base class; when it is null, no map is built and nothing
        // is sent.
        if (analyticsHelper != null) {
            val fieldMap = PaymentEventMapper.fieldsToMap(
                configurationRepository.currentActiveService, source,
                action, actionItem, result, orderId, targetScreen, eventName, errorCode,
                errorMessage, errorCause
            )
            analyticsHelper.sendEventWithParams(eventName, fieldMap)
        }
    }

    /**
     * Delegates with isCardLimitError false, so only button action 0 does anything, and it passes
     * the prompt's own errorAction to handleErrorAction.
     */
    override fun showPrompt(promptModel: PromptModel?, bigIconName: String?) {
        showPromptWithRestart(promptModel, bigIconName, false)
    }

    /**
     * Sends a GA event and then shows the fixed error prompt -235; no payment or basket state
     * changes here.
     */
    override fun finishPayment() {
        analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonCheckout)
        output.showErrorPrompt(-235)
    }

    /**
     * A successful review request forces dark mode on and logs a StoreRatingShown screen view.
     */
    override fun onResumed() {
        // This runs on every resume, with no condition, before the screen view is logged.
        configurationRepository.isDarkModeEnabled = true
        logStoreRatingShown()
    }

    /**
     * Forwards to sendAnalyticsEvent with errorCode fixed to null, so redirection events reported
     * by the screen never carry an error code.
     */
    override fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String?,
        result: String?,
        orderId: String?,
        targetScreen: String,
        errorMessage: String?,
        errorCause: String?
    ) {
        sendAnalyticsEvent(
            eventName, source, action, actionItem, result, orderId, targetScreen,
            null, errorMessage, errorCause
        )
    }

    /**
     * Attaches the shared propertyChangeListener to four repositories; onDestroyed removes it from
     * exactly these four, so each trackScreen needs a matching onDestroyed or the listener stays
     * attached. The screen name is then set as the analytics user name, and the TipCheckout screen
     * event is sent for the current service.
     */
    override fun trackScreen(screenName: String?) {
        clientRepository.addListener(propertyChangeListener)
        paymentRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        orderRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(screenName)
        analyticsHelper.sendScreenServiceEvent(
            CommonScreens.TipCheckout,
            configurationRepository.currentActiveService
        )
    }

    override fun addNewCard() {
        analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonAddCard)
    }

    /**
     * Runs the BKM account link flow. The repository issues a token, paymentHelper opens the link
     * with it, and a successful link reloads the payment options. A RedirectionOut event is sent
     * before the helper call, and a RedirectionIn event marked Success or Error is sent after it.
     */
    override fun loadTips() {
        analyticsHelper.sendGAEvent(GAEvents.tryAddCard)
        paymentRepository.linkBKMAccount(object : PaymentRepository.LinkBKMAccountCallback {
            // Repository failures arrive either as a ready prompt or as a bare error code; each is
            // shown as it arrives, and no analytics event is sent for them.
            override fun onError(promptModel: PromptModel) {
                output.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                output.showErrorPrompt(errorCode)
            }

            override fun onBkmTokenReceived(bkmToken: String, promptModel: PromptModel) {
                // The outgoing redirection event is tagged with the current merge order id when
                // there is one, and with null otherwise.
                sendAnalyticsEvent(
                    CommonEvents.RedirectionOut, HumanizedNames.NAME_TIP_CHECKOUT.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value, null,
                    null, basketRepository.currentMergeOrder?.id,
                    HumanizedNames.NAME_BKM.value, null,
                    null, null
                )
                paymentHelper.linkBKMAccount(2, bkmToken, configurationRepository.isLoggedIn,
                    object : PaymentHelper.LinkAccountCallback {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            // A cancelled link shows no prompt, but the Error redirection event
                            // below is still sent with the code and message.
                            if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) {
                                output.showErrorPrompt(errorCode)
                            }
                            sendAnalyticsEvent(
                                CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value,
                                PaymentUserActions.ACTION_CARD_ADDING.value, null,
                                "Error", basketRepository.currentMergeOrder?.id,
                                HumanizedNames.NAME_TIP_CHECKOUT.value, errorCode,
                                errorMessage, null
                            )
                        }

                        override fun onSuccess() {
                            analyticsHelper.sendGAEvent(GAEvents.cardAdded)
                            // ContentType is put only after the AddBkm call, so at that call the
                            // map holds just Success; the AddPaymentInfo call then finds both
                            // keys.
                            val paramsMap: HashMap<AFParamsBase, Any?> =
                                HashMap<AFParamsBase, Any?>()
                            paramsMap[AFParams.Success] = true
                            analyticsHelper.trackAppsFlyerEvent(AFEvents.AddBkm, paramsMap)
                            paramsMap[AFParams.ContentType] = "bkm"
                            analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, paramsMap)
                            val firebaseParamMap: HashMap<FirebaseParam, Any?> =
                                HashMap<FirebaseParam, Any?>()
                            firebaseParamMap[FirebaseParam.SUCCESS] = true
                            firebaseParamMap[FirebaseParam.CONTENT_TYPE] = "bkm"
                            analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, firebaseParamMap)
                            val fbParamMap: HashMap<FacebookParam, Any?> =
                                HashMap<FacebookParam, Any?>()
                            fbParamMap[FacebookParam.SUCCESS] = 1
                            analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, fbParamMap)
                            // Reloads the options so that the newly linked account can appear in
                            // the list, before the Success redirection event is sent.
                            getPaymentOptions(false)
                            sendAnalyticsEvent(
                                CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value,
                                PaymentUserActions.ACTION_CARD_ADDING.value, null,
                                "Success", basketRepository.currentMergeOrder?.id,
                                HumanizedNames.NAME_TIP_CHECKOUT.value, null,
                                null, null
                            )
                        }
                    })
            }
        })
    }

    override fun processPayment(
        activePaymentMethod: Int,
        paymentOption: PaymentOptionBO?, didAgreementChecked: Boolean,
        amount: Long,
        errorAction: Int,
        paymentMultiplier: Double,
        orderId: String?, tipId: String?, dontUseOrderIdInCache: Boolean
    ) {
        // The click analytics run inside try so that a failure while building or sending them
        // cannot stop the payment; the exception is dropped.
        try {
            if (analyticsHelper != null) {
                analyticsHelper.logFirebaseEvent(
                    FirebaseEvent.TIP_CHECKOUT_CLICKED,
                    HashMap<FirebaseParam, Any?>().apply {
                        put(FirebaseParam.TIP_AMOUNT, amount)
                        put(
                            FirebaseParam.TIP_SERVICE_TYPE,
                            configurationRepository.currentActiveService
                        )
                    })
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
        updateLastActiveTime()
        val client = clientRepository.client
        // Only an existing, activated, non-anonymous client reaches the purchase. For a null,
        // anonymous or inactive client the method returns without any output call.
        if (client != null && !client.isAnonymous && client.isActivated) {
            val paymentType = getPaymentMethodType(paymentOption)
            // A null option or option type maps to -1 in getPaymentMethodType. That case shows
            // success and returns before any purchase, as checkoutCourierTip also does.
            if (paymentType == -1) {
                output.showPaymentSuccess()
                return
            }
            // With the agreement unchecked, no purchase starts. Only a prompt callback is
            // installed, and it calls showPaymentPending when the next prompt is answered.
            if (!didAgreementChecked) {
                output.setPromptCallback { action: Int, value: String? -> output.showPaymentPending() }
            } else {
                // The !! throws NullPointerException when no current merge order exists.
                val currentMergeOrderBO = basketRepository.currentMergeOrder!!
                // Unless dontUseOrderIdInCache is set, the cached merge order must match the
                // orderId passed in; on a mismatch the screen refreshes and nothing is charged.
                // When the flag is set, this check is skipped entirely.
                if (!dontUseOrderIdInCache && currentMergeOrderBO.id != orderId) {
                    output.onRefresh()
                } else {
                    // The tip id is stored on the shared merge order as its transaction id before
                    // the request is built, with an empty string when tipId is null.
                    currentMergeOrderBO.transactionId = tipId ?: ""
                    // The multiplier is rounded to a whole number before the multiplication. For
                    // example, amount 50 with multiplier 100.0 gives 5000, while multiplier 1.4
                    // rounds to 1 and gives 50.
                    val request = MakePurchaseRequest(
                        client, configurationRepository.config,
                        currentMergeOrderBO, getPaymentMethodType(paymentOption),
                        amount * paymentMultiplier.roundToLong(), paymentOption
                    )
                    paymentHelper.makePurchase(
                        request,
                        object : PaymentHelper.PurchaseCallback {
                            // The IC callbacks and IstCardNeedNFCCheck below are left empty in
                            // this flow.
                            override fun ICNewCardState(newState: Int) {}
                            override fun ICReadTimeOut(waitedSec: Long) {}
                            override fun ICTryAgain() {}
                            // Each callback that touches the screen posts that work to mainThread.
                            // The prompt goes first through this class's showPrompt and then
                            // through showPromptWithIconOnly, both with the same error icon.
                            override fun onError(promptModel: PromptModel?) {
                                mainThread.post {
                                    loadingCallback.hideLoading()
                                    showPrompt(promptModel, "ic_tip_def_error")
                                    output.showPromptWithIconOnly(
                                        promptModel,
                                        "ic_tip_def_error"
                                    )
                                }
                            }

                            // The error prompt is posted to the main thread, while the Error
                            // redirection event is sent at once on whatever thread delivered this
                            // callback.
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                mainThread.post {
                                    loadingCallback.hideLoading()
                                    output.showErrorPrompt(errorCode)
                                }
                                sendAnalyticsEvent(
                                    CommonEvents.RedirectionIn, HumanizedNames.NAME_MASTERPASS.value,
                                    PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                                    null, "Error", basketRepository.currentMergeOrder?.id,
                                    HumanizedNames.NAME_TIP_CHECKOUT.value, errorCode,
                                    errorMessage, null
                                )
                            }

                            // Dismissing the dialog hides loading and sends the user back to the
                            // card list. A cancel, handled below, opens the add-card view instead.
                            override fun MFSDismissMasterPassDialog() {
                                mainThread.post {
                                    loadingCallback.hideLoading()
                                    output.showCardList()
                                }
                            }

                            override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {}
                            override fun MFSOnInProgress() {
                                mainThread.post { loadingCallback.showLoading() }
                            }

                            override fun MFSOnCanceled() {
                                mainThread.post {
                                    loadingCallback.hideLoading()
                                    output.showAddCard()
                                }
                            }

                            // Opens the 3D secure step on the screen and gives it the dialog id,
                            // token, URL and the purchaseCallback that the helper supplied. The 3D
                            // URL is also logged as the action item of a RedirectionOut event.
                            override fun MFSOnNeedMasterpassDialog(
                                token: String,
                                newDialogId: Int,
                                authentication3dUrl: String?,
                                purchaseCallback: PaymentHelper.PurchaseCallback
                            ) {
                                mainThread.post {
                                    loadingCallback.hideLoading()
                                    output.show3dSecure(
                                        newDialogId,
                                        token,
                                        authentication3dUrl,
                                        purchaseCallback
                                    )
                                }
                                sendAnalyticsEvent(
                                    CommonEvents.RedirectionOut, HumanizedNames.NAME_TIP_CHECKOUT.value,
                                    PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                                    authentication3dUrl, null, basketRepository.currentMergeOrder?.id,
                                    HumanizedNames.NAME_MASTERPASS.value, null,
                                    null, null
                                )
                            }

                            override fun continueToCheckout(
                                paymentToken: String?, icUid: String?, icTransactionId: String?, authentication3dUrl: String?
                            ) {
                                // A RedirectionIn Success event is logged only when a non-blank 3D
                                // URL came back, which pairs it with the RedirectionOut sent when
                                // the 3D dialog opened.
                                if (authentication3dUrl != null && !authentication3dUrl.isBlank()) sendAnalyticsEvent(
                                    CommonEvents.RedirectionIn, HumanizedNames.NAME_MASTERPASS.value,
                                    PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                                    authentication3dUrl, "Success",
                                    basketRepository.currentMergeOrder?.id,
                                    HumanizedNames.NAME_TIP_CHECKOUT.value, null,
                                    null, null
                                )

                                // The tip booking is posted to the main thread. It uses the
                                // original amount converted to Double, not the multiplied amount
                                // sent to the purchase, and the purchase's payment token is passed
                                // on as masterpassToken.
                                mainThread.post {
                                    checkoutCourierTip(
                                        activePaymentMethod, orderId, tipId,
                                        amount.toDouble(), errorAction,
                                        paymentToken, paymentOption
                                    )
                                }
                            }

                            override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                                // Unlike the other screen callbacks here, this one calls output
                                // directly without posting to mainThread.
                                output.showCardDeleted(cardName)
                            }

                            override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                                paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                            }

                            // Fetches a payment token for the current option and active service.
                            // On success the macro merchant id is saved before the token is passed
                            // back to the helper; when paymentTokenCallback is null, the safe call
                            // skips that handoff.
                            override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                                paymentWorker.getPaymentTokenWithActiveService(
                                    2,
                                    "checkout",
                                    paymentOption,
                                    object : PaymentWorker.PaymentTokenWorkerCallback {
                                        override fun onError(promptModel: PromptModel?) {
                                            output.showPrompt(promptModel)
                                            output.showPromptWithIconOnly(
                                                promptModel,
                                                "ic_tip_def_error"
                                            )
                                        }

                                        override fun onError(errorCode: Int) {
                                            output.showErrorPrompt(errorCode)
                                        }

                                        override fun onSuccess(
                                            paymentToken: String,
                                            macroMerchantId: String,
                                            tokenPaymentType: String
                                        ) {
                                            paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                            paymentTokenCallback?.gotPaymentTokenForCommitPurchase(
                                                paymentToken,
                                                tokenPaymentType
                                            )
                                        }
                                    }, true, configurationRepository.currentActiveService,
                                    false, amount.toString()
                                )
                            }
                        })
                }
            }
        }
    }

    override fun onCheckout() {
        // Cancels the payment repository's pending requests; no other state is cleared.
        paymentRepository.cancelPendingRequests()
    }

    override fun onPaymentCompleted() {
        // Runs the BKM card change flow, which mirrors loadTips: the repository returns a ticket,
        // paymentHelper.changeBKMCard uses it, success reloads the options, and the analytics
        // carry ACTION_CARD_CHANGING instead of ACTION_CARD_ADDING.
        paymentRepository.changeBkmCardToken(object :
            PaymentRepository.GetBkmChangeCardTokenCallback {
            override fun onBkmCardTokenReceived(ticket: String, promptModel: PromptModel) {
                sendAnalyticsEvent(
                    CommonEvents.RedirectionOut, HumanizedNames.NAME_TIP_CHECKOUT.value,
                    PaymentUserActions.ACTION_CARD_CHANGING.value, null, null,
                    basketRepository.currentMergeOrder?.id, HumanizedNames.NAME_BKM.value,
                    null, null, null
                )
                paymentHelper.changeBKMCard(ticket, configurationRepository.isLoggedIn,
                    object : PaymentHelper.LinkAccountCallback {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            // A cancel shows no error prompt, but the Error redirection event is
                            // still sent.
                            if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) {
                                output.showErrorPrompt(errorCode)
                            }
                            sendAnalyticsEvent(
                                CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value,
                                PaymentUserActions.ACTION_CARD_CHANGING.value, null,
                                "Error", basketRepository.currentMergeOrder?.id,
                                HumanizedNames.NAME_TIP_CHECKOUT.value, errorCode,
                                errorMessage, null
                            )
                        }

                        override fun onSuccess() {
                            getPaymentOptions(false)
                            sendAnalyticsEvent(
                                CommonEvents.RedirectionIn, HumanizedNames.NAME_BKM.value,
                                PaymentUserActions.ACTION_CARD_CHANGING.value, null,
                                "Success", basketRepository.currentMergeOrder?.id,
                                HumanizedNames.NAME_TIP_CHECKOUT.value, null,
                                null, null
                            )
                        }
                    })
            }

            override fun onError(promptModel: PromptModel) {
                output.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                output.showErrorPrompt(errorCode)
            }
        })
    }

    override fun filterPaymentOptions(
        masterPassAmount: Long,
        paymentOptions: ArrayList<PaymentOptionBO>?
    ): ArrayList<PaymentOptionBO>? {
        // With no limits loaded, the list comes back unchanged and the warning banner is not
        // called.
        if (debitCardLimits != null) {
            var isDebitCardExists = false
            if (paymentOptions != null) {
                for (paymentOption in paymentOptions) {
                    // isDebitCard may throw; an option that throws is treated as not debit, and
                    // the loop goes on.
                    try {
                        if (paymentOption.isDebitCard()) {
                            isDebitCardExists = true
                        }
                    } catch (e: Exception) {
                        e.ignoreException()
                    }
                }
                if (isDebitCardExists) {
                    // The banner is switched on as soon as any debit card exists, before any limit
                    // is compared. It is switched off again further down when no matched card
                    // reaches its limit.
                    output.showDebitCardLimitWarning(true, debitCardLimitText ?: "")
                    val debitCardTypeFoundList: ArrayList<Boolean> = ArrayList<Boolean>()
                    for (paymentOption in paymentOptions) {
                        if (debitCardLimits != null) {
                            for (debitCardLimit in debitCardLimits!!) {
                                try {
                                    // Every option is compared with every limit, and a match needs
                                    // the same bank ICA and a debit card. The amount must be
                                    // strictly below the limit to avoid the warning: with limit
                                    // 1000, an amount of 999 sets false, while 1000 or 1500 sets
                                    // true.
                                    if (paymentOption.getBankIca() == debitCardLimit.bankIca && paymentOption.isDebitCard()
                                    ) {
                                        if (masterPassAmount < debitCardLimit.limit) {
                                            paymentOption.shouldShowDebitWarning = false
                                            debitCardTypeFoundList.add(false)
                                        } else {
                                            paymentOption.shouldShowDebitWarning = true
                                            debitCardTypeFoundList.add(true)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.ignoreException()
                                }
                            }
                        }
                    }
                    // One true entry is enough to return at once and keep the banner on. An empty
                    // list, where no debit card matched any bank's limit, counts as no warning.
                    var showDebitWarning = false
                    for (showDebitWarningForCard in debitCardTypeFoundList) {
                        if (showDebitWarningForCard) {
                            showDebitWarning = true
                            break
                        }
                    }
                    if (showDebitWarning) {
                        return paymentOptions
                    }
                }
            }
            // Reached with a null list, with no debit card, or with no card at or over its limit;
            // the banner is switched off here, overriding the earlier call that switched it on.
            output.showDebitCardLimitWarning(false, debitCardLimitText ?: "")
        }
        // Returns the same list object, with shouldShowDebitWarning set in place on matched
        // options; no option is added or removed.
        return paymentOptions
    }

    override fun removeCard() {
        // Only sends the PaymentMethodOtp screen event for the current service.
        analyticsHelper.sendScreenServiceEvent(
            CommonScreens.PaymentMethodOtp,
            configurationRepository.currentActiveService
        )
    }

    override fun selectPaymentOption(
        paymentOptionType: Int,
        paymentMethod: Int,
        cardId: String?, cardName: String?, isSelected: Boolean
    ) {
        // Asks for confirmation with prompt -211 and acts only when the result is 0. Option type 0
        // with payment method 1 deletes a card after fetching a fresh token, and type 1 unlinks
        // the BKM account. Any other type, or type 0 with another method, does nothing.
        output.showErrorPromptWithCallback(-211) { result: Int, value: String? ->
            if (result == 0) {
                when (paymentOptionType) {
                    0 -> if (paymentMethod == 1) paymentWorker.getPaymentTokenWithActiveService(
                        2,
                        object : PaymentWorker.PaymentTokenWorkerCallback {
                            override fun onError(promptModel: PromptModel?) {
                                output.showPrompt(promptModel)
                            }

                            override fun onError(errorCode: Int) {
                                output.showErrorPrompt(errorCode)
                            }

                            override fun onSuccess(
                                paymentToken: String,
                                macroMerchantId: String,
                                tokenPaymentType: String
                            ) {
                                // The macro merchant id is saved before the delete call. The card
                                // is then deleted by name, using the repository's stored
                                // masterpassToken and the client's MSISDN.
                                paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                val masterpassToken = paymentRepository.masterpassToken
                                paymentHelper.deleteCard(
                                    1,
                                    masterpassToken,
                                    clientRepository.clientMSISDN,
                                    cardName,
                                    object : PaymentHelper.DeleteCardCallback {
                                        // Each delete callback posts its screen work to
                                        // mainThread; isSelected is handed back unchanged to
                                        // onCardDeleted.
                                        override fun onCompleted() {
                                            mainThread.post {
                                                output.onLoadingEnded()
                                                output.onCardDeleted(isSelected)
                                            }
                                        }

                                        override fun onError(errorCode: Int, promptModel: PromptModel?) {
                                            mainThread.post {
                                                output.onLoadingEnded()
                                                if (promptModel != null) {
                                                    output.showPrompt(promptModel)
                                                } else output.showErrorPrompt(errorCode)
                                            }
                                        }

                                        override fun onInProgress() {
                                            mainThread.post { output.onLoadingStarted() }
                                        }

                                        override fun onLogPaymentEvent(
                                            event: String?, alias: String?,
                                            responseCode: String?, responseMessage: String?
                                        ) {
                                            paymentWorker.reportPaymentResult(
                                                event, alias, responseCode, responseMessage
                                            )
                                        }
                                    }
                                )
                            }
                        }, true, configurationRepository.currentActiveService, false
                    )
                    1 -> paymentRepository.unlinkBKMAccount(object :
                        PaymentRepository.UnlinkBKMAccountCallback {
                        override fun onError(promptModel: PromptModel) {
                            output.showPrompt(promptModel)
                        }

                        override fun onError(errorCode: Int) {
                            output.showErrorPrompt(errorCode)
                        }

                        override fun onAccountUnlinked(promptModel: PromptModel) {
                            // onCardDeleted(false) runs only after the unlink prompt's wait
                            // completes.
                            output.showPrompt(promptModel).wait { output.onCardDeleted(false) }
                        }
                    })
                }
            }
        }
    }

    override fun onDestroyed() {
        // Detaches the listener from the same four repositories that trackScreen attached it to.
        clientRepository.removeListener(propertyChangeListener)
        paymentRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        orderRepository.removeListener(propertyChangeListener)
    }

    override fun onPaymentMethodAdded(
        paymentMethodType: Int, isMasterpassCardAddedWithRedirection: Boolean
    ) {
        // AppsFlyer AddPaymentInfo is always sent with Success true. ContentType is set only for
        // types 1, 2, 3 and 13, so any other type is sent without it. Only type 1 also logs
        // Firebase and Facebook events, and it adds a RedirectionIn Success event when the card
        // came back through a redirect.
        val paramsMap: HashMap<AFParamsBase, Any?> = HashMap<AFParamsBase, Any?>()
        paramsMap[AFParams.Success] = true
        when (paymentMethodType) {
            1 -> {
                paramsMap[AFParams.ContentType] = "mfs"
                val firebaseParamMap: HashMap<FirebaseParam, Any?> =
                    HashMap<FirebaseParam, Any?>()
                firebaseParamMap[FirebaseParam.SUCCESS] = true
                firebaseParamMap[FirebaseParam.CONTENT_TYPE] = "mfs"
                analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, firebaseParamMap)
                val fbParamMap: HashMap<FacebookParam, Any?> = HashMap<FacebookParam, Any?>()
                fbParamMap[FacebookParam.SUCCESS] = 1
                analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, fbParamMap)
                if (isMasterpassCardAddedWithRedirection) {
                    analyticsHelper.sendEventWithParams(
                        CommonEvents.RedirectionIn,
                        PaymentEventMapper.fieldsToMap(
                            configurationRepository.currentActiveService,
                            HumanizedNames.NAME_MASTERPASS.value,
                            PaymentUserActions.ACTION_CARD_ADDING.value, null,
                            "Success", null, HumanizedNames.NAME_PAYMENT_METHODS.value,
                            CommonEvents.RedirectionIn
                        )
                    )
                }
            }
            2 -> paramsMap[AFParams.ContentType] = "bkm"
            3 -> paramsMap[AFParams.ContentType] = "cash"
            13 -> paramsMap[AFParams.ContentType] = "IstCard"
        }
        analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, paramsMap)
    }

    override fun onClose() {
        // Passes an empty option list to the worker's applyPaymentOptions when the screen closes.
        paymentWorker.applyPaymentOptions(ArrayList<PaymentOptionBO>())
    }

    override fun setSelectionMode(isSelection: Boolean) {
        // The new value takes effect on the next options load, when it is passed to
        // showPaymentMethods.
        selectionMode = isSelection
    }

    /**
     * Shows the prompt with its big icon and handles the pressed button
     *
     * @param promptModel
     * @param bigIconName
     * @param isCardLimitError
     */
    override fun showPromptWithRestart(
        promptModel: PromptModel?, bigIconName: String?, isCardLimitError: Boolean?
    ) {
        // For card limit errors, only button action 1 does something: it forces a refresh through
        // handleErrorAction(3). Otherwise only action 0 does something: it passes the prompt's
        // errorAction on, so a null model or a null errorAction does nothing. The same model and
        // icon then also go to showPromptWithIconOnly.
        output.showPromptWithIcon(
            promptModel, bigIconName
        ) { action: Int, value: String? ->
            if (isCardLimitError == true) {
                if (action == 1) {
                    handleErrorAction(3)
                }
            } else {
                if (action == 0) {
                    handleErrorAction(promptModel?.errorAction)
                }
            }
        }
        output.showPromptWithIconOnly(promptModel, bigIconName)
    }

    /**
     * Returns the name related to payment type
     * @param type
     * @return Payment type name
     */
    override fun getPaymentTypeName(type: Int?): String {
        // Only types 0 and -1 get the masterpass display name; every other type, including null,
        // gets an empty string.
        var paymentType = ""
        if (type == 0 || type == -1) {
            paymentType = HumanizedNames.NAME_MASTERPASS.value
        }
        return paymentType
    }

    /**
     * Maps the payment option's type to the payment method type used at checkout
     *
     * @param paymentOption
     * @return Payment method type, -1 when there is no type
     */
    private fun getPaymentMethodType(paymentOption: PaymentOptionBO?): Int {
        // Option type 0 becomes method 1 and type 1 becomes method 2. Any other number passes
        // through unchanged, so option type 2 also gives 2 and 13 gives 13. A null option or null
        // type gives -1, which processPayment and checkoutCourierTip turn into an immediate
        // success.
        val type = paymentOption?.type
        return when (type) {
            0 -> 1
            1 -> 2
            null -> -1
            else -> type
        }
    }

    /**
     * Starts at 0 and is pre-incremented, so the first setTipId call sends request id 1, the next
     * sends 2, and so on for as long as this object lives.
     */
    private var lastCheckoutTipRequestId = 0
    override fun setTipId(tipId: String?) {
        // Each status request carries an increasing id
        val currentTipRequestId = ++lastCheckoutTipRequestId
        // Every prompt handler in this callback acts only on button action 0 and returns for any
        // other action.
        orderRepository.getCourierTipStatus(tipId, currentTipRequestId, object : OrderRepositoryCallBacks.GetCourierTipStatusCallback {
            override fun onCourierTipStatusReceived(courierTipStatusDTO: CourierTipStatusDTO?, promptModel: PromptModel?) {
                // A received status shows the prompt with the heart icon, and action 0 forces a
                // refresh.
                output.showPromptWithIcon(promptModel, "ic_kurye_kalp") { action, item -> if (action != 0) return@showPromptWithIcon else handleErrorAction(3) }
            }

            override fun onCourierTipStatusFailed(courierTipStatusDTO: CourierTipStatusDTO?, promptModel: PromptModel?) {
                // A failure with errorAction 3 refreshes on action 0. Otherwise, when the status
                // carries a retryInterval, action 0 starts the screen timer with it. When neither
                // holds, nothing is shown.
                if (promptModel != null && promptModel.errorAction == 3) {
                    output.showPromptWithIcon(promptModel, "ic_kurye_kalp") { action, item -> if (action != 0) return@showPromptWithIcon else handleErrorAction(promptModel.errorAction) }
                } else if (courierTipStatusDTO?.retryInterval != null) {
                    output.showPromptWithIcon(promptModel, "ic_kurye_kalp") { action, item -> if (action != 0) return@showPromptWithIcon else output.startTimer(courierTipStatusDTO.retryInterval.orZero()) }
                }
            }

            override fun onError(promptModel: PromptModel?) {
                // Generic errors use a plain clickable prompt; action 0 passes the model's
                // errorAction on, so a null model leads to no refresh.
                output.showPromptWithClick(
                    promptModel
                ) { action, item -> if (action != 0) return@showPromptWithClick else handleErrorAction(promptModel?.errorAction) }
            }

            override fun onError(errorCode: Int) {
                output.showErrorPrompt(errorCode)
            }

        })
    }

    override fun getPaymentOptions(isRefresh: Boolean, orderId: String?, doNotUseOrderIdInCache: Boolean) {
        val currentActiveService = configurationRepository.currentActiveService
        // By default, the current merge order's id keys the request; doNotUseOrderIdInCache
        // switches it to the orderId passed in, which may be null.
        val paymentOptionsOrderId: String? = if (!doNotUseOrderIdInCache) {
            basketRepository.currentMergeOrder?.id
        } else {
            orderId
        }
        // The worker receives the main thread and the payment helper together with the chosen
        // order id and the active service, and reports back through the callbacks below.
        paymentWorker.getPaymentOptions(
            2, mainThread, paymentHelper, 1, "", paymentOptionsOrderId, currentActiveService,
            object : PaymentWorker.GetPaymentOptionsWorkerCallback {
                override fun onError(promptModel: PromptModel?) {
                    output.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    output.showErrorPrompt(errorCode)
                }

                override fun onInProgress() {
                    loadingCallback.showLoading()
                }

                override fun onOptionsLoaded(
                    getPaymentOptionsDTO: GetPaymentOptionsDTO,
                    userCards: ArrayList<PaymentOptionBO>?,
                    additionalButtonText: String?
                ) {
                    // Each load replaces both values, also with null, and filterPaymentOptions
                    // reads them later.
                    debitCardLimits = getPaymentOptionsDTO.debitCardLimits
                    debitCardLimitText = getPaymentOptionsDTO.debitCardLimitText
                    // Cards are prioritised before they are shown, keyed on the same last-selected
                    // card name that is read from keyValueDataStore below.
                    prioritisedCardRepository.prioritiseCards(
                        getPaymentOptionsDTO, userCards, "last_selected_credit_card_name"
                    )
                    // When no method was saved, the last selected method defaults to 1.
                    output.showPaymentMethods(
                        toMasterpassFlag(getPaymentOptionsDTO.isMasterpassEnable), isRefresh, userCards,
                        getPaymentOptionsDTO.issuerModels, getPaymentOptionsDTO.bkm,
                        selectionMode,
                        keyValueDataStore.getInt("last_selected_payment_method", 1),
                        keyValueDataStore.getString("last_selected_credit_card_name"), additionalButtonText
                    )
                    loadingCallback.hideLoading()
                }

                override fun onPaymentAction(paymentAction: PaymentActionBO) {
                    // Actions 1 and 4 each show their dialog only while their stored flag is
                    // unset, and the flag is written before the dialog appears. For action 1 a
                    // positive answer (action 0) dismisses; for action 4 it starts loadTips, the
                    // BKM link flow. Loading is hidden in every case.
                    if (paymentAction.action == 1) {
                        if (!keyValueDataStore.getBoolean("payment_action_mfs_dialog_show_on_list", false)) {
                            keyValueDataStore.putBoolean("payment_action_mfs_dialog_show_on_list", true)
                            val dialogBO = DialogBO()
                            dialogBO.message = paymentAction.message
                            dialogBO.positiveButton.text = paymentAction.positiveButton
                            dialogBO.negativeButton.text = paymentAction.negativeButton
                            output.showPromptWithClick(PromptModel(-237, dialogBO, null)) { action, item ->
                                if (action == 0) output.dismiss()
                            }
                        }
                    } else if (paymentAction.action == 4 &&
                        !keyValueDataStore.getBoolean("payment_action_bkm_dialog_show_on_list", false)
                    ) {
                        keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_list", true)
                        val dialogBO = DialogBO()
                        dialogBO.message = paymentAction.message
                        dialogBO.positiveButton.text = paymentAction.positiveButton
                        dialogBO.negativeButton.text = paymentAction.negativeButton
                        output.showPromptWithClick(PromptModel(-237, dialogBO, null)) { action, item ->
                            if (action == 0) loadTips()
                        }
                    }
                    loadingCallback.hideLoading()
                }

                override fun onErrorWithRetry(
                    errorCode: Int,
                    completionCallback: WaitingThread.CompletionCallback
                ) {
                    // The worker's completion callback is handed to the error prompt's wait, so it
                    // runs only after that prompt is done.
                    output.showErrorPrompt(errorCode).wait(completionCallback)
                }
            })
    }

    /**
     * Checks out courier tip request
     *
     * @param activePaymentMethod Active payment method
     * @param orderId             Order id
     * @param tipOrderId          Latest tip order id
     * @param amount              Amount to be paid
     * @param tipErrorAction      Indicator for what to do after a successful checkout
     * @param masterpassToken     Payment token
     * @param paymentOption       Payment Option
     */
    fun checkoutCourierTip(
        activePaymentMethod: Int, orderId: String?, tipOrderId: String?, amount: Double,
        tipErrorAction: Int, masterpassToken: String?, paymentOption: PaymentOptionBO?
    ) {
        val paymentMethod = getPaymentMethodType(paymentOption)
        // Same -1 guard as in processPayment: a missing option type reports success without any
        // tip request.
        if (paymentMethod == -1) {
            output.showPaymentSuccess()
            return
        }
        // The option's cardId, the mapped method, the Double amount and the purchase token all go
        // to the repository together.
        orderRepository.checkoutCourierTip(
            orderId, tipOrderId, paymentOption?.cardId, paymentMethod, amount, masterpassToken,
            paymentOption, object : OrderRepositoryCallBacks.CheckoutCourierTipCallback {
                override fun onCourierTipCheckedOut(checkoutMarketOrderDTO: CheckoutCourierTipDTO, promptModel: PromptModel) {
                    // On action 0, a caller-supplied errorAction of 5 combined with push disabled
                    // leads to requestStoreReview. Otherwise the response prompt's errorAction
                    // decides, so 0 or 3 refreshes. Success analytics are logged at once, without
                    // waiting for the prompt to be answered.
                    output.showPromptWithIcon(promptModel, "ic_kurye_kalp") { action, item ->
                        if (action != 0) return@showPromptWithIcon
                        if (tipErrorAction == 5 && !configurationRepository.isPushEnabled) requestStoreReview() else handleErrorAction(
                            promptModel.errorAction
                        )
                    }
                    output.showPromptWithIconOnly(promptModel, "ic_kurye_kalp")
                    logCheckoutSuccess(amount, paymentMethod)
                }

                override fun onCourierTipCheckoutFailed(promptModel: PromptModel) {
                    // Limit failures go through showPromptWithRestart with isCardLimitError true,
                    // so only action 1 refreshes. The output's own showPromptWithRestart then
                    // receives the same model and icon.
                    showPromptWithRestart(promptModel, "ic_error_tip_limit", true)
                    output.showPromptWithRestart(promptModel, "ic_error_tip_limit", true)
                    // The prompt's code is logged as a string; for example, code 4001 is sent as
                    // "4001".
                    logCheckoutFailure(amount, paymentMethod, promptModel.code.toString())
                }

                override fun onError(promptModel: PromptModel) {
                    showPrompt(promptModel, "ic_tip_def_error")
                    output.showPromptWithIconOnly(promptModel, "ic_tip_def_error")
                    logCheckoutFailure(amount, paymentMethod, promptModel.code.toString())
                }

                override fun onError(errorCode: Int) {
                    output.showErrorPrompt(errorCode)
                    // A bare error code is logged the same way, as its decimal string.
                    logCheckoutFailure(amount, paymentMethod, errorCode.toString())
                }
            })
    }

    private fun logStoreRatingShown() {
        // Sends the StoreRatingShown screen view; onResumed is the only caller here.
        analyticsHelper.sendScreenView(MarketScreens.StoreRatingShown)
    }

    fun requestStoreReview() {
        // This method itself only sends the GA event and then calls output.showPaymentOptions.
        analyticsHelper.sendGAEvent(GAEvents.appStoreReviewAsked)
        output.showPaymentOptions()
    }

    /**
     * Logs the failure twice: as a Firebase TIP_CHECKOUT_FAIL event and as a TipSent event with
     * status TIP_UNPAID and the error code. The amount is the Double that checkoutCourierTip
     * received, that is, the tip before the purchase multiplier.
     */
    fun logCheckoutFailure(masterPassAmount: Double, paymentMethod: Int, errorCode: String?) {
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.TIP_CHECKOUT_FAIL,
            HashMap<FirebaseParam, Any?>().apply {
                put(FirebaseParam.TIP_AMOUNT, masterPassAmount)
                put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.currentActiveService)
            })
        analyticsHelper.sendEventWithParams(
            CommonEvents.TipSent,
            HashMap<BaseParams, Any?>().apply {
                put(CommonParams.TipAmount, masterPassAmount)
                put(CommonParams.Status, TipStatus.TIP_UNPAID.value)
                put(CommonParams.ErrorCode, errorCode)
                put(CommonParams.PaymentMethod, paymentMethod)
                put(CommonParams.ServiceType, configurationRepository.currentActiveService)
            })
    }

    /**
     * Sends the same two events as logCheckoutFailure, but with TIP_CHECKOUT_SUCCESS, status
     * TIP_PAID and no ErrorCode key.
     */
    fun logCheckoutSuccess(masterPassAmount: Double, paymentMethod: Int) {
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.TIP_CHECKOUT_SUCCESS,
            HashMap<FirebaseParam, Any?>().apply {
                put(FirebaseParam.TIP_AMOUNT, masterPassAmount)
                put(FirebaseParam.TIP_SERVICE_TYPE, configurationRepository.currentActiveService)
            })
        analyticsHelper.sendEventWithParams(
            CommonEvents.TipSent,
            HashMap<BaseParams, Any?>().apply {
                put(CommonParams.TipAmount, masterPassAmount)
                put(CommonParams.Status, TipStatus.TIP_PAID.value)
                put(CommonParams.PaymentMethod, paymentMethod)
                put(
                    CommonParams.ServiceType,
                    configurationRepository.currentActiveService
                )
            })
    }

    /**
     * The property initializers declared above run before this block, and this block fills the
     * remaining private fields before any method can be called. orderRepository takes the
     * getirOrderRepository argument, and basketRepository takes currentBasketRepository.
     */
    init {
        output = mOutput
        this.configurationRepository = configurationRepository
        this.clientRepository = clientRepository
        this.paymentRepository = paymentRepository
        this.keyValueDataStore = keyValueDataStore
        this.orderRepository = getirOrderRepository
        this.paymentHelper = paymentHelper
        this.paymentWorker = paymentWorker
        basketRepository = currentBasketRepository
        this.mainThread = mainThread
        this.logger = logger
        this.prioritisedCardRepository = prioritisedCardRepository
    }
}

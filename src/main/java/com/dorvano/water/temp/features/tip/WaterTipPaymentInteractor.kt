/*
 * Runs the tip payment screen's logic: it loads and marks payment options, checks the client and
 * order, drives a purchase through PaymentHelper, and ends by calling the checkout-tip use case,
 * reporting results to the output and to analytics. submitTipPayment is the pay entry point; its
 * PurchaseCallback handles token fetching, the 3-D Secure hand-off and, through
 * continueToCheckout, the call to checkoutForTipping on a coroutine scope bound to the main
 * dispatcher. onNewCardAdded loads options and stores the debit card limits that
 * filterPaymentOptions later reads, and the BKM link and card-change flows call it again on
 * success. trackScreen registers one shared property-change listener on four repositories, and
 * onDestroyed removes it and cancels the scope, so these two calls are meant to pair.
 */
package com.dorvano.water.temp.features.tip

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
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DebitCardLimitBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.WaterCheckoutTipRequest
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import com.dorvano.water.temp.domain.usecases.WaterCheckoutTipOrderUseCase
import com.zaltario.extensions.logException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.roundToLong

/**
 * Takes the output and all collaborators through the constructor and also passes the output and
 * two repositories to BaseInteractor. Most UI effects here go through mOutput, and loading is
 * shown and hidden through the inherited loadingCallback.
 */
class WaterTipPaymentInteractor(
    var mOutput: WaterTipPaymentInteractorOutput,
    mainThread: MainThread?,
    mainDispatcher: CoroutineDispatcher,
    val configurationRepository: ConfigurationRepository,
    val clientRepository: ClientRepository,
    val paymentRepository: PaymentRepository,
    val keyValueDataStore: KeyValueDataStore,
    val rateOrderRepository: WaterRateOrderRepository,
    val paymentHelper: PaymentHelper,
    val paymentWorker: PaymentWorker,
    val prioritisedCardRepository: PrioritisedCardRepository,
    val resourceHelper: ResourceHelper,
    val checkoutTipOrderUseCase: WaterCheckoutTipOrderUseCase,
) : BaseInteractor(
    mOutput,
    configurationRepository,
    clientRepository
), WaterTipPaymentInteractorInput {

    /**
     * Fixed service type sent with the analytics events, the payment token requests and the
     * payment options request made by this class.
     */
    val serviceType = 4
    /**
     * Set by setSelectionEnabled and passed to showPaymentOptions as its selection flag the next
     * time options load.
     */
    var selected = false
    /**
     * Read once from the ratable order at construction, so it is null when there is none.
     * submitTipPayment reads the repository again instead of using this value.
     */
    val orderId: String?
    var debitCardLimits: ArrayList<DebitCardLimitBO>? = null
    /**
     * Text passed with every debit limit warning toggle; an empty string is sent while it is null.
     * Filled together with debitCardLimits in onOptionsLoaded.
     */
    var debitCardLimitText: String? = null
    /**
     * Built in init on the main dispatcher and cancelled in onDestroyed; checkoutForTipping
     * launches its use case call here.
     */
    val scope: CoroutineScope

    /**
     * orderId and scope are vals, so they must be assigned here. The mainThread stored into the
     * inherited property is the one the purchase and delete callbacks post to so that UI work
     * returns to the main thread.
     */
    init {
        val ratableOrder = rateOrderRepository.getRatableOrder()
        orderId = ratableOrder?.id
        scope = CoroutineScope(mainDispatcher)
        this.mainThread = mainThread
    }

    /**
     * Used as the click handler of the agreement warning. It ignores which button was pressed and
     * the payload, and only reports the payment as finished to the output.
     */
    private fun retryTipCheckout(interactor: WaterTipPaymentInteractor, buttonId: Int, payload: String?) {
        interactor.mOutput.onPaymentFinished()
    }

    /**
     * Handles the answer to the confirmation prompt shown by onPaymentOptionSelected. Only button
     * 0 does anything. Option type 0 with payment method 1 deletes a card, option type 1 unlinks
     * the BKM account, and any other combination does nothing.
     */
    private fun onDeletePaymentOptionDialog(
        paymentOptionType: Int,
        paymentMethod: Int,
        interactor: WaterTipPaymentInteractor,
        cardName: String?,
        isSelected: Boolean,
        buttonId: Int,
        value: String?,
    ) {
        if (buttonId == 0) {
            if (paymentOptionType == 0) {
                if (paymentMethod == 1) {
                    // A payment token is fetched first, but only its macro merchant id is kept.
                    // The card deletion itself uses the masterpass token stored in
                    // PaymentRepository, not the token returned here.
                    interactor.paymentWorker.getPaymentTokenWithActiveService(
                        2,
                        object : PaymentWorker.PaymentTokenWorkerCallback {
                            override fun onError(promptModel: PromptModel?) {
                                interactor.mOutput.showPrompt(promptModel)
                            }

                            override fun onError(errorCode: Int) {
                                interactor.mOutput.showErrorPrompt(errorCode)
                            }

                            override fun onSuccess(
                                paymentToken: String, macroMerchantId: String, tokenPaymentType: String,
                            ) {
                                interactor.paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                val client = interactor.clientRepository.client
                                // Country code and gsm are joined with no separator to form the
                                // phone number that deleteCard receives.
                                val phoneNumber = client.countryCode + client.gsm
                                val token = interactor.paymentRepository.masterpassToken
                                interactor.paymentHelper.deleteCard(1, token, phoneNumber, cardName,
                                    object : PaymentHelper.DeleteCardCallback {
                                        override fun onCompleted() {
                                            // The deletion callbacks post their UI updates to the
                                            // main thread. onLogPaymentEvent below only forwards a
                                            // report, so it is not posted.
                                            interactor.mainThread.post {
                                                interactor.mOutput.hidePaymentMethods()
                                                // isSelected, captured when the delete was
                                                // requested, tells the output whether the removed
                                                // card was the selected one so it can pick another.
                                                interactor.mOutput.handleSelectedCardDeleted(isSelected)
                                            }
                                        }

                                        override fun onError(errorCode: Int, promptModel: PromptModel?) {
                                            interactor.mainThread.post {
                                                interactor.mOutput.hidePaymentMethods()
                                                // When the error carries a prompt it is shown as is;
                                                // only when it is null does the bare error code
                                                // produce a generic error prompt.
                                                if (promptModel != null) {
                                                    interactor.mOutput.showPrompt(promptModel)
                                                } else {
                                                    interactor.mOutput.showErrorPrompt(errorCode)
                                                }
                                            }
                                        }

                                        override fun onInProgress() {
                                            interactor.mainThread.post {
                                                interactor.mOutput.onLoadingStarted()
                                            }
                                        }

                                        override fun onLogPaymentEvent(
                                            event: String?,
                                            alias: String?,
                                            responseCode: String?,
                                            responseMessage: String?,
                                        ) {
                                            interactor.paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                                        }
                                    })
                            }
                        }, true, interactor.serviceType, false)
                }
            } else if (paymentOptionType == 1) {
                // Unlinking BKM needs no token fetch. Errors go straight to the output, and
                // success shows the server's prompt.
                interactor.paymentRepository.unlinkBKMAccount(object : PaymentRepository.UnlinkBKMAccountCallback {
                    override fun onError(promptModel: PromptModel) {
                        interactor.mOutput.showPrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        interactor.mOutput.showErrorPrompt(errorCode)
                    }

                    override fun onAccountUnlinked(promptModel: PromptModel) {
                        // handleSelectedCardDeleted is passed to the prompt's wait instead of being called
                        // right after showing it.
                        interactor.mOutput.showPrompt(promptModel).wait {
                            interactor.mOutput.handleSelectedCardDeleted(false)
                        }
                    }
                })
            }
        }
    }

    /**
     * Turns the options response's masterpass flag into the int the output expects: true gives 1
     * and false gives -1.
     */
    private fun toMasterpassCode(masterpass: Boolean): Int = if (masterpass) 1 else -1

    /**
     * Only the error actions 0 and 3 clear the payment state. Null and every other value are
     * ignored. onPromptResult passes 3 directly when a restart is requested.
     */
    private fun handleErrorAction(code: Int?) {
        if (code == 0 || code == 3) {
            mOutput.clearPaymentState()
        }
    }

    /**
     * Reached from the success prompt when source is 5. It records that a store review was asked
     * for and tells the output the payment options changed.
     */
    private fun showStoreReview() {
        analyticsHelper.sendGAEvent(GAEvents.appStoreReviewAsked)
        mOutput.onPaymentOptionsUpdated()
    }

    /**
     * Records a failed tip checkout twice: a Firebase event with amount and service type, and a
     * TipSent event marked unpaid that also carries the error code and payment type code.
     * trackCheckoutSuccess below sends the same pair with the paid status and no error code.
     */
    private fun trackCheckoutFailure(totalPrice: Double, paymentTypeCode: Int, errorCode: String?) {
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.TIP_CHECKOUT_FAIL,
            HashMap<FirebaseParam, Any?>().apply {
                put(FirebaseParam.TIP_AMOUNT, totalPrice)
                put(FirebaseParam.TIP_SERVICE_TYPE, serviceType)
            }
        )
        analyticsHelper.sendEventWithParams(
            CommonEvents.TipSent,
            HashMap<BaseParams, Any?>().apply {
                put(CommonParams.TipAmount, totalPrice)
                put(CommonParams.Status, TipStatus.TIP_UNPAID.value)
                put(CommonParams.ErrorCode, errorCode)
                put(CommonParams.PaymentMethod, paymentTypeCode)
                put(CommonParams.ServiceType, serviceType)
            }
        )
    }

    private fun trackCheckoutSuccess(totalPrice: Double, paymentTypeCode: Int) {
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.TIP_CHECKOUT_SUCCESS,
            HashMap<FirebaseParam, Any?>().apply {
                put(FirebaseParam.TIP_AMOUNT, totalPrice)
                put(FirebaseParam.TIP_SERVICE_TYPE, serviceType)
            }
        )
        analyticsHelper.sendEventWithParams(
            CommonEvents.TipSent,
            HashMap<BaseParams, Any?>().apply {
                put(CommonParams.TipAmount, totalPrice)
                put(CommonParams.Status, TipStatus.TIP_PAID.value)
                put(CommonParams.PaymentMethod, paymentTypeCode)
                put(CommonParams.ServiceType, serviceType)
            }
        )
    }

    /**
     * Flattens the redirection fields into a map with PaymentEventMapper, putting serviceType
     * first and passing eventName both as the event and as a field. The safe call sends nothing
     * when analyticsHelper is null.
     */
    private fun trackTipEvent(
        eventName: CommonEvents,
        source: String?,
        action: String?,
        actionItem: String? = null,
        result: String? = null,
        orderId: String? = null,
        targetScreen: String?,
        errorCode: Int? = null,
        errorMessage: String? = null,
    ) {
        analyticsHelper?.sendEventWithParams(
            eventName,
            PaymentEventMapper.fieldsToMap(
                serviceType,
                source,
                action,
                actionItem,
                result,
                orderId,
                targetScreen,
                eventName,
                errorCode,
                errorMessage
            ),
        )
    }

    private fun trackStoreRatingShown() {
        analyticsHelper.sendScreenView(MarketScreens.StoreRatingShown)
    }

    /**
     * Decides what a prompt button does. When shouldRestartOnNegative is true, only button 1 acts
     * and forces error action 3, which clears the payment state. When it is false or null, only
     * button 0 acts and applies the prompt's own errorAction. For example, restart true with
     * button 0 does nothing.
     */
    private fun onPromptResult(
        shouldRestartOnNegative: Boolean?,
        interactor: WaterTipPaymentInteractor,
        promptModel: PromptModel?,
        buttonId: Int,
        value: String?,
    ) {
        if (shouldRestartOnNegative == true) {
            if (buttonId == 1) {
                interactor.handleErrorAction(3)
            }
        } else if (buttonId == 0) {
            interactor.handleErrorAction(promptModel?.errorAction)
        }
    }

    /**
     * Maps a payment option's type to the payment type code sent to the server and analytics: 0
     * gives 1, 1 gives 2, 100 gives 13, and any other type is returned unchanged, so type 5 gives
     * 5. A null option gives -1, which both callers treat as having no usable option and answer by
     * resetting the payment state.
     */
    private fun getPaymentTypeCode(paymentOption: PaymentOptionBO?): Int {
        if (paymentOption != null) {
            val paymentType = paymentOption.type
            return when (paymentType) {
                0 -> 1
                1 -> 2
                100 -> 13
                else -> if (-1 != paymentType) paymentType else -1
            }
        }
        return -1
    }

    /**
     * Plain prompts use the non-restart mode, so their button 0 applies the prompt's errorAction.
     */
    override fun showPrompt(promptModel: PromptModel?, bigIconName: String?) {
        showPromptWithRestartOption(promptModel, bigIconName, false)
    }

    /**
     * Sets the dark mode flag in the configuration to true and records a store-rating screen view.
     */
    override fun dismissDialog() {
        configurationRepository.isDarkModeEnabled = true
        trackStoreRatingShown()
    }

    /**
     * Final server step of a tip payment, called from continueToCheckout once the purchase flow
     * has produced a token. It recomputes the payment type code and stops with a reset when it is
     * -1. A null tipOrderId or orderId is sent as an empty string. source is kept only to decide
     * what the success prompt's button does.
     */
    fun checkoutForTipping(
        orderId: String?,
        tipOrderId: String?,
        total: Double,
        source: Int,
        masterpassToken: String?,
        paymentOption: PaymentOptionBO?,
    ) {
        val paymentType = getPaymentTypeCode(paymentOption)
        if (paymentType == -1) {
            mOutput.resetPaymentState()
            return
        }
        // A card id is attached only for code 1, which getPaymentTypeCode gives for option type 0.
        // Every other code sends null.
        val cardUniqueId = if (paymentType == 1 && paymentOption != null) paymentOption.cardId else null
        val request = WaterCheckoutTipRequest(
            tipOrderId ?: "",
            total,
            paymentType,
            masterpassToken,
            cardUniqueId
        )
        // Loading is shown before the use case call and hidden after it, whether the result is
        // Success or Failure, and before any prompt appears.
        scope.launch {
            loadingCallback.showLoading()
            val resource = checkoutTipOrderUseCase(WaterCheckoutTipOrderUseCase.Param(orderId ?: "", request))
            loadingCallback.hideLoading()
            if (resource is Resource.Success) {
                val promptModel = resource.value.promptModel
                // The success prompt's click handler gets the source so that onTipCheckoutAction
                // can choose between a store review and the prompt's error action.
                mOutput.showPromptWithIcon(promptModel, "ic_kurye_kalp") { buttonId, value ->
                    onTipCheckoutAction(source, this@WaterTipPaymentInteractor, promptModel, buttonId)
                }
                mOutput.showPromptOnly(promptModel, "ic_kurye_kalp")
                // Success is recorded with the Double total and the recomputed payment type code.
                trackCheckoutSuccess(total, paymentType)
            } else if (resource is Resource.Failure) {
                // The mapper receives two handlers. The first leads to onTipLimitError with its
                // icon choice, and the second to onCheckoutErrorResponse, which shows the prompt
                // without an icon. Which one runs is decided inside WaterErrorMapper.
                WaterErrorMapper.handleWaterException(
                    resource.exception,
                    resourceHelper,
                    { promptModel -> onTipLimitError(total, paymentType, promptModel) },
                    { promptModel -> onCheckoutErrorResponse(total, paymentType, promptModel) }
                )
            }
        }
    }

    /**
     * Only button 0 acts. Any source other than 5, or source 5 while the config flag is set,
     * applies the prompt's errorAction, so actions 0 and 3 clear the payment state.
     */
    private fun onTipCheckoutAction(source: Int, interactor: WaterTipPaymentInteractor, promptModel: PromptModel, button: Int) {
        if (button == 0) {
            // Source 5 asks for a store review unless the config flag is set
            if (source == 5 && !interactor.configurationRepository.isPushEnabled()) {
                interactor.showStoreReview()
            } else {
                interactor.handleErrorAction(promptModel.errorAction)
            }
        }
    }

    /**
     * Prompt code 32583 gets the tip-limit icon and the restart mode, so its button 1 clears the
     * payment state. Any other code gets the default tip error icon and the normal mode. Both
     * cases record the failure with the code as text, so 32583 is sent as "32583".
     */
    private fun onTipLimitError(total: Double, paymentTypeCode: Int, promptModel: PromptModel) {
        if (promptModel.code == 32583) {
            showPromptWithRestartOption(promptModel, "ic_error_tip_limit", true)
            mOutput.showPromptWithRestart(promptModel, "ic_error_tip_limit", true)
        } else {
            showPrompt(promptModel, "ic_tip_def_error")
            mOutput.showPromptOnly(promptModel, "ic_tip_def_error")
        }
        trackCheckoutFailure(total, paymentTypeCode, "${promptModel.code}")
    }

    /**
     * The prompt may be null here, and then the failure is recorded with a null error code.
     */
    private fun onCheckoutErrorResponse(total: Double, paymentTypeCode: Int, promptModel: PromptModel?) {
        mOutput.showPrompt(promptModel)
        trackCheckoutFailure(total, paymentTypeCode, promptModel?.code?.toString())
    }

    /**
     * Entry point for paying a tip. Its checks run in order and any failure stops the flow: the
     * client must exist, be non-anonymous and be activated; the payment type code must not be -1;
     * the agreement must be checked; and orderId must match the current ratable order. Only then
     * does makePurchase start, and its callback object drives everything that follows.
     */
    override fun submitTipPayment(
        activePaymentMethod: Int,
        paymentOption: PaymentOptionBO?,
        didAgreementChecked: Boolean,
        totalPrice: Long,
        paymentMethod: Int,
        paymentMultiplier: Double,
        orderId: String?,
        tipId: String?,
    ) {
        try {
            // The click event goes out before any check. An exception from analytics is logged and
            // swallowed, so it cannot stop the payment.
            analyticsHelper?.logFirebaseEvent(
                FirebaseEvent.TIP_CHECKOUT_CLICKED,
                HashMap<FirebaseParam, Any?>().apply {
                    put(FirebaseParam.TIP_AMOUNT, totalPrice)
                    put(FirebaseParam.TIP_SERVICE_TYPE, serviceType)
                }
            )
        } catch (e: Exception) {
            e.logException()
        }

        updateLastActiveTime()
        val client = clientRepository.client
        // A missing, anonymous or inactive client ends the call silently, with no output call and
        // no state reset.
        if (client == null || client.isAnonymous || !client.isActivated) return
        val paymentTypeCode = getPaymentTypeCode(paymentOption)
        if (paymentTypeCode == -1) {
            mOutput.resetPaymentState()
            return
        }

        if (!didAgreementChecked) {
            mOutput.showAgreementWarning { buttonId, value -> retryTipCheckout(this, buttonId, value) }
            return
        }

        // The ratable order is read again here, not taken from the orderId field, and its id
        // becomes an empty string when there is none.
        val baseOrder = BaseOrderBO().apply {
            id = rateOrderRepository.getRatableOrder()?.id ?: ""
        }
        // A mismatch clears the payment state. Because the id is never null, a null orderId
        // argument never matches and always clears.
        if (baseOrder.id != orderId) {
            mOutput.clearPaymentState()
            return
        }
        // The tip id travels as the order's transaction id and is empty when tipId is null.
        baseOrder.transactionId = tipId ?: ""

        paymentHelper.makePurchase(
            MakePurchaseRequest(
                client,
                configurationRepository.getConfig(),
                baseOrder,
                paymentTypeCode,
                totalPrice * paymentMultiplier.roundToLong(),
                paymentOption
            ),
            object : PaymentHelper.PurchaseCallback {

                // The IC and IstCard callbacks are left empty, so those states cause no UI change
                // on this screen.
                override fun ICNewCardState(newState: Int) {}

                override fun ICTryAgain() {}

                override fun ICReadTimeOut(waitedSec: Long) {}

                override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {}

                // The helper asks for a token mid-purchase. The token is fetched for the
                // "checkout" context with the selected option and the amount as text. On success
                // the macro merchant id is saved and the token is handed back through the helper's
                // callback to commit the purchase. A null callback drops the token.
                override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                    paymentWorker.getPaymentTokenWithActiveService(
                        2,
                        "checkout",
                        paymentOption,
                        object : PaymentWorker.PaymentTokenWorkerCallback {
                            override fun onError(promptModel: PromptModel?) {
                                mOutput.showPrompt(promptModel)
                                mOutput.showPromptOnly(promptModel, "ic_tip_def_error")
                            }

                            override fun onError(errorCode: Int) {
                                mOutput.showErrorPrompt(errorCode)
                            }

                            override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                                paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                paymentTokenCallback?.run { gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType) }
                            }
                        },
                        true,
                        serviceType,
                        false,
                        totalPrice.toString()
                    )
                }

                // A coded purchase error hides loading and shows a generic prompt on the main
                // thread, then records a redirection back from Masterpass with the result "Error"
                // and the code and message.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    mainThread.post {
                        loadingCallback.hideLoading()
                        mOutput.showErrorPrompt(errorCode)
                    }
                    trackTipEvent(
                        CommonEvents.RedirectionIn,
                        HumanizedNames.NAME_MASTERPASS.value,
                        PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                        result = "Error",
                        orderId = orderId,
                        targetScreen = HumanizedNames.NAME_TIP_CHECKOUT.value,
                        errorCode = errorCode,
                        errorMessage = errorMessage
                    )
                }

                // A prompt error goes through showPrompt, so its button 0 applies the prompt's
                // errorAction.
                override fun onError(promptModel: PromptModel?) {
                    mainThread.post {
                        loadingCallback.hideLoading()
                        showPrompt(promptModel, "ic_tip_def_error")
                        mOutput.showPromptOnly(promptModel, "ic_tip_def_error")
                    }
                }

                // When the user cancels in the Masterpass flow, loading is hidden and the payment
                // state is cleared.
                override fun MFSOnCanceled() {
                    mainThread.post {
                        loadingCallback.hideLoading()
                        mOutput.clearPaymentState()
                    }
                }

                // Dismissing the Masterpass dialog finishes the payment on the output instead of
                // clearing it.
                override fun MFSDismissMasterPassDialog() {
                    mainThread.post {
                        loadingCallback.hideLoading()
                        mOutput.finishPayment()
                    }
                }

                override fun MFSOnInProgress() {
                    mainThread.post { loadingCallback.showLoading() }
                }

                // 3-D Secure is handed to the output along with the helper's own PurchaseCallback,
                // so the result from that screen comes back into the same purchase flow. The
                // outgoing redirection is recorded with the 3-D URL as its action item.
                override fun MFSOnNeedMasterpassDialog(
                    token: String,
                    newDialogId: Int,
                    authentication3dUrl: String?,
                    purchaseCallback: PaymentHelper.PurchaseCallback,
                ) {
                    mainThread.post {
                        loadingCallback.hideLoading()
                        mOutput.startThreeDsPayment(newDialogId, token, authentication3dUrl, purchaseCallback)
                    }
                    trackTipEvent(
                        CommonEvents.RedirectionOut,
                        HumanizedNames.NAME_TIP_CHECKOUT.value,
                        PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                        authentication3dUrl,
                        orderId = orderId,
                        targetScreen = HumanizedNames.NAME_MASTERPASS.value
                    )
                }

                // The helper names the card that has to move to Masterpass, and the output is
                // asked to select it.
                override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                    mOutput.selectCardByName(cardName)
                }

                // A non-blank 3-D URL means the flow returned from 3-D Secure, so only then is a
                // successful redirection back recorded. Without a URL the checkout goes ahead with
                // no event.
                override fun continueToCheckout(
                    paymentToken: String?,
                    icUid: String?,
                    icTransactionId: String?,
                    authentication3dUrl: String?,
                ) {
                    if (!authentication3dUrl.isNullOrBlank()) {
                        trackTipEvent(
                            CommonEvents.RedirectionIn,
                            HumanizedNames.NAME_MASTERPASS.value,
                            PaymentUserActions.ACTION_TIP_CHECKOUT.value,
                            authentication3dUrl,
                            "Success",
                            orderId,
                            HumanizedNames.NAME_TIP_CHECKOUT.value,
                        )
                    }
                    mainThread.post {
                        // orderId here is this method's parameter, not the field. paymentMethod
                        // becomes checkoutForTipping's source, so a paymentMethod of 5 makes the
                        // success prompt ask for a store review while the config flag is off.
                        checkoutForTipping(orderId, tipId, totalPrice.toDouble(), paymentMethod, paymentToken, paymentOption)
                    }
                }

                // Payment log events from the helper are passed on unchanged to PaymentWorker.
                override fun onLogPaymentEvent(
                    event: String?,
                    alias: String?,
                    responseCode: String?,
                    responseMessage: String?,
                ) {
                    paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                }
            }
        )
    }

    /**
     * Sends a Masterpass info GA event and then shows error prompt -235.
     */
    override fun dismissLoading() {
        analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonCheckout)
        mOutput.showErrorPrompt(-235)
    }

    /**
     * Besides screen analytics, this registers the shared property-change listener on the client,
     * payment, configuration and rate order repositories. onDestroyed removes all four, so each
     * trackScreen call needs a matching onDestroyed.
     */
    override fun trackScreen(screenName: String?) {
        clientRepository.addListener(propertyChangeListener)
        paymentRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        rateOrderRepository.addListener(propertyChangeListener)

        analyticsHelper.setUserName(screenName)
        analyticsHelper.sendScreenServiceEvent(CommonScreens.TipCheckout, serviceType)
    }

    /**
     * Starts BKM account linking. The repository first supplies a BKM token, then the outgoing
     * redirection is recorded, then PaymentHelper completes the link. Success goes to
     * onAddBkmSuccess, which reloads the options. The BKM payment action dialog in onNewCardAdded
     * also calls this from its button 0.
     */
    override fun notifyPaymentCancelled() {
        analyticsHelper.sendGAEvent(GAEvents.tryAddCard)

        paymentRepository.linkBKMAccount(object : PaymentRepository.LinkBKMAccountCallback {
            override fun onError(promptModel: PromptModel) {
                mOutput.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                mOutput.showErrorPrompt(errorCode)
            }

            override fun onBkmTokenReceived(bkmToken: String, promptModel: PromptModel) {
                trackTipEvent(
                    CommonEvents.RedirectionOut,
                    HumanizedNames.NAME_TIP_CHECKOUT.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    orderId = orderId,
                    targetScreen = HumanizedNames.NAME_BKM.value
                )

                paymentHelper.linkBKMAccount(2, bkmToken, configurationRepository.isLoggedIn(),
                    object : PaymentHelper.LinkAccountCallback {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            // A cancellation message suppresses the error prompt, but the error
                            // redirection event is still sent.
                            if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) {
                                mOutput.showErrorPrompt(errorCode)
                            }
                            trackTipEvent(
                                CommonEvents.RedirectionIn,
                                HumanizedNames.NAME_BKM.value,
                                PaymentUserActions.ACTION_CARD_ADDING.value,
                                result = "Error",
                                orderId = orderId,
                                targetScreen = HumanizedNames.NAME_TIP_CHECKOUT.value,
                                errorCode = errorCode,
                                errorMessage = errorMessage
                            )
                        }

                        override fun onSuccess() {
                            onAddBkmSuccess(this@WaterTipPaymentInteractor)
                        }
                    })
            }
        })
    }

    /**
     * Only cancels pending payment repository requests. Options are fetched in this class by
     * onNewCardAdded.
     */
    override fun loadPaymentOptions() {
        paymentRepository.cancelPendingRequests()
    }

    /**
     * Card-change counterpart of notifyPaymentCancelled. A BKM change ticket is fetched, the
     * redirection is recorded, and PaymentHelper changes the card. Success reloads the options
     * through onChangeBkmSuccess.
     */
    override fun refreshPaymentOptions() {
        paymentRepository.changeBkmCardToken(object : PaymentRepository.GetBkmChangeCardTokenCallback {
            override fun onError(promptModel: PromptModel) {
                mOutput.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                mOutput.showErrorPrompt(errorCode)
            }

            override fun onBkmCardTokenReceived(ticket: String, promptModel: PromptModel) {
                trackTipEvent(
                    CommonEvents.RedirectionOut,
                    HumanizedNames.NAME_TIP_CHECKOUT.value,
                    PaymentUserActions.ACTION_CARD_CHANGING.value,
                    orderId = orderId,
                    targetScreen = HumanizedNames.NAME_BKM.value
                )

                paymentHelper.changeBKMCard(ticket, configurationRepository.isLoggedIn(),
                    object : PaymentHelper.LinkAccountCallback {
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) {
                                mOutput.showErrorPrompt(errorCode)
                            }
                            trackTipEvent(
                                CommonEvents.RedirectionIn,
                                HumanizedNames.NAME_BKM.value,
                                PaymentUserActions.ACTION_CARD_CHANGING.value,
                                result = "Error",
                                orderId = orderId,
                                targetScreen = HumanizedNames.NAME_TIP_CHECKOUT.value,
                                errorCode = errorCode,
                                errorMessage = errorMessage
                            )
                        }

                        override fun onSuccess() {
                            onChangeBkmSuccess(this@WaterTipPaymentInteractor)
                        }
                    })
            }
        })
    }

    /**
     * Returns the same list it was given, with no items removed. Along the way it sets
     * shouldShowDebitWarning on debit cards and turns the output's limit warning on or off. While
     * debitCardLimits is null, nothing changes and the output is not called. With limits loaded, a
     * null list or a list without debit cards turns the warning off.
     */
    override fun filterPaymentOptions(masterPassAmount: Long, paymentOptions: ArrayList<PaymentOptionBO>?): ArrayList<PaymentOptionBO>? {
        if (debitCardLimits != null) {
            if (paymentOptions != null) {
                var hasDebit = false
                for (i in paymentOptions) {
                    // Each card is checked in its own try, so an exception from isDebitCard is
                    // logged and the rest of the cards are still checked.
                    try {
                        if (i.isDebitCard()) hasDebit = true
                    } catch (e: Exception) {
                        e.logException()
                    }
                }
                if (hasDebit) {
                    // The warning is switched on before the per-card pass and switched off again
                    // further down if no card exceeds its limit, so the output can get two calls
                    // in one pass.
                    mOutput.setDebitCardLimitWarning(true, debitCardLimitText ?: "")
                    val markerList = ArrayList<Boolean>()
                    // Each debit card is compared with every limit entry that has the same
                    // bankIca. An amount below the limit clears the card's warning, and an amount
                    // at or above it sets the warning. With a limit of 1000, an amount of 500
                    // clears it and an amount of 1000 sets it. Cards without a matching entry add
                    // no marker, so if none match, the warning goes off.
                    for (paymentOption in paymentOptions) {
                        debitCardLimits?.run {
                            for (dc in this) {
                                try {
                                    if (paymentOption.bankIca == dc.bankIca && paymentOption.isDebitCard()) {
                                        if (masterPassAmount < dc.limit) {
                                            paymentOption.shouldShowDebitWarning = false
                                            markerList.add(false)
                                        } else {
                                            paymentOption.shouldShowDebitWarning = true
                                            markerList.add(true)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.logException()
                                }
                            }
                        }
                    }
                    // The warning stays visible while any debit card is over its limit
                    if (markerList.contains(true)) return paymentOptions
                    mOutput.setDebitCardLimitWarning(false, debitCardLimitText ?: "")
                    return paymentOptions
                }
            }
            mOutput.setDebitCardLimitWarning(false, debitCardLimitText ?: "")
        }
        return paymentOptions
    }

    override fun onPayButtonClicked() {
        // Records only the OTP payment method screen event.
        analyticsHelper.sendScreenServiceEvent(CommonScreens.PaymentMethodOtp, serviceType)
    }

    override fun onPaymentOptionSelected(
        paymentOptionType: Int,
        paymentMethod: Int,
        cardId: String?,
        cardName: String?,
        isSelected: Boolean,
    ) {
        // Shows confirmation prompt -211, and the answer goes to onDeletePaymentOptionDialog with
        // the option's type, method, name and selection state captured here.
        mOutput.showErrorPromptWithCallback(-211) { buttonId, value ->
            onDeletePaymentOptionDialog(paymentOptionType, paymentMethod, this, cardName, isSelected, buttonId, value)
        }
    }

    /**
     * Undoes the listener registration done in trackScreen and cancels the scope, so a checkout
     * launched from it is cancelled with the screen.
     */
    override fun onDestroyed() {
        clientRepository.removeListener(propertyChangeListener)
        paymentRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        rateOrderRepository.removeListener(propertyChangeListener)
        scope.cancel()
    }

    /**
     * Records a successfully added payment method for AppsFlyer. Method 2 is tagged bkm, 1 mfs, 13
     * IstCard and 3 cash, and any other value sends the event with only Success set. Only method 1
     * also sends Firebase and Facebook events, plus a redirection event when the card came back
     * through a redirection.
     */
    override fun handleMasterpassResult(paymentMethod: Int, isMasterpassCardAddedWithRedirection: Boolean) {
        val afEventMap = HashMap<AFParamsBase, Any?>()
        afEventMap[AFParams.Success] = true
        when (paymentMethod) {
            2 -> {
                afEventMap[AFParams.ContentType] = "bkm"
            }

            1 -> {
                afEventMap[AFParams.ContentType] = "mfs"
                val fbEventMap = HashMap<FacebookParam, Any?>()
                fbEventMap[FacebookParam.SUCCESS] = 1
                analyticsHelper.logFirebaseEvent(
                    FirebaseEvent.ADD_PAYMENT_INFO,
                    HashMap<FirebaseParam, Any?>().apply {
                        put(FirebaseParam.SUCCESS, true)
                        put(FirebaseParam.CONTENT_TYPE, "mfs")
                    }
                )
                analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, fbEventMap)
                if (isMasterpassCardAddedWithRedirection) {
                    // This redirection event carries no order id and no action item, and it
                    // targets the payment methods screen, not the tip checkout.
                    analyticsHelper.sendEventWithParams(
                        CommonEvents.RedirectionIn,
                        PaymentEventMapper.fieldsToMap(
                            serviceType,
                            HumanizedNames.NAME_MASTERPASS.value,
                            PaymentUserActions.ACTION_CARD_ADDING.value,
                            null,
                            "Success",
                            null,
                            HumanizedNames.NAME_PAYMENT_METHODS.value,
                            CommonEvents.RedirectionIn
                        )
                    )
                }
            }

            13 -> {
                afEventMap[AFParams.ContentType] = "IstCard"
            }

            3 -> {
                afEventMap[AFParams.ContentType] = "cash"
            }
        }
        analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, afEventMap)
    }

    override fun onPaymentStarted() {
        // Records only a GA event for the Masterpass add-card info button.
        analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonAddCard)
    }

    override fun closeScreen() {
        // Hands PaymentWorker an empty options list.
        paymentWorker.applyPaymentOptions(arrayListOf())
    }

    override fun setSelectionEnabled(isSelection: Boolean) {
        // Stored here only; it takes effect in the next showPaymentOptions call made by
        // onNewCardAdded.
        selected = isSelection
    }

    /**
     * Sets up the prompt's click handler so that buttons are resolved by onPromptResult with the
     * given restart flag.
     */
    override fun showPromptWithRestartOption(promptModel: PromptModel?, bigIconName: String?, shouldRestartOnNegative: Boolean?) {
        mOutput.showPromptWithIcon(promptModel, bigIconName) { buttonId, value ->
            onPromptResult(shouldRestartOnNegative, this, promptModel, buttonId, value)
        }
        mOutput.showPromptOnly(promptModel, bigIconName)
    }

    override fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String?,
        result: String,
        targetScreen: String,
        errorMessage: String?,
    ) {
        // Redirection events from the view go out with no order id and no error code, since
        // neither is passed on.
        trackTipEvent(
            eventName,
            source,
            action,
            actionItem,
            result,
            targetScreen = targetScreen,
            errorMessage = errorMessage
        )
    }

    override fun onNewCardAdded(paymentAdded: Boolean) {
        // Loads payment options for this screen using the orderId field captured at construction.
        // paymentAdded is passed through to showPaymentOptions. Both BKM success paths call this
        // with false.
        paymentWorker.getPaymentOptions(2, mainThread, paymentHelper,
            1, "", orderId, serviceType, object : PaymentWorker.GetPaymentOptionsWorkerCallback {
                override fun onError(promptModel: PromptModel?) {
                    mOutput.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    mOutput.showErrorPrompt(errorCode)
                }

                override fun onInProgress() {
                    loadingCallback.showLoading()
                }

                override fun onOptionsLoaded(
                    getPaymentOptionsDTO: GetPaymentOptionsDTO,
                    userCards: ArrayList<PaymentOptionBO>?,
                    additionalButtonText: String?,
                ) {
                    // The limits and text from the newest response replace the old ones, so later
                    // filterPaymentOptions calls work against them.
                    debitCardLimits = getPaymentOptionsDTO.debitCardLimits
                    debitCardLimitText = getPaymentOptionsDTO.debitCardLimitText
                    // Cards are prioritised before they are shown, using the same stored last-card
                    // key that is read below for the preselection.
                    prioritisedCardRepository.prioritiseCards(getPaymentOptionsDTO, userCards, "last_selected_credit_card_name")
                    mOutput.showPaymentOptions(
                        toMasterpassCode(getPaymentOptionsDTO.isMasterpassEnable),
                        paymentAdded,
                        userCards,
                        getPaymentOptionsDTO.issuerModels,
                        getPaymentOptionsDTO.bkm,
                        selected,
                        keyValueDataStore.getInt("last_selected_payment_method", 1),
                        keyValueDataStore.getString("last_selected_credit_card_name"),
                        additionalButtonText
                    )
                    loadingCallback.hideLoading()
                }

                override fun onPaymentAction(paymentAction: PaymentActionBO) {
                    // Action 1 (Masterpass) and action 4 (BKM) dialogs each appear at most once.
                    // The stored flag is written before the dialog is shown, so dismissing it does
                    // not make it return. Any other action value only hides loading.
                    if (paymentAction.action == 1 && !keyValueDataStore.getBoolean("payment_action_mfs_dialog_show_on_list", false)) {
                        keyValueDataStore.putBoolean("payment_action_mfs_dialog_show_on_list", true)
                        val masterpassDialogModel = DialogBO()
                        masterpassDialogModel.message = paymentAction.message
                        masterpassDialogModel.positiveButton.text = paymentAction.positiveButton
                        masterpassDialogModel.negativeButton.text = paymentAction.negativeButton
                        // Both dialogs are built as prompt -237, using the server's message and
                        // button texts.
                        val promptModel = PromptModel(-237, masterpassDialogModel, null)
                        mOutput.showPromptWithClick(promptModel
                        ) { buttonId, _ -> onPaymentActionDialog(this@WaterTipPaymentInteractor, buttonId) }
                    } else if (paymentAction.action == 4 && !keyValueDataStore.getBoolean("payment_action_bkm_dialog_show_on_list", false)) {
                        keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_list", true)
                        val bkmDialogModel = DialogBO()
                        bkmDialogModel.message = paymentAction.message
                        bkmDialogModel.positiveButton.text = paymentAction.positiveButton
                        bkmDialogModel.negativeButton.text = paymentAction.negativeButton
                        val promptModel = PromptModel(-237, bkmDialogModel, null)
                        mOutput.showPromptWithClick(promptModel
                        ) { buttonId, _ -> if (buttonId == 0) notifyPaymentCancelled() }
                    }
                    loadingCallback.hideLoading()
                }

                override fun onErrorWithRetry(errorCode: Int, completionCallback: WaitingThread.CompletionCallback) {
                    // The worker's completion callback is handed to the error prompt's wait, so
                    // the worker continues only after that prompt.
                    mOutput.showErrorPrompt(errorCode).wait(completionCallback)
                }
            })
    }

    /**
     * Click handler of the Masterpass payment action dialog; only button 0 dismisses the output.
     */
    private fun onPaymentActionDialog(interactor: WaterTipPaymentInteractor, buttonId: Int) {
        if (buttonId == 0) {
            interactor.mOutput.dismiss()
        }
    }

    private fun onAddBkmSuccess(interactor: WaterTipPaymentInteractor) {
        // Records a BKM card as added, reloads the options with paymentAdded false, and then
        // records the successful redirection back from BKM with this screen's orderId.
        interactor.analyticsHelper.sendGAEvent(GAEvents.cardAdded)
        // The same map is sent for both events, the second time with the content type added
        val afEventMap = HashMap<AFParamsBase, Any?>()
        afEventMap[AFParams.Success] = true
        interactor.analyticsHelper.trackAppsFlyerEvent(AFEvents.AddBkm, afEventMap)
        afEventMap[AFParams.ContentType] = "bkm"
        interactor.analyticsHelper.trackAppsFlyerEvent(AFEvents.AddPaymentInfo, afEventMap)
        interactor.analyticsHelper.logFirebaseEvent(
            FirebaseEvent.ADD_PAYMENT_INFO,
            HashMap<FirebaseParam, Any?>().apply {
                put(FirebaseParam.SUCCESS, true)
                put(FirebaseParam.CONTENT_TYPE, "bkm")
            }
        )
        val fbEventMap = HashMap<FacebookParam, Any?>()
        fbEventMap[FacebookParam.SUCCESS] = 1
        interactor.analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, fbEventMap)
        interactor.onNewCardAdded(false)
        interactor.trackTipEvent(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_BKM.value,
            PaymentUserActions.ACTION_CARD_ADDING.value,
            result = "Success",
            orderId = interactor.orderId,
            targetScreen = HumanizedNames.NAME_TIP_CHECKOUT.value
        )
    }

    /**
     * After a BKM card change, the options are reloaded and the successful card-change redirection
     * back from BKM is recorded.
     */
    private fun onChangeBkmSuccess(interactor: WaterTipPaymentInteractor) {
        interactor.onNewCardAdded(false)
        interactor.trackTipEvent(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_BKM.value,
            PaymentUserActions.ACTION_CARD_CHANGING.value,
            result = "Success",
            orderId = interactor.orderId,
            targetScreen = HumanizedNames.NAME_TIP_CHECKOUT.value
        )
    }
}

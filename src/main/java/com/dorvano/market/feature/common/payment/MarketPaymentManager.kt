/*
 * Keeps checkout payment data in one shared instance and reports every outcome as a PaymentState
 * on a replaying shared flow that screens collect. fetchPaymentOptionsFlow either replays cached
 * options or starts a client session and suspends in fetchPaymentOptions until the PaymentWorker
 * callback hands back options or an error. The merged list is stored in paymentOptions, which
 * findActivePaymentOption, getActivePaymentType and the card checks then read. makeCheckout,
 * onAddBKMClick, changeBkmClick and deletePaymentOption call PaymentHelper, PaymentRepository or
 * PaymentWorker with anonymous callbacks. Those callbacks turn each result into states through
 * emitPaymentState and send segment events in coroutines on scope. initPaymentHelper must run with
 * an activity before these flows, or getPaymentHelper returns null and the helper calls are
 * skipped.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.NFCHelper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.common.util.helper.impl.PaymentHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.IstCard
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.market.api.model.ClientSession
import com.dorvano.market.api.model.PromoInUsed
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.checkoutmvvm.ab.NewCheckoutFlowG10Scenario
import com.dorvano.market.feature.checkoutmvvm.ab.NewCheckoutFlowG30Scenario
import com.dorvano.market.feature.checkoutmvvm.usecase.GetMerchantIdUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetPaymentOptionsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendISTCardEventUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendAddNewCardSegmentEventUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendPaymentSegmentEventsUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Singleton scope means every injection point in the component shares the same cached options,
 * flags, client session and state flow, so a change made by one screen is seen by the others.
 */
@Singleton
class MarketPaymentManager @Inject constructor(
    private val mainThread: MainThread,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    internal val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val prioritisedCardRepository: PrioritisedCardRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val paymentRepository: PaymentRepository,
    internal val paymentWorker: PaymentWorker,
    private val resourceHelper: ResourceHelper,
    private val sendAddNewCardSegmentEventUseCase: SendAddNewCardSegmentEventUseCase,
    internal val sendPaymentSegmentEventsUseCase: SendPaymentSegmentEventsUseCase,
    internal val sendDynamicSegmentEventUseCase: SendDynamicSegmentEventUseCase,
    private val sendISTCardEventUseCase: SendISTCardEventUseCase,
    private val isNewCheckoutFlowG30Scenario: NewCheckoutFlowG30Scenario,
    private val isNewCheckoutFlowG10Scenario: NewCheckoutFlowG10Scenario,
    private val getMerchantIdUseCase: GetMerchantIdUseCase,
    private val commonHelper: CommonHelper,
    private val analyticsHelper: AnalyticsHelper,
    private val logger: Logger,
    internal val nfcHelper: NFCHelper
) {
    /**
     * SupervisorJob keeps one failing child, such as an analytics send, from cancelling its
     * siblings or the scope. Dispatchers.Default runs the work off the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * With replay = 1, a collector that subscribes late gets the last state at once.
     * extraBufferCapacity = 1 lets one emit finish without waiting for a slow collector.
     */
    private val mutablePaymentStates =
        MutableSharedFlow<PaymentState>(replay = 1, extraBufferCapacity = 1)
    val paymentStates: SharedFlow<PaymentState> = mutablePaymentStates

    /**
     * Null until a cache or fetch callback assigns it. fetchPaymentOptions replaces it with a new
     * list rather than changing it, and clearPaymentOptions empties it in place without setting it
     * to null.
     */
    var paymentOptions: ArrayList<PaymentOptionBO>? = null
    /**
     * Set only by initPaymentHelper. Read through getPaymentHelper, which logs when it is still
     * null.
     */
    var paymentHelper: PaymentHelper? = null

    /**
     * While true, shouldFetchOptions returns false, so fetchPaymentOptionsFlow skips the reuse
     * branch and always fetches.
     */
    var isOptionsRefreshing: Boolean = false
    /**
     * Switches findActivePaymentOption from the first isSelected option to the first option of
     * type 26.
     */
    var isSpecialPaymentSelected: Boolean = false
    /**
     * Only checkMobilExpress sets this, and only to true.
     */
    var isMobilExpressEnabled: Boolean = false
    var isMasterPassNeeded: Boolean = false
    var isPaymentInProgress: Boolean = false
    var paymentAction: PaymentActionBO? = null

    var clientSession: ClientSession? = null

    /**
     * -1 until a caller sets it. It is passed to the options worker and to several segment events
     * as pageId.
     */
    var pageId: Int = -1
    var pendingPaymentType: Int = -1
    /**
     * Sent as the reason argument of every options request that fetchPaymentOptions makes. It can
     * be changed only through setPaymentOptionReason.
     */
    private var paymentOptionReason: String = ""
    var isCheckoutFlowPending: Boolean = false
    /**
     * Cleared when an unlink succeeds in deletePaymentOption.
     */
    var isBkmAccountUnlinking: Boolean = false
    var promoInUsed: PromoInUsed? = null
    /**
     * Holds the coroutine that fetchPaymentOptions launched. fetchPaymentOptionsFlow joins it
     * while it is active, and cancelOptionsJob cancels it.
     */
    var optionsJob: Job? = null
    /**
     * A three-way setting: null or true lets the service scenario decide in canUseNewCheckout, and
     * false turns the new checkout off.
     */
    var newCheckoutFlowEnabled: Boolean? = false

    /**
     * Returns the field unchanged. When it is null, it records a non-fatal exception tagged with
     * the caller's source so the call site can be traced. Callers chain with ?., so their helper
     * call becomes a no-op.
     */
    fun getPaymentHelper(source: String?): PaymentHelper? {
        if (paymentHelper == null) {
            // paymentHelper is null when we use this
            FirebaseCrashlytics.getInstance().recordException(Throwable("Payment helper null this source: " + (source ?: "")))
        }
        return paymentHelper
    }

    fun setPaymentOptionReason(paymentOptionReason: String) {
        this.paymentOptionReason = paymentOptionReason
    }

    /**
     * Picks the option used for checkout. Example: with options [type 0 selected, type 26] and the
     * special flag set, it returns the type 26 option; with the flag cleared, it returns the type
     * 0 one. Returns null when the list is null or nothing matches.
     */
    fun findActivePaymentOption(): PaymentOptionBO? {
        return if (isSpecialPaymentSelected) {
            paymentOptions?.firstOrNull { it.type == 26 }
        } else {
            paymentOptions?.firstOrNull { it.isSelected }
        }
    }

    /**
     * Unlike findActivePaymentOption, this ignores isSpecialPaymentSelected and never returns a
     * type 26 option, even when one is marked selected.
     */
    fun findSelectedPaymentOption(): PaymentOptionBO? {
        return paymentOptions?.firstOrNull { option -> option.isSelected && option.type != 26 }
    }

    /**
     * False when there is no active option or its card number is null. Otherwise it is the result
     * of the brand check with type 5 on the card number.
     */
    fun isActiveIstCard(): Boolean {
        val card = findActivePaymentOption()
        return card != null && card.cardNo?.let {
            CommonHelperImpl.checkCardBrandByType(it, 5)
        } ?: false
    }

    /**
     * Converts an option type into the type code sent in MakePurchaseRequest and in analytics page
     * names. Examples: 0 becomes 1, 1 becomes 2, 100 becomes 13, 15 and 26 stay the same, and any
     * other type such as 7 passes through as 7. A null option or type -1 gives -1. The default
     * argument is worked out at call time, so it reflects the options held then.
     */
    fun getActivePaymentType(paymentOption: PaymentOptionBO? = findActivePaymentOption()): Int {
        if (paymentOption != null) {
            paymentOption.let {
                when (it.type) {
                    0 -> return 1
                    1 -> return 2
                    100 -> return 13
                    15 -> return 15
                    26 -> return 26
                    else -> {
                        if (-1 != it.type) {
                            return it.type
                        }
                    }
                }
            }
        }
        return -1
    }

    /**
     * Maps true to 1 and false to -1.
     */
    fun masterPassPaymentType(paymentTypeAction: Boolean): Int {
        return if (paymentTypeAction) 1 else -1
    }

    /**
     * Returns false only when newCheckoutFlowEnabled is explicitly false. Otherwise the active
     * service's scenario decides.
     */
    fun canUseNewCheckout(): Boolean {
        return if (newCheckoutFlowEnabled == null || newCheckoutFlowEnabled == true) {
            isNewCheckoutFlowEnabled()
        } else {
            false
        }
    }

    /**
     * True only when a session exists, its clientId is not null, and it equals the repository's
     * current client id. After the client changes, the ids differ, this returns false, and the
     * next fetchPaymentOptionsFlow fetches again.
     */
    fun isCurrentClientSession(): Boolean {
        val session = clientSession
        return session?.clientId != null && session.clientId == clientRepository.getClient().id
    }

    fun isClientSessionActive(): Boolean {
        return isCurrentClientSession()
    }

    /**
     * A true result lets fetchPaymentOptionsFlow reuse the cached list or an in-flight fetch.
     * Example: forceRefresh = true always gives false, which makes fetchPaymentOptionsFlow fetch
     * fresh options.
     */
    fun shouldFetchOptions(forceRefresh: Boolean): Boolean {
        return forceRefresh.not() && isClientSessionActive() && !isOptionsRefreshing
    }

    /**
     * Empties the same list instance that may already have been emitted in PaymentOptionsGot. An
     * empty list makes the next non-forced fetchPaymentOptionsFlow fetch again.
     */
    fun clearPaymentOptions() {
        paymentOptions?.clear()
    }

    fun resetPromo() {
        promoInUsed = null
    }

    /**
     * Ties the promo to the basket id current at this moment, so isPromoInBasket can later tell
     * whether the basket has changed.
     */
    fun startPromo(promoId: String) {
        promoInUsed = PromoInUsed(getCurrentOrderUseCase.currentBasketId(), promoId)
    }

    /**
     * Compares the stored basket id with the current one. With no promo stored, the left side is
     * null, so the result is true only if currentBasketId() also yields null.
     */
    fun isPromoInBasket(): Boolean {
        val currentPromo = promoInUsed
        val currentBasketId = getCurrentOrderUseCase.currentBasketId()
        return currentPromo?.basketId == currentBasketId
    }

    /**
     * Runs before each fresh fetch, so isCurrentClientSession holds until the client id changes.
     */
    fun startClientSession() {
        clientSession =
            ClientSession(clientId = clientRepository.getClient().id, registeredTime = System.currentTimeMillis())
    }

    /**
     * Does nothing when no fetch has been launched yet.
     */
    fun cancelOptionsJob() {
        optionsJob?.cancel()
    }

    /**
     * The title is always loaded. Only state 1 or 2 picks an info string, and any other state
     * sends a null info. The raw state is passed along in UpdateISTCardInfo.
     */
    fun setIstCardInfoText(state: Int) {
        val title: String = resourceHelper.getStringByName("istcard_bottomsheetTitle")
        val info: String? = when (state) {
            1 -> resourceHelper.getStringByName("istcard_bottomsheetInfoWaiting")
            2 -> resourceHelper.getStringByName("istcard_bottomsheetInfoInteracting")
            else -> null
        }
        emitPaymentState(PaymentState.UpdateISTCardInfo(title, info, state))
    }

    /**
     * A disabled or missing entry leaves the flag as it was, so once it is true it stays true.
     */
    fun checkMobilExpress(data: GetPaymentOptionsDTO) {
        data.mobilexpress?.let {
            if (it.isEnable) {
                isMobilExpressEnabled = true
            }
        }
    }

    /**
     * Starts a purchase through the PaymentHelper and translates each callback into PaymentState
     * emissions. The payment type in the request comes from getActivePaymentType() on the current
     * options, not from selectedPaymentOption. selectedPaymentOption and finalAmount are used only
     * when a payment token is requested. If the helper is null, only the crash log happens.
     */
    fun makeCheckout(
        selectedPaymentOption: PaymentOptionBO,
        client: ClientBO?,
        masterPassAmount: Long,
        finalAmount: Double,
        baseOrderBO: BaseOrderBO
    ) {
        val paymentHelper = getPaymentHelper(PaymentHelperSource.MAKE_CHECKOUT.value)

        paymentHelper?.makePurchase(
            MakePurchaseRequest(
                client,
                configurationRepository.getConfig(),
                baseOrderBO,
                getActivePaymentType(),
                masterPassAmount,
                selectedPaymentOption
            ),
            object : PaymentHelper.PurchaseCallback {

                // Loading ends and the checkout button is re-enabled before any prompt, so the UI
                // is usable again. Code -254, the same code that ICReadTimeOut and ICTryAgain
                // build, goes to ErrorPromptWithCallback, and every other code goes to
                // ErrorPrompt. A null prompt only resets the UI.
                override fun onError(promptModel: PromptModel?) {
                    emitPaymentState(PaymentState.EndLoading)
                    emitPaymentState(PaymentState.ChangeCheckoutButtonClickableStatus(true))
                    promptModel?.let {
                        if (it.code == -254) {
                            emitPaymentState(PaymentState.ErrorPromptWithCallback(it))
                        } else {
                            emitPaymentState(PaymentState.ErrorPrompt(it))
                        }
                    }
                }

                // Besides resetting the UI, this emits the numeric error and sends two failure
                // events. The pageName is the active payment type as text, for example "1" when
                // the active option has type 0.
                override fun onError(code: Int, message: String?) {
                    emitPaymentState(PaymentState.EndLoading)
                    emitPaymentState(PaymentState.ChangeCheckoutButtonClickableStatus(true))
                    emitPaymentState(PaymentState.Error(code))

                    // The events are sent on scope so the callback returns without waiting for
                    // them.
                    scope.launch {
                        scope.launch {
                            sendISTCardEventUseCase.getExecutable(
                                SendISTCardEventUseCase.Params(
                                    useCaseEvent = IstCardConstants.checkoutFail,
                                    errorMessage = code.toString()
                                )
                            )
                        }
                        sendPaymentSegmentEventsUseCase.getExecutable(
                            SendPaymentSegmentEventsUseCase.Params(
                                eventName = CheckOutConstants.paymentRequest,
                                errorMessage = message,
                                pageName = getActivePaymentType(findActivePaymentOption()).toString(),
                                startingPoint = CommonSegmentConstants.checkout,
                                pageId = null,
                                orderId = getCurrentOrderUseCase.currentOrderId(),
                                initialCheckoutValue = null,
                                actualCheckoutAmount = null,
                                paymentStatus = CheckOutConstants.Failure,
                                alias = null
                            )
                        )
                    }
                }

                // One of two events is sent only for the last-read-success and need-new-card-auth
                // states. Every state, including those two, is then passed to setIstCardInfoText,
                // which gives info text only for 1 and 2.
                override fun ICNewCardState(newState: Int) {
                    scope.launch {
                        if (newState == PaymentHelperManager.IC_STATUS_LAST_READ_CARD_SUCCESS)
                            sendISTCardEventUseCase.getExecutable(
                                SendISTCardEventUseCase.Params(
                                    useCaseEvent = IstCardConstants.removeISTCard,
                                    userActionItem = IstCardConstants.rope,
                                )
                            )
                        else if (newState == PaymentHelperManager.IC_STATUS_NEED_NEW_CARD_AUTH)
                            sendISTCardEventUseCase.getExecutable(
                                SendISTCardEventUseCase.Params(
                                    useCaseEvent = IstCardConstants.findRopeOnBottomSheetMessage,
                                )
                            )
                        setIstCardInfoText(newState)
                    }
                }

                // Replaces the "%1$d" placeholder, built here by concatenation, with whole
                // seconds. Example: ms = 15500 gives 15500 / 1000 = 15 with integer division, so
                // the text shows "15". A null message stays null.
                override fun ICReadTimeOut(ms: Long) {
                    val dialogBO = buildReadTimeoutDialog()
                    // The dialog is built fresh on each call, so the replacement never changes
                    // text shared with other dialogs.
                    dialogBO.message =
                        dialogBO.message?.replace(
                            oldValue = "%" + 1 + "\$d",
                            newValue = (ms / 1000).toInt().toString(),
                            ignoreCase = false
                        )
                    emitPaymentState(PaymentState.ErrorPromptWithCallback(PromptModel(-254, dialogBO, null)))
                }

                override fun ICTryAgain() {
                    emitPaymentState(PaymentState.ErrorPromptWithCallback(PromptModel(-254, buildTryAgainDialog(), null)))
                }

                // Loading ends first. When NFC is off, ErrorPromptType(-253) is emitted and
                // nfcCheckCallback is not called. When NFC is on, the helper is told to continue
                // through onSuccess.
                override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {
                    emitPaymentState(PaymentState.EndLoading)
                    if (!nfcHelper.isNFCEnabled()) {
                        emitPaymentState(PaymentState.ErrorPromptType(-253))
                    } else {
                        nfcCheckCallback?.onSuccess()
                    }
                }

                // Unlike MFSOnCanceled, this ends with DismissMasterPassDialog rather than a
                // cancel state.
                override fun MFSDismissMasterPassDialog() {
                    emitPaymentState(PaymentState.EndLoading)
                    emitPaymentState(PaymentState.ChangeCheckoutButtonClickableStatus(true))
                    emitPaymentState(PaymentState.DismissMasterPassDialog)
                }

                override fun MFSOnCanceled() {
                    emitPaymentState(PaymentState.EndLoading)
                    emitPaymentState(PaymentState.ChangeCheckoutButtonClickableStatus(true))
                    emitPaymentState(PaymentState.MasterPassPaymentCanceled)
                }

                // Only starts loading. Other callbacks end it.
                override fun MFSOnInProgress() {
                    emitPaymentState(PaymentState.StartLoading)
                }

                override fun MFSOnMoveCardToMasterpassNeeded(message: String?) {
                    emitPaymentState(PaymentState.RouteForMoveCardToMasterpass(message))
                }

                // purchaseCallback travels inside the NewMasterPassDialog state, so the collector
                // that shows the dialog can continue the purchase. The open-screen event is sent
                // without waiting.
                override fun MFSOnNeedMasterpassDialog(
                    token: String,
                    newDialogId: Int,
                    authentication3dUrl: String?,
                    purchaseCallback: PaymentHelper.PurchaseCallback
                ) {
                    scope.launch {
                        sendDynamicSegmentEventUseCase.getExecutable(
                            SendDynamicSegmentEventUseCase.Params(
                                userActionItem = MasterPassConstants.openMasterPassScreen,
                                pageName = MasterPassConstants.masterpassPb,
                                actualCheckoutAmount = null,
                                paymentStatus = EventConstants.success,
                            )
                        )
                    }
                    emitPaymentState(PaymentState.EndLoading)
                    emitPaymentState(
                        PaymentState.NewMasterPassDialog(newDialogId, token, authentication3dUrl, purchaseCallback)
                    )
                }

                // The checkout button is disabled before the token request so it cannot be tapped
                // again meanwhile. finalAmount is sent as Double text, for example 100.0 becomes
                // "100.0".
                override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                    emitPaymentState(PaymentState.ChangeCheckoutButtonClickableStatus(false))
                    paymentWorker.getPaymentTokenWithActiveService(
                        1,
                        "checkout",
                        selectedPaymentOption,
                        object : PaymentWorker.PaymentTokenWorkerCallback {
                            // This error path carries the prompt's message into the popup state
                            // and sends a failure event. The code-only onError below shows the
                            // popup with no message and sends no event.
                            override fun onError(paymentTokenModel: PromptModel?) {
                                emitPaymentState(PaymentState.EndLoading)
                                emitPaymentState(
                                    PaymentState.MFSShowMasterPassPaymentPopupFragment(
                                        Enums.PaymentType.PAYMENT_PROCESS_REQUEST_CODE,
                                        paymentTokenModel?.message,
                                        false
                                    )
                                )

                                scope.launch {
                                    sendPaymentSegmentEventsUseCase.getExecutable(
                                        SendPaymentSegmentEventsUseCase.Params(
                                            eventName = CheckOutConstants.paymentRequest,
                                            errorMessage = paymentTokenModel?.message,
                                            pageName = HumanizedNames.NAME_MASTERPASS_3D_VALIDATON.value,
                                            startingPoint = HumanizedNames.NAME_PAYMENT_METHOD.value,
                                            pageId = pageId,
                                            orderId = null,
                                            initialCheckoutValue = null,
                                            actualCheckoutAmount = null,
                                            paymentStatus = CheckOutConstants.Failure,
                                            alias = null
                                        )
                                    )
                                }
                            }

                            override fun onError(code: Int) {
                                emitPaymentState(PaymentState.EndLoading)
                                emitPaymentState(
                                    PaymentState.MFSShowMasterPassPaymentPopupFragment(
                                        Enums.PaymentType.PAYMENT_PROCESS_REQUEST_CODE, null, false
                                    )
                                )
                            }

                            // The token and the helper's paymentTokenCallback are handed to
                            // collectors together in one state, and a success event follows
                            // without waiting.
                            override fun onSuccess(
                                paymentToken: String,
                                macroMerchantId: String,
                                tokenPaymentType: String
                            ) {
                                emitPaymentState(
                                    PaymentState.MFSOnPaymentTokenCallbackExists(
                                        paymentTokenCallback, paymentToken
                                    )
                                )

                                scope.launch {
                                    sendPaymentSegmentEventsUseCase.getExecutable(
                                        SendPaymentSegmentEventsUseCase.Params(
                                            eventName = CheckOutConstants.paymentRequest,
                                            errorMessage = null,
                                            pageName = HumanizedNames.NAME_MASTERPASS_3D_VALIDATON.value,
                                            startingPoint = HumanizedNames.NAME_PAYMENT_METHOD.value,
                                            pageId = pageId,
                                            orderId = null,
                                            initialCheckoutValue = null,
                                            actualCheckoutAmount = null,
                                            paymentStatus = CheckOutConstants.Success,
                                            alias = null
                                        )
                                    )
                                }
                            }
                        },
                        true,
                        configurationRepository.getCurrentActiveService(),
                        false,
                        finalAmount.toString()
                    )
                }

                // For a non-blank 3D URL, it sends a redirect event whose page name depends on
                // whether the active option's type equals PAYMENT_TYPE_MASTERPASS. Checkout is
                // emitted in every case, with the arguments passed through unchanged, including
                // nulls.
                override fun continueToCheckout(
                    paymentToken: String?,
                    icUid: String?,
                    icTransactionId: String?,
                    authentication3dUrl: String?
                ) {
                    if (!authentication3dUrl.isNullOrBlank()) {
                        scope.launch {
                            sendDynamicSegmentEventUseCase.getExecutable(
                                SendDynamicSegmentEventUseCase.Params(
                                    userActionItem = MasterPassConstants.redirectTo3D,
                                    pageName = if (findActivePaymentOption()?.type == PAYMENT_TYPE_MASTERPASS) MasterPassConstants.masterpassPb else InputBoxNames.cardPayment,
                                    actualCheckoutAmount = null,
                                    paymentStatus = EventConstants.success,
                                )
                            )
                        }
                    }

                    emitPaymentState(PaymentState.Checkout(paymentToken, icUid, icTransactionId))
                }

                // Forwards the four values unchanged to the worker.
                override fun onLogPaymentEvent(action: String?, type: String?, key: String?, key2: String?) {
                    paymentWorker.reportPaymentResult(action, type, key, key2)
                }
            }
        )
    }

    /**
     * Acts only when isMasterpassEnable is set. Every option in the passed list gets the same
     * priority: masterpassBO's priority, or 0 when it is missing. The list is then reordered by
     * the repository unless "is_payment_option_changed" is stored as true, with false assumed when
     * absent. It changes the list passed in, which need not be the paymentOptions field.
     */
    fun applyMasterpassPriorities(
        paymentOptions: ArrayList<PaymentOptionBO>?,
        paymentOptionsDTO: GetPaymentOptionsDTO
    ) {
        // This is check for masterpass enabled or not
        if (paymentOptionsDTO.isMasterpassEnable) {
            paymentOptions?.forEach { option ->
                option.priority = paymentOptionsDTO.masterpassBO?.priority ?: 0
            }

            if (!keyValueDataStore.getBoolean("is_payment_option_changed", false)) {
                prioritisedCardRepository.prioritiseCards(
                    paymentOptionsDTO,
                    paymentOptions,
                    "last_selected_credit_card_name"
                )
            }
        }
    }

    /**
     * Each call replaces the previous helper with a new one bound to the given activity.
     */
    fun initPaymentHelper(activity: MarketBaseActivity) {
        paymentHelper = PaymentHelperImpl(activity)
    }

    /**
     * A null URL changes nothing. Otherwise the URL is set on each option whose card number passes
     * the brand check with type 5, and options with null card numbers are skipped.
     */
    fun applyGetirMoneyImageUrl(imageUrl: String?) {
        imageUrl?.let {
            paymentOptions?.forEach { paymentOption ->
                if (paymentOption.cardNo?.let { cardNo -> CommonHelperImpl.checkCardBrandByType(cardNo, 5) } == true) {
                    paymentOption.getirMoneyPercentageImageUrl = it
                }
            }
        }
    }

    /**
     * Reads the config, replaces its istCard with the three limits from the response, and writes
     * it back. When the response has no istCard, the config is not touched.
     */
    fun updateIstCardConfig(data: GetPaymentOptionsDTO) {
        data.istCard?.let {
            val configBO = configurationRepository.getConfig()
            configBO.istCard = IstCard(
                maxCheckoutAmountLimit = it.maxCheckoutAmountLimit,
                timeoutForUserAction = it.timeoutForUserAction,
                maxCheckoutAmountLimitError = it.maxCheckoutAmountLimitError,
            )
            configurationRepository.setConfig(configBO)
        }
    }

    /**
     * Checks every option, not just the active one as isActiveIstCard does. False when the list is
     * null or empty.
     */
    fun hasIstCard(): Boolean {
        return paymentOptions?.any {
            it.cardNo?.let { cardNo ->
                CommonHelperImpl.checkCardBrandByType(cardNo, 5)
            } == true
        } ?: false
    }

    /**
     * StartLoading is always emitted first. When shouldFetchOptions allows reuse, a non-empty
     * cache is replayed, or an active fetch is joined. Otherwise a new session starts and the
     * fetched result is emitted. Example: forceRefresh = false, same client, empty cache and no
     * running job leads to a fresh fetch.
     */
    suspend fun fetchPaymentOptionsFlow(forceRefresh: Boolean = false) {
        mutablePaymentStates.emit(PaymentState.StartLoading)
        if (shouldFetchOptions(forceRefresh)) {
            val options = paymentOptions
            if (!options.isNullOrEmpty()) {
                // This branch uses isSelected directly, whereas a fresh fetch reports
                // findActivePaymentOption, which honours isSpecialPaymentSelected.
                val selected = options.firstOrNull { it.isSelected }
                mutablePaymentStates.emit(PaymentState.PaymentOptionsGot(options, selected))
                return
            }

            val activeJob = optionsJob
            if (activeJob?.isActive == true) {
                // Waits only for the running fetch coroutine. Its result state is emitted by the
                // caller that started it, so this call returns without emitting one.
                activeJob.join()
                return
            }
        }

        // The session is set before the fetch, so a call arriving during or after the fetch sees
        // an active session for this client.
        startClientSession()
        mutablePaymentStates.emit(fetchPaymentOptions())
    }

    /**
     * Sends the screen and click analytics, launches the segment events, then asks the repository
     * to link. On repository success, the helper links with the returned token and the login flag.
     * On helper success, the returned code is saved as the last selected card name and
     * LinkBkmSuccessCallback is emitted.
     */
    suspend fun onAddBKMClick() {
        analyticsHelper.setUserName(GAScreenNames.BKM.value)
        analyticsHelper.sendGAEvent(GAEvents.addNewBkmClicked)

        scope.launch {
            sendAddNewCardSegmentEventUseCase.getExecutable(
                SendAddNewCardSegmentEventUseCase.Params(
                    paymentDataSource = Enums.CreditCardPaymentType.CREDIT_CARD_ADD_BKM.value
                )
            )
            // The Params here are positional, so their meaning depends on the constructor's
            // parameter order.
            sendPaymentSegmentEventsUseCase.getExecutable(
                SendPaymentSegmentEventsUseCase.Params(
                    CommonEvents.RedirectionOut,
                    HumanizedNames.NAME_PAYMENT_METHODS.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    null,
                    null,
                    getCurrentOrderUseCase.currentOrderId(),
                    HumanizedNames.NAME_BKM.value,
                    null,
                    null,
                    null,
                )
            )

        }

        paymentRepository.linkBKMAccount(
            object : PaymentRepository.LinkBKMAccountCallback {
                override fun onError(promptModel: PromptModel) {
                    emitPaymentState(PaymentState.ErrorPrompt(promptModel))
                }

                override fun onError(code: Int) {
                    emitPaymentState(PaymentState.Error(code))
                }

                override fun onSuccess(bkmToken: String, promptModel: PromptModel) {
                    getPaymentHelper(PaymentHelperSource.LINKED_BKM.value)
                        ?.linkBKMAccount(
                            2,
                            bkmToken,
                            configurationRepository.isLoggedIn(),
                            object : PaymentHelper.LinkBKMAccountSuccessCallback {
                                override fun onLinkBKMAccountSuccess(code: String?) {
                                    scope.launch {
                                        sendPaymentSegmentEventsUseCase.getExecutable(
                                            SendPaymentSegmentEventsUseCase.Params(
                                                eventName = PaymentUserActions.ACTION_CARD_ADD.value,
                                                errorMessage = null,
                                                pageName = com.dorvano.core.domain.utils.Constants.PLATFORM,
                                                startingPoint = HumanizedNames.NAME_PAYMENT_METHOD.value,
                                                pageId = pageId,
                                                orderId = null,
                                                initialCheckoutValue = null,
                                                actualCheckoutAmount = null,
                                                paymentStatus = CheckOutConstants.Success,
                                                alias = PROVIDER_BKM
                                            )
                                        )
                                    }

                                    logger.logLinkBkmAccountSuccess(
                                        com.dorvano.core.domain.utils.Constants.PAYMENT_OPTIONS_SCREEN_NAME,
                                        PROVIDER_BKM
                                    )

                                    // code may be null and is stored as given.
                                    prioritisedCardRepository.saveLastSelectedCreditCardName(code)
                                    emitPaymentState(PaymentState.LinkBkmSuccessCallback(code))
                                }
                            })
                }
            }
        )
    }

    /**
     * Same shape as onAddBKMClick: the repository supplies a ticket, events are launched, and the
     * helper changes the card. ChangeBkmSuccessCallback is emitted only after the helper reports
     * success.
     */
    suspend fun changeBkmClick() {
        paymentRepository.changeBkmCardToken(
            object : PaymentRepository.GetBkmChangeCardTokenCallback {
                override fun onError(promptModel: PromptModel) {
                    emitPaymentState(PaymentState.ErrorPrompt(promptModel))
                }

                override fun onError(code: Int) {
                    emitPaymentState(PaymentState.Error(code))
                }

                override fun onSuccess(ticket: String, promptModel: PromptModel) {
                    scope.launch {
                        sendAddNewCardSegmentEventUseCase.getExecutable(SendAddNewCardSegmentEventUseCase.Params(
                            paymentDataSource = Enums.CreditCardPaymentType.CREDIT_CARD_UPDATE_BKM.value)
                        )
                        sendPaymentSegmentEventsUseCase.getExecutable(SendPaymentSegmentEventsUseCase.Params(
                            CommonEvents.RedirectionOut,
                            HumanizedNames.NAME_PAYMENT_METHODS.value,
                            PaymentUserActions.ACTION_CARD_UPDATING.value,
                            null,
                            null,
                            getCurrentOrderUseCase.currentOrderId(),
                            HumanizedNames.NAME_BKM.value,
                            null,
                            null,
                            null)
                        )
                    }

                    getPaymentHelper(PaymentHelperSource.CHANGED_BKM.value)
                        ?.changeBKMCard(
                            ticket,
                            configurationRepository.isLoggedIn(),
                            object : PaymentHelper.ChangeBKMCardSuccessCallback {
                                override fun onChangeBKMCardSuccess() {
                                    logger.logChangeBkmAccountSuccess(
                                        com.dorvano.core.domain.utils.Constants.PAYMENT_OPTIONS_SCREEN_NAME,
                                        PROVIDER_BKM
                                    )

                                    emitPaymentState(PaymentState.ChangeBkmSuccessCallback)
                                }
                            })
                }
            })
    }

    /**
     * Only two paths act. Type 0 with method 1 requests a payment token and then deletes the card
     * by name. Type 1 unlinks the account through the repository. Type 0 with any other method,
     * and any other type, does nothing.
     */
    suspend fun deletePaymentOption(
        paymentOptionType: Int,
        paymentMethod: Int,
        cardId: String?,
        cardName: String?,
        showCheckoutSheet: Boolean
    ) {
        if (paymentOptionType == 0) {
            if (paymentMethod == 1) {
                paymentWorker.requestPaymentToken(
                    1,
                    object : PaymentWorker.PaymentTokenWorkerCallback {
                        override fun onError(paymentTokenModel: PromptModel?) {
                            if (paymentTokenModel != null) {
                                emitPaymentState(PaymentState.ErrorPrompt(paymentTokenModel))
                            }
                        }

                        override fun onError(code: Int) {
                            emitPaymentState(PaymentState.Error(code))
                        }

                        override fun onSuccess(
                            paymentToken: String,
                            macroMerchantId: String,
                            tokenPaymentType: String
                        ) {
                            // The macro merchant id from the token response is saved on the helper
                            // before deleteCard runs.
                            getPaymentHelper(PaymentHelperSource.DELETE_PAYMENT_OPTION.value)
                                ?.saveCurrentMacroMerchantId(macroMerchantId)

                            val client: ClientBO = clientRepository.getClient()

                            // Country code and number are joined with no separator.
                            val gsmNumber = client.countryCode + client.gsm

                            val masterPassToken = paymentRepository.getMasterPassToken()
                            getPaymentHelper(PaymentHelperSource.DELETE_PAYMENT_OPTION.value)
                                ?.deleteCard(
                                    1,
                                    masterPassToken,
                                    gsmNumber,
                                    cardName,
                                    object : PaymentHelper.CardDeletionWorkerCallback {
                                        override fun onDeletionSuccess() {
                                            logger.logDeleteCardSuccess(
                                                com.dorvano.core.domain.utils.Constants.PAYMENT_OPTIONS_SCREEN_NAME,
                                                PaymentEventObject.PaymentProviders.CREDIT_CARD,
                                                PaymentEventObject.PaymentProviders.MASTERPASS
                                            )

                                            // When showCheckoutSheet is true, a success prompt
                                            // with code -2 is emitted. When false, options are
                                            // reloaded through a non-forced
                                            // fetchPaymentOptionsFlow, so the reuse rules of
                                            // shouldFetchOptions apply.
                                            if (showCheckoutSheet) {
                                                emitPaymentState(
                                                    PaymentState.ErrorPromptWithCallback(
                                                        PromptModel(
                                                            -2, PromptModelFactory
                                                                .dialogBOForSuccessDeletingMasterpassCard(), null
                                                        )
                                                    )
                                                )
                                            } else {
                                                scope.launch {
                                                    fetchPaymentOptionsFlow()
                                                }
                                            }
                                        }

                                        override fun onDeletionError(id: Int) {
                                            logger.logDeleteCardFail(
                                                com.dorvano.core.domain.utils.Constants.PAYMENT_OPTIONS_SCREEN_NAME,
                                                PaymentEventObject.PaymentProviders.CREDIT_CARD,
                                                PaymentEventObject.PaymentProviders.MASTERPASS
                                            )

                                            val promptModel = PromptModelFactory
                                                .promptModelForMasterpassCardDeletionError()
                                            // The factory prompt's code is replaced with the id
                                            // passed to onDeletionError.
                                            promptModel.code = id
                                            emitPaymentState(PaymentState.ErrorPrompt(promptModel))
                                        }
                                    })
                        }
                    },
                    true,
                    configurationRepository.getCurrentActiveService(),
                    false,
                    null
                )
            }
        } else if (paymentOptionType == 1) {
            paymentRepository.unlinkBKMAccount(
                object : PaymentRepository.UnlinkBKMAccountCallback {
                    override fun onError(promptModel: PromptModel) {
                        emitPaymentState(PaymentState.ErrorPrompt(promptModel))
                    }

                    override fun onError(code: Int) {
                        emitPaymentState(PaymentState.Error(code))
                    }

                    override fun onSuccess(promptModel: PromptModel) {
                        // The flag is cleared as soon as the repository reports success, before
                        // the event and the state.
                        isBkmAccountUnlinking = false
                        scope.launch {
                            sendPaymentSegmentEventsUseCase.getExecutable(
                                SendPaymentSegmentEventsUseCase.Params(
                                    eventName = PaymentUserActions.ACTION_CARD_DELETE.value,
                                    errorMessage = null,
                                    pageName = com.dorvano.core.domain.utils.Constants.PLATFORM,
                                    startingPoint = HumanizedNames.NAME_PAYMENT_METHOD.value,
                                    pageId = pageId,
                                    orderId = null,
                                    initialCheckoutValue = null,
                                    actualCheckoutAmount = null,
                                    paymentStatus = CheckOutConstants.Success,
                                    alias = PROVIDER_BKM
                                )
                            )

                            // Inside the same coroutine, the merchant id removal, the log and the
                            // state emission come after the event send.
                            configurationRepository.removeCurrentMacroMerchantId()

                            logger.logUnlinkBkmAccountSucceed(
                                com.dorvano.core.domain.utils.Constants.PAYMENT_OPTIONS_SCREEN_NAME,
                                PROVIDER_BKM
                            )

                            emitPaymentState(PaymentState.DeleteCardSuccessCallbackForBKM(promptModel))
                        }
                    }
                })
        }
    }

    // Suspends until the worker callback resumes with the resulting payment state
    private suspend fun fetchPaymentOptions(): PaymentState {
        // Suspends the caller until one of the worker's onSuccess or onError callbacks resumes the
        // continuation with a state. onCacheObtained does not resume it. The launched coroutine is
        // stored in optionsJob so later callers can join or cancel it.
        return suspendCoroutine { continuation ->
            optionsJob = scope.launch(Dispatchers.Default) {
                val paymentHelper = getPaymentHelper(PaymentHelperSource.FETCH_PAYMENT_OPTION.value)
                if (paymentHelper != null) {
                    paymentWorker.getPaymentOptions(
                        1,
                        mainThread,
                        paymentHelper,
                        pageId,
                        paymentOptionReason,
                        getCurrentOrderUseCase.currentOrderId(),
                        configurationRepository.getCurrentActiveService(),
                        object : PaymentOptionsWorkerCallback {
                            // A non-null cache replaces the field at once. The following onSuccess
                            // overwrites it again.
                            override suspend fun onCacheObtained(paymentOptions: ArrayList<PaymentOptionBO>?) {
                                paymentOptions?.let {
                                    this@MarketPaymentManager.paymentOptions = it
                                }
                            }

                            // Merges in a fixed order: cards first, then the BKM card, the money
                            // card, the special option and the restaurant card, skipping nulls.
                            // Example: two cards, a bkmCard and a specialOption give a list of
                            // four in that order.
                            override suspend fun onSuccess(
                                cards: ArrayList<PaymentOptionBO>?,
                                bkmCard: PaymentOptionBO?,
                                getirMoneyCard: PaymentOptionBO?,
                                specialOption: PaymentOptionBO?,
                                restaurantCard: PaymentOptionBO?
                            ) {
                                val mergedOptions = ArrayList<PaymentOptionBO>()
                                cards?.let(mergedOptions::addAll)
                                bkmCard?.let(mergedOptions::add)
                                getirMoneyCard?.let(mergedOptions::add)
                                specialOption?.let(mergedOptions::add)
                                restaurantCard?.let(mergedOptions::add)

                                // Assigned before findActivePaymentOption runs, so the reported
                                // active option comes from the new list.
                                this@MarketPaymentManager.paymentOptions = mergedOptions

                                continuation.resume(
                                    PaymentState.PaymentOptionsGot(
                                        mergedOptions,
                                        findActivePaymentOption()
                                    )
                                )
                            }

                            // A prompt, when present, takes precedence over the bare code.
                            override suspend fun onError(code: Int, prompt: PromptModel?) {
                                continuation.resume(
                                    if (prompt != null) {
                                        PaymentState.ErrorPrompt(prompt)
                                    } else {
                                        PaymentState.Error(code)
                                    }
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Writes straight to the key-value store under the given key.
     */
    fun saveBooleanValue(keyValue: String, value: Boolean) {
        keyValueDataStore.putBoolean(keyValue, value)
    }

    /**
     * value is the default returned when the key is absent.
     */
    fun getBooleanValue(keyValue: String, value: Boolean): Boolean {
        return keyValueDataStore.getBoolean(keyValue, value)
    }

    /**
     * Returns a new dialog on each call, so ICReadTimeOut can rewrite the message safely for that
     * one dialog.
     */
    private fun buildReadTimeoutDialog(): DialogBO {
        val dialogBO = DialogBO()
        dialogBO.bigIconId = resourceHelper.getDrawableId("ic_istcard_fail")
        dialogBO.title = resourceHelper.getStringByName("gadialog_istcardDefaultTitle")
        dialogBO.message = resourceHelper.getStringByName("gadialog_nfcReadTimeoutInfo")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_tryAgain")
        dialogBO.negativeButton.text = resourceHelper.getStringByName("gadialog_cancelIt")
        return dialogBO
    }

    private fun buildTryAgainDialog(): DialogBO {
        val dialogBO = DialogBO()
        dialogBO.bigIconId = resourceHelper.getDrawableId("ic_istcard_fail")
        dialogBO.title = resourceHelper.getStringByName("gadialog_istcardDefaultTitle")
        dialogBO.message = resourceHelper.getStringByName("gadialog_istCardTryAgainInfo")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("gadialog_tryAgain")
        dialogBO.negativeButton.text = resourceHelper.getStringByName("gadialog_cancelIt")
        return dialogBO
    }

    /**
     * Suspends until the use case's flow emits its first value and returns that value.
     */
    suspend fun getMerchantId(): String {
        return getMerchantIdUseCase.getExecutable(Unit).first()
    }

    /**
     * Service 10 uses the G10 scenario, and any other service id uses the G30 scenario.
     */
    private fun isNewCheckoutFlowEnabled(): Boolean {
        return when (configurationRepository.getCurrentActiveService()) {
            10 -> isNewCheckoutFlowG10Scenario.isEnabled()
            else -> isNewCheckoutFlowG30Scenario.isEnabled()
        }
    }

    /**
     * Does not suspend, so the non-suspend callbacks in this class can publish states. Each state
     * is emitted from its own coroutine on scope.
     */
    fun emitPaymentState(state: PaymentState) {
        scope.launch {
            mutablePaymentStates.emit(state)
        }
    }
}

package com.dorvano.getirtaxi.feature.checkout

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.constants.TipStatus
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.BiTaksiEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.BiTaksiParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.CheckoutAmountsAndGenerateTranIdRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutConfirmPaymentRequest
import com.dorvano.getirtaxi.data.model.request.CommitPurchaseRequest
import com.dorvano.getirtaxi.data.model.request.PaymentParameters
import com.dorvano.getirtaxi.data.model.request.PendingPayment
import com.dorvano.getirtaxi.domain.model.TaxiPrompt
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation
import com.dorvano.getirtaxi.domain.model.payment.TaxiPaymentMethods
import com.dorvano.getirtaxi.domain.usecase.checkout.CheckoutConfirmPaymentUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetCheckoutAmountsAndGenerateTranIdUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetTripCancelFeeUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetTripCancelWaitingPaymentUseCase
import com.dorvano.getirtaxi.domain.usecase.pendingpayment.GetPendingPaymentDetailUseCase
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.util.toPromptModel
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import com.dorvano.getirtaxi.util.mapper.checkout.CheckoutMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Interactor for the Taxi Checkout screen, handling payment processing, amount calculations,
 * and payment details.
 *
 * @param configurationRepository Configuration repository for app configurations.
 * @param clientRepository Client repository for managing client data.
 * @property mainThread MainThread for handling UI thread actions.
 * @property paymentHelper Payment helper for processing payments.
 * @property paymentWorker Payment worker for handling payment operations.
 * @property mClientRepository Client repository to fetch client information.
 * @property keyValueStore DataStore for storing key-value pairs.
 * @property checkoutAmountsUseCase Use case for fetching checkout amounts.
 * @property confirmPaymentUseCase Use case for confirming payment.
 * @property tripCancelFeeUseCase Use case for fetching trip cancellation fee.
 * @property tripCancelWaitingPaymentUseCase Use case for fetching waiting payment during trip cancellation.
 * @property pendingPaymentDetailUseCase Use case for fetching pending payment details.
 */
class TaxiCheckoutInteractor(
    output: TaxiCheckoutInteractorOutput,
    configurationRepository: ConfigurationRepository,
    clientRepository: ClientRepository,
    private val mainThread: MainThread,
    private val paymentHelper: PaymentHelper,
    private val paymentWorker: PaymentWorker,
    private val mClientRepository: ClientRepository,
    private val keyValueStore: KeyValueDataStore,
    private val checkoutAmountsUseCase: GetCheckoutAmountsAndGenerateTranIdUseCase,
    private val confirmPaymentUseCase: CheckoutConfirmPaymentUseCase,
    private val tripCancelFeeUseCase: GetTripCancelFeeUseCase,
    private val tripCancelWaitingPaymentUseCase: GetTripCancelWaitingPaymentUseCase,
    private val pendingPaymentDetailUseCase: GetPendingPaymentDetailUseCase,
) : BaseInteractor(output, configurationRepository, clientRepository), TaxiCheckoutInteractorInput {

    // region Fields

    private val interactorOutput: TaxiCheckoutInteractorOutput = output
    /**
     * This holds the same output instance as interactorOutput. Both names refer to one object.
     */
    private var mOutput: TaxiCheckoutInteractorOutput
    private var getCheckoutAmountsAndGenerateTranIdJob: Job? = null
    private var confirmTaxiPurchaseJob: Job? = null
    private var getPaymentOptionsJob: Job? = null
    private var getLastTripDetailsJob: Job? = null
    private var checkTripPaymentJob: Job? = null

    // endregion

    init {
        mOutput = output
    }

    // region TaxiCheckoutInteractorInput

    companion object {}

    /**
     * Intentionally empty: there is no state to reset.
     */
    override fun reset() {

    }

    /**
     * Every stored job is cancelled and its reference dropped. Jobs whose references were already
     * overwritten are not reached.
     */
    override fun onDestroyed() {
        getPaymentOptionsJob?.cancel()
        getPaymentOptionsJob = null

        confirmTaxiPurchaseJob?.cancel()
        confirmTaxiPurchaseJob = null

        getCheckoutAmountsAndGenerateTranIdJob?.cancel()
        getCheckoutAmountsAndGenerateTranIdJob = null

        getLastTripDetailsJob?.cancel()
        getLastTripDetailsJob = null

        checkTripPaymentJob?.cancel()
        checkTripPaymentJob = null
    }

    // region Analytics

    /**
     * Sends the payment methods screen event with the given source.
     *
     * @param source The origin of the user's interaction.
     */
    override fun setSource(source: String) {
        val params = HashMap<BaseParams, Any>()
        // Every event built in this class uses the same service type value 7.
        params[CommonParams.ServiceType] = 7
        params[CommonParams.Source] = source
        analyticsHelper.sendScreenView(CommonScreens.PaymentMethods, params)
    }

    override fun trackScreen(screenName: String?) {
    }

    /**
     * Sends a payment flow analytics event without order ID and error code.
     *
     * @param eventName The name of the event to send.
     * @param source The origin of the user's interaction.
     * @param action The action performed by the user.
     * @param actionItem The item acted upon.
     * @param result The result of the action.
     * @param targetScreen The target screen of the event.
     * @param errorMessage The error message associated with the event.
     */
    override fun sendRedirectionEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String?,
        result: String,
        targetScreen: String,
        errorMessage: String?
    ) {
        // Order ID and error code are left at their null defaults for redirection events sent
        // through here.
        sendAnalyticsEvent(
            eventName = eventName,
            source = source,
            action = action,
            actionItem = actionItem,
            result = result,
            targetScreen = targetScreen,
            errorMessage = errorMessage
        )
    }

    /**
     * Sends the debt warning event shown on trip cancellation.
     */
    override fun startCheckout() {
        val params = HashMap<BaseParams, Any>()
        analyticsHelper.sendEvent(BiTaksiEvents.GetirbitaksiCancelDeptWarning, params)
    }

    /**
     * Sends the debt info event on trip cancellation with the selected cancellation reason.
     *
     * @param cancelId The ID of the cancellation reason.
     */
    override fun handleCancellation(cancelId: Int) {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.CancellationReason] = cancelId
        analyticsHelper.sendEvent(BiTaksiEvents.GetirbitaksiCancelDeptInfo, params)
    }

    /**
     * Tracks the checkout error.
     *
     * This function sends a checkout error event to Proxy Analytics with the given
     * order ID, error code, and error name.
     *
     * @param orderId The ID of the order.
     * @param errorCode The error code.
     * @param errorName The error name.
     */
    private fun trackCheckoutError(orderId: String, errorCode: String, errorName: String) {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[CommonParams.OrderId] = orderId
        params[BiTaksiParams.ErrorCode] = errorCode
        params[BiTaksiParams.ErrorName] = errorName
        analyticsHelper.sendEvent(CommonEvents.CheckoutError, params)
    }

    /**
     * Tracks the debt paid.
     *
     * This function sends a debt paid event to Proxy Analytics with the given
     * status, error name, debt source, debt type, and debt amount.
     *
     * @param status The status of the payment.
     * @param errorName The error name associated with the event.
     * @param debtSource The source of the debt.
     * @param debtType The type of debt.
     * @param debtAmount The amount of the debt.
     */
    private fun trackDebtPaid(
        status: Int,
        errorName: String,
        debtSource: String,
        debtType: String,
        debtAmount: Int
    ) {
        val params = HashMap<BaseParams, Any>()
        params[BiTaksiParams.Status] = status
        params[BiTaksiParams.ErrorName] = errorName
        params[BiTaksiParams.DebtSource] = debtSource
        params[BiTaksiParams.DebtType] = debtType
        params[BiTaksiParams.DebtAmount] = debtAmount
        analyticsHelper.sendEvent(BiTaksiEvents.GetirbitaksiDebtPaid, params)
    }

    /**
     * Tracks the checkout started.
     *
     * This function sends a checkout started event to Proxy Analytics with the given
     * order ID, cart amount, and payment method.
     *
     * @param orderId The ID of the order.
     * @param cartAmount The amount of the cart.
     * @param paymentMethod The payment method used.
     */
    private fun trackCheckoutStarted(orderId: String, cartAmount: Long, paymentMethod: Int) {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[CommonParams.OrderId] = orderId
        params[CommonParams.Currency] = AnalyticsEngine.currencyCode
        params[PaymentParams.CartAmount] = cartAmount
        params[CommonParams.PaymentMethod] = paymentMethod
        analyticsHelper.sendEvent(CommonEvents.CheckoutStarted, params)
    }

    /**
     * Sends the order completed event.
     *
     * This function sends an order completed event to Proxy Analytics with the given
     * order ID, cart amount, payment method, and wallet money usage.
     *
     * Additionally, it tracks order completion in Firebase.
     *
     * @param orderId The ID of the order.
     * @param cartAmount The amount of the cart.
     * @param paymentMethod The payment method used.
     * @param isGetirMoneyUsed Whether wallet money is used.
     */
    override fun submitOrderPayment(orderId: String, cartAmount: Long, paymentMethod: Int, isGetirMoneyUsed: Boolean) {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[CommonParams.OrderId] = orderId
        params[PaymentParams.CartAmount] = cartAmount
        params[CommonParams.Currency] = AnalyticsEngine.currencyCode
        params[CommonParams.PaymentMethod] = paymentMethod
        // Wallet usage is sent as "Y" or "N" to both analytics providers.
        params[CommonParams.GetirMoney] = booleanToYesNo(isGetirMoneyUsed)
        analyticsHelper.sendEvent(CommonEvents.OrderCompleted, params)

        val params2 = hashMapOf<FirebaseParam, Any>(FirebaseParam.GETIR_MONEY to booleanToYesNo(isGetirMoneyUsed))
        analyticsHelper.sendFirebaseEvent(FirebaseEvent.TAXI_ORDER_COMPLETED, params2)
    }

    /**
     * Sends the checkout screen event.
     *
     * This function sends a checkout screen event to Proxy Analytics with whether
     * wallet money was viewed and its balance.
     *
     * @param gmoneyViewed Whether wallet money was viewed.
     * @param gmoneyBalance The balance of wallet money.
     */
    override fun setGmoneyState(gmoneyViewed: Boolean, gmoneyBalance: Double) {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[PaymentParams.GMoneyViewed] = gmoneyViewed
        params[PaymentParams.GMoneyBalance] = gmoneyBalance
        analyticsHelper.sendScreenView(CommonScreens.Checkout, params)
    }

    /**
     * Sends the taxi checkout event to Firebase with whether wallet money was seen.
     *
     * @param hasSeen Whether wallet money was seen.
     */
    override fun setSeenState(hasSeen: Boolean) {
        val params = hashMapOf<FirebaseParam, Any>(FirebaseParam.GETIR_MONEY to booleanToYesNo(hasSeen))
        analyticsHelper.sendFirebaseEvent(FirebaseEvent.TAXI_CHECKOUT, params)
    }

    /**
     * Converts a boolean value to "Y" or "N".
     */
    private fun booleanToYesNo(value: Boolean): String = if (value) "Y" else "N"

    // endregion

    /**
     * Loads the pending payment detail of a trip.
     *
     * On success the detail is passed to the output, otherwise the cancel dialog is shown.
     *
     * @param tripId The ID of the trip.
     * @param getirMoneyAmount The amount of wallet money.
     */
    override fun applyGetirMoneyAmount(
        tripId: String,
        getirMoneyAmount: Int
    ) {
        // This job is stored in the same field that getCheckoutAmountsAndGenerateTranId uses.
        // Starting either flow replaces the reference to the other, so onDestroyed cancels only
        // the most recently started one. Earlier jobs are not cancelled here.
        getCheckoutAmountsAndGenerateTranIdJob = CoroutineScope(Dispatchers.Default).launch {
            val result = pendingPaymentDetailUseCase.execute(
                GetPendingPaymentDetailUseCase.Param(
                    tripId,
                    getirMoneyAmount
                )
            )
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // A success with null data is handled exactly like a failure: the cancel
                    // dialog is shown.
                    if (result.data != null) {
                        loadingCallback.hideLoading()
                        mOutput.showPendingPaymentDetail(tripId, result.data!!)
                    } else {
                        loadingCallback.hideLoading()
                        mOutput.showPromptWithClick(PromptModel(-237, mOutput.getCancelDialog(), null)) { resultCode, _ ->
                            if (resultCode == 0) {
                                mOutput.hideTipSection()
                            }
                        }
                    }
                }
                is Resource.Failure -> {
                    loadingCallback.hideLoading()
                    mOutput.showPromptWithClick(PromptModel(-237, mOutput.getCancelDialog(), null)) { resultCode, _ ->
                        if (resultCode == 0) {
                            mOutput.hideTipSection()
                        }
                    }
                }
            }
        }
    }

    // endregion

    // region Checkout & Tip Operations

    /**
     * Calculates checkout amounts and generates a transaction ID.
     *
     * Passes the amounts, campaign info, courier tip, and formatted total payment to the output.
     *
     * @param tripId              Trip ID.
     * @param isLoadingActive     Whether to show loading UI.
     * @param tipAmount           Tip amount.
     * @param getirMoneyAmount    Applied wallet money amount.
     */
    override fun getCheckoutAmountsAndGenerateTranId(
        tripId: String,
        isLoadingActive: Boolean,
        tipAmount: Int,
        getirMoneyAmount: Int
    ) {
        // A new scope is created per call and is not tied to any lifecycle. The stored job is the
        // only handle onDestroyed has for cancelling it. Output calls in this block run on the
        // Default dispatcher.
        getCheckoutAmountsAndGenerateTranIdJob = CoroutineScope(Dispatchers.Default).launch {
            // Loading is shown and hidden under the same flag, so a caller passing false gets no
            // loading UI from this call on either outcome.
            if (isLoadingActive) loadingCallback.showLoading()

            // Load payment method from DataStore (default: empty)
            val paymentMethod = keyValueStore.getStringOrNull("last_selected_taxi_payment_method") ?: ""

            val request = CheckoutAmountsAndGenerateTranIdRequest(
                tripId = tripId,
                paymentMethod = paymentMethod,
                tipAmount = tipAmount,
                getirMoneyAmount = getirMoneyAmount
            )

            when (val result = checkoutAmountsUseCase.execute(request)) {
                is Resource.Success -> {
                    val dto = result.data.data
                    val amounts = CheckoutMapper.toCheckoutAmounts(dto?.paymentDetails?.paymentAmounts)
                    val campaign = CheckoutMapper.toCampaign(dto?.paymentDetails?.promo, paymentMethod)

                    mOutput.updateCheckoutAmounts(
                        tripId,
                        dto?.transactionId,
                        amounts,
                        campaign,
                        dto?.courierTip,
                        dto?.paymentDetails?.totalAmount,
                        dto?.paymentDetails?.creditCardAmount,
                        dto?.showTips,
                        dto?.paymentDetails?.formattedTotalAmount
                    )

                    // The promo popup is shown only after the amounts are pushed, and only when
                    // the response carries one.
                    dto?.paymentDetails?.promoInfo?.popup?.let { popup ->
                        val prompt = PromptModelMapper.map(
                            TaxiPrompt(
                                0,
                                ErrorActionType.NO_ACTION.ordinal,
                                popup,
                                null
                            )
                        )
                        mOutput.showPrompt(prompt)
                    }

                    if (isLoadingActive) loadingCallback.hideLoading()
                }

                is Resource.Failure -> {
                    // The result code 0 hides the tip section. Any other result code leaves the
                    // screen as it is.
                    mOutput.showPromptWithClick(PromptModel(-237, mOutput.getCancelDialog(), null)) { resultCode, _ ->
                        if (resultCode == 0) {
                            mOutput.hideTipSection()
                        }
                    }
                    if (isLoadingActive) loadingCallback.hideLoading()
                }

                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Confirms a Taxi purchase via API.
     *
     * On success → [TaxiCheckoutInteractorOutput.onCheckoutSuccess].
     * On failure → amounts are refreshed and error is shown.
     *
     * @param request The [CheckoutConfirmPaymentRequest] to be confirmed.
     * @param isPendingPayment Whether it's a pending payment.
     */
    private fun confirmTaxiPurchase(
        request: CheckoutConfirmPaymentRequest,
        isPendingPayment: Boolean
    ) {
        confirmTaxiPurchaseJob = CoroutineScope(Dispatchers.Default).launch {
            loadingCallback.showLoading()
            when (val result = confirmPaymentUseCase.execute(request)) {
                is Resource.Success -> {
                    mOutput.onCheckoutSuccess()
                    loadingCallback.hideLoading()

                    // Debt tracking happens only for pending payments. The property is read again,
                    // so it is asserted non-null after the check above.
                    if (request.pendingPayment != null) {
                        trackDebtPaid(
                            status = TipStatus.TIP_PAID.value,
                            errorName = "",
                            debtSource = request.pendingPayment!!.channel,
                            debtType = request.pendingPayment!!.type,
                            debtAmount = request.commitPurchaseRequest.amount
                        )
                    }
                }

                is Resource.Failure -> {
                    mOutput.setCheckoutClickable(true)

                    // After a failed confirm, a new transaction ID and fresh amounts are requested
                    // with the tip and wallet amounts of the failed request. A retry therefore
                    // does not reuse the old transaction ID. Pending payments use the
                    // pending-payment detail endpoint instead.
                    if (isPendingPayment) {
                        applyGetirMoneyAmount(
                            request.tripId,
                            request.commitPurchaseRequest.getirMoneyAmount
                        )
                    } else {
                        // isLoadingActive is false, so this refresh neither shows nor hides the
                        // loading UI itself.
                        getCheckoutAmountsAndGenerateTranId(
                            request.tripId,
                            false,
                            request.commitPurchaseRequest.tipAmount,
                            request.commitPurchaseRequest.getirMoneyAmount
                        )
                    }

                    // Server action 1 opens payment options, and 2 goes to the rating screen. Any
                    // other value, including null, shows the prompt without an action.
                    val errorAction = when (result.error.errorAction) {
                        1 -> ErrorActionType.GO_TO_PAYMENT_OPTIONS.value
                        2 -> ErrorActionType.GO_TO_RATE_SCREEN.value
                        else -> ErrorActionType.NO_ACTION.value
                    }
                    // Shown after the refresh has been launched. The prompt and the refreshed
                    // amounts can therefore reach the output in either order.
                    interactorOutput.showPrompt5(result.error.toPromptModel(errorAction))

                    // Unpaid debt is tracked only when the error carries a message. A failure with
                    // a null message sends neither this event nor the checkout error below.
                    if (request.pendingPayment != null) {
                        result.error.error?.let {
                            trackDebtPaid(
                                status = TipStatus.TIP_UNPAID.value,
                                errorName = it,
                                debtSource = request.pendingPayment!!.channel,
                                debtType = request.pendingPayment!!.type,
                                debtAmount = request.commitPurchaseRequest.amount
                            )
                        }
                    }

                    result.error.error?.let { errorMsg ->
                        trackCheckoutError(
                            request.tripId,
                            "${result.error.code}",
                            errorMsg
                        )
                    }
                }

                is Resource.Loading -> {
                    // No loading state handling for this use case.
                }
            }
        }
    }

    /**
     * Passes the amounts of a pending payment detail to the output.
     *
     * @param tripId Trip ID.
     * @param detail Pending payment detail.
     */
    override fun setTripPayment(tripId: String, detail: PendingPaymentDetailInformation) {
        // Pending payments have no campaign, courier tip or tip visibility, so those are passed as
        // null.
        mOutput.updateCheckoutAmounts(
            tripId,
            detail.transactionId,
            CheckoutMapper.toCheckoutAmountsFromDetails(detail.paymentDetails?.paymentAmounts),
            null,
            null,
            detail.paymentDetails?.totalAmount,
            detail.paymentDetails?.creditCardAmount,
            null,
            detail.paymentDetails?.formattedTotalAmount
        )
    }

    // endregion

    /**
     * Loads the waiting payment of a trip cancellation via API call.
     *
     * On success: [TaxiCheckoutInteractorOutput.showCancellationResult].
     * On failure: [TaxiCheckoutInteractorOutput.showPrompt].
     *
     * @param tripId Trip ID to fetch the waiting payment for.
     */
    override fun loadTripDetails(tripId: String) {
        getLastTripDetailsJob = CoroutineScope(Dispatchers.Default).launch {
            // Loading is started through the output but hidden through loadingCallback.
            mOutput.onLoadingStarted()

            when (val result = tripCancelWaitingPaymentUseCase.execute(
                GetTripCancelWaitingPaymentUseCase.Param(tripId)
            )) {
                is Resource.Success -> {
                    mOutput.showCancellationResult(result.data)
                    loadingCallback.hideLoading()
                }
                is Resource.Failure -> {
                    mOutput.showPrompt(result.error.toPromptModel())
                    loadingCallback.hideLoading()
                }
                is Resource.Loading -> {
                    // No loading state handling for this use case.
                }
            }
        }
    }

    /**
     * Loads the cancellation fee of a trip.
     *
     * On success: [TaxiCheckoutInteractorOutput.onPaymentResult].
     * On failure: [TaxiCheckoutInteractorOutput.showPrompt] and [TaxiCheckoutInteractorOutput.hideLoading].
     *
     * @param tripId The ID of the trip to check.
     */
    override fun checkTripPayment(tripId: String) {
        checkTripPaymentJob = CoroutineScope(Dispatchers.Default).launch {
            // This is called before the fee request starts, so it runs regardless of the request's
            // outcome.
            mOutput.navigateToCardAdd()
            when (val result =
                tripCancelFeeUseCase.execute(GetTripCancelFeeUseCase.Param(tripId))) {

                is Resource.Success -> {
                    // isSuccess may be null, either because the data is null or the field is. It
                    // is passed through as is.
                    mOutput.onPaymentResult(result.data?.isSuccess)
                }

                is Resource.Failure -> {
                    mOutput.showPrompt(result.error.toPromptModel())
                    mOutput.hideLoading()
                }

                is Resource.Loading -> {
                    // No loading state handling for this use case.
                }
            }
        }
    }

    /**
     * Loads the payment options for the taxi checkout screen.
     * Falls back to cash when cash was last selected and it's not a pending payment.
     */
    override fun handleAddNewCard(
        isAddNewCardClicked: Boolean,
        isPendingPayment: Boolean
    ) {
        // With nothing stored, the default selects cash, so a first visit takes the no-request
        // branch.
        val lastTaxiPaymentMethod =
            keyValueStore.getString("last_selected_taxi_payment_method", "GETIR_CASH")

        getPaymentOptionsJob = CoroutineScope(Dispatchers.Default).launch {
            // Pending payments always load card options, even when cash was the last selection.
            // Otherwise, stored cash skips the network call entirely.
            if (lastTaxiPaymentMethod == "GETIR_CASH" && !isPendingPayment) {
                setCashPaymentTypeOption()
            } else {
                loadingCallback.showLoading()
                paymentWorker.getPaymentOptions(
                    1,
                    mainThread,
                    paymentHelper,
                    7,
                    "getCards",
                    null,
                    configurationRepository.getCurrentActiveService(),
                    object : PaymentWorker.GetPaymentOptionsWorkerCallback {
                        override fun onInProgress() {
                            loadingCallback.showLoading()
                        }

                        override fun onOptionsLoaded(
                            getPaymentOptionsDTO: GetPaymentOptionsDTO,
                            userCards: ArrayList<PaymentOptionBO>?,
                            additionalButtonText: String?
                        ) {
                            val issuerModels = getPaymentOptionsDTO.issuerModels
                            val showBkm = getPaymentOptionsDTO.bkm
                            val istCard = getPaymentOptionsDTO.istCard
                            val availableMixedPayments =
                                getPaymentOptionsDTO.masterpassBO?.availableMixedPayments
                            val lastSelectedCard =
                                keyValueStore.getStringOrNull("last_selected_taxi_credit_card_name")
                            // Read again when the callback fires rather than reused from the value
                            // read before the request. A selection stored in between is therefore
                            // reflected.
                            val lastSelectedMethod = keyValueStore.getString("last_selected_taxi_payment_method", "GETIR_CASH")
                            interactorOutput.showCheckoutOptions(
                                1,
                                userCards,
                                issuerModels,
                                showBkm,
                                istCard,
                                availableMixedPayments,
                                lastSelectedCard,
                                lastSelectedMethod ?: "GETIR_CASH",
                                additionalButtonText,
                                true,
                                false,
                                isAddNewCardClicked,
                                isPendingPayment
                            )
                            loadingCallback.hideLoading()

                            mOutput.setCheckoutClickable(true)
                        }

                        override fun onPaymentAction(paymentAction: PaymentActionBO) {
                            // Only action 1 is handled. Any other action value is ignored, and the
                            // confirm button is left unchanged.
                            if (paymentAction.action == 1) {
                                mOutput.setCheckoutClickable(true)
                                // The flag is written before the dialog is shown. The dialog
                                // appears at most once while the flag stays true, whatever the
                                // user answers.
                                if (!keyValueStore.getBoolean("payment_action_mfs_dialog_show_on_checkout", false)) {
                                    keyValueStore.putBoolean("payment_action_mfs_dialog_show_on_checkout", true)
                                    mOutput.showPromptWithClick(
                                        PromptModel(
                                            -237,
                                            DialogBO().apply {
                                                message = paymentAction.message
                                                positiveButton.text = paymentAction.positiveButton
                                                negativeButton.text = paymentAction.negativeButton
                                            },
                                            null
                                        )
                                    ) { resultCode, _ ->
                                        if (resultCode == 0) {
                                            mOutput.showTipSection()
                                        }
                                    }
                                }
                            }
                        }

                        // All three error callbacks fall back to cash instead of surfacing the
                        // error. This stores cash as the last method and dismisses the dialog.
                        override fun onError(promptModel: PromptModel?) {
                            loadingCallback.hideLoading()

                            setCashPaymentTypeOption()
                        }

                        override fun onError(errorCode: Int) {
                            loadingCallback.hideLoading()

                            setCashPaymentTypeOption()
                        }

                        override fun onErrorWithRetry(
                            errorCode: Int,
                            completionCallback: WaitingThread.CompletionCallback
                        ) {
                            loadingCallback.hideLoading()

                            setCashPaymentTypeOption()
                        }
                    }
                )
            }
        }
    }

    /**
     * Selects cash as the taxi payment method.
     * The selected card name is cleared when [isPreTip] is `false`.
     */
    override fun setCashPaymentTypeOption(isPreTip: Boolean?) {
        // The card name is cleared only when isPreTip is exactly false. A null or true value keeps
        // the stored card name.
        keyValueStore.putString("last_selected_taxi_payment_method", "GETIR_CASH")
        if (isPreTip == false) {
            keyValueStore.putString("last_selected_taxi_credit_card_name", "")
        }
        interactorOutput.dismissDialog()
    }

    /**
     * Sets the Taxi payment method.
     *
     * This function sets the Taxi payment method to the given [taxiPaymentMethod].
     *
     * @param taxiPaymentMethod Taxi payment method.
     */
    override fun setTaxiPaymentMethod(taxiPaymentMethod: String) {
        keyValueStore.putString("last_selected_taxi_payment_method", taxiPaymentMethod)
    }

    /**
     * Sends the wallet money checkbox click event.
     *
     * @param isSelected `true` if selected, `false` if not.
     * @param tripId ID of the trip.
     */
    override fun setTripSelected(isSelected: Boolean, tripId: String) {
        // OptPosition carries the checkbox's selected state.
        val params = hashMapOf<BaseParams, Any>(
            CommonParams.ServiceType to 7,
            CommonParams.OptPosition to isSelected,
            CommonParams.OrderId to tripId,
        )
        analyticsHelper.sendEvent(PaymentEvents.GetirMoneyCheckboxClicked, params)
    }

    /**
     * Sends an analytics event for payment flow tracking.
     *
     * @param eventName Event identifier.
     * @param source Source screen - [HumanizedNames].
     * @param action User action - [PaymentUserActions].
     * @param actionItem Action item (optional).
     * @param result Result status (optional).
     * @param orderId Order/Transaction ID (optional).
     * @param targetScreen Target screen - [HumanizedNames].
     * @param errorCode Error code (optional).
     * @param errorMessage Error message (optional).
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
    ) {
        // The service type comes from the active service here, not from the fixed 7 used by the
        // other events.
        analyticsHelper.sendEvent(
            eventName,
            PaymentEventMapper.fieldsToMap(
                serviceType = configurationRepository.getCurrentActiveService(),
                source = source,
                action = action,
                actionItem = actionItem,
                result = result,
                orderId = orderId,
                target = targetScreen,
                eventName = eventName,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * Processes digital payment through MasterPass or MFS payment helper.
     *
     * @param pendingPayment Pending payment info (optional).
     */
    fun checkoutDigital(
        paymentOption: PaymentOptionBO,
        tripId: String,
        method: String,
        commitPurchaseRequest: CommitPurchaseRequest,
        lastSelectedCard: String,
        transactionId: String,
        pendingPayment: PendingPayment?
    ) {
        loadingCallback.showLoading()

        val client = mClientRepository.getClient()

        // A null or anonymous client gets the checkout error. A client that is not activated gets
        // the no-card prompt instead of a purchase.
        if (client != null && !client.isAnonymous) {
            if (!client.isActivated) {
                mOutput.showNoCard()
            } else {
                paymentHelper.makePurchase(
                    MakePurchaseRequest(
                        client = client,
                        config = configurationRepository.config,
                        order = createBaseOrder(transactionId = transactionId),
                        paymentType = 1,
                        paymentAmount = commitPurchaseRequest.creditCardAmount.toLong(),
                        paymentOption = paymentOption
                    ),
                    object : PaymentHelper.PurchaseCallback {
                        // The IC and NFC callbacks are no-ops in this flow.
                        override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {}

                        override fun continueToCheckout(
                            paymentToken: String?,
                            icUid: String?,
                            icTransactionId: String?,
                            authentication3dUrl: String?
                        ) {
                            // A RedirectionIn event is logged only when an authentication URL is
                            // present. A plain token return logs nothing here.
                            if (!authentication3dUrl.isNullOrBlank()) {
                                sendAnalyticsEvent(
                                    eventName = CommonEvents.RedirectionIn,
                                    source = HumanizedNames.NAME_MASTERPASS.value,
                                    action = PaymentUserActions.ACTION_CHECKOUT.value,
                                    actionItem = authentication3dUrl,
                                    result = "Success",
                                    orderId = transactionId,
                                    targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                                    errorMessage = null
                                )
                            }
                            // This mutates the caller's commitPurchaseRequest in place. The same
                            // object is then wrapped in the confirm request below, so these fields
                            // travel with it. paymentType 1 matches the paymentType given to
                            // MakePurchaseRequest.
                            with(commitPurchaseRequest) {
                                this.bankIca = paymentOption.bankIca
                                this.masterPassToken = paymentToken
                                this.countryCode = "TR"
                                this.paymentType = 1
                            }

                            val paymentInfo = paymentOption

                            val taxiPaymentParams = PaymentParameters(
                                1,
                                lastSelectedCard,
                                paymentInfo.cardNo,
                                paymentInfo.cardId,
                                paymentInfo.cardStatus,
                                true,
                                paymentInfo.loyaltyCode ?: "",
                                paymentInfo.productName ?: "",
                                paymentInfo.eftCode ?: ""
                            )

                            // For digital payments, pending state is derived from pendingPayment
                            // being non-null, not from a caller flag.
                            confirmTaxiPurchase(
                                request = CheckoutConfirmPaymentRequest(
                                    tripId,
                                    method,
                                    commitPurchaseRequest,
                                    taxiPaymentParams,
                                    "GETIR",
                                    pendingPayment
                                ),
                                isPendingPayment = pendingPayment != null
                            )
                        }

                        override fun MFSOnInProgress() {
                            loadingCallback.showLoading()
                        }

                        // The button stays disabled while the token is fetched. Both error paths
                        // below enable it again.
                        override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                            mOutput.setCheckoutClickable(false)

                            paymentWorker.getPaymentTokenWithActiveService(
                                1,
                                "checkout",
                                paymentOption,
                                object : PaymentWorker.PaymentTokenWorkerCallback {
                                    override fun onSuccess(
                                        paymentToken: String,
                                        macroMerchantId: String,
                                        tokenPaymentType: String
                                    ) {
                                        // The merchant ID is stored before the token is handed
                                        // back, so it is already saved when the helper resumes the
                                        // commit.
                                        paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)

                                        paymentTokenCallback?.gotPaymentTokenForCommitPurchase(
                                            paymentToken,
                                            tokenPaymentType
                                        )
                                    }

                                    override fun onError(promptModel: PromptModel?) {
                                        mOutput.setCheckoutClickable(true)

                                        mOutput.showPrompt(promptModel)
                                    }

                                    override fun onError(errorCode: Int) {
                                        mOutput.setCheckoutClickable(true)

                                        mOutput.showErrorPrompt(errorCode)
                                    }
                                },
                                true,
                                7,
                                false,
                                commitPurchaseRequest.formattedTotalAmount.toString()
                            )
                        }

                        override fun MFSOnNeedMasterpassDialog(
                            token: String,
                            newDialogId: Int,
                            authentication3dUrl: String?,
                            purchaseCallback: PaymentHelper.PurchaseCallback
                        ) {
                            // call analytics
                            sendAnalyticsEvent(
                                eventName = CommonEvents.RedirectionOut,
                                source = HumanizedNames.NAME_CHECKOUT.value,
                                action = PaymentUserActions.ACTION_CHECKOUT.value,
                                actionItem = authentication3dUrl,
                                result = null,
                                orderId = transactionId,
                                targetScreen = HumanizedNames.NAME_MASTERPASS.value,
                                errorMessage = null,
                            )
                            // Loading is hidden while the 3D Secure dialog is up.
                            // continueToCheckout shows it again through confirmTaxiPurchase.
                            loadingCallback.hideLoading()

                            mOutput.show3DSecureDialog(
                                newDialogId,
                                token,
                                authentication3dUrl,
                                {
                                    // Dismissing the dialog forwards to the dismiss handler of the
                                    // callback given by the helper.
                                    purchaseCallback.MFSDismissMasterPassDialog()
                                },
                                { verifyToken, paycellUid ->
                                    purchaseCallback.continueToCheckout(
                                        verifyToken,
                                        null,
                                        null,
                                        paycellUid
                                    )
                                }
                            )
                        }

                        override fun MFSOnCanceled() {
                            loadingCallback.hideLoading()

                            mOutput.setCheckoutClickable(true)

                            mOutput.hideProgress()
                        }

                        override fun MFSDismissMasterPassDialog() {
                            loadingCallback.hideLoading()

                            mOutput.showPaymentMethods()
                        }

                        // The card name is updated only when one is given. The button is enabled
                        // in both cases.
                        override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                            cardName?.let { mOutput.setSelectedCardName(it) }
                            mOutput.setCheckoutClickable(true)
                        }

                        override fun onLogPaymentEvent(
                            event: String?,
                            alias: String?,
                            responseCode: String?,
                            responseMessage: String?
                        ) {
                            paymentWorker.reportPaymentResult(
                                event,
                                alias,
                                responseCode,
                                responseMessage
                            )
                        }

                        override fun ICReadTimeOut(waitedMillis: Long) {}

                        override fun ICNewCardState(newState: Int) {}

                        override fun ICTryAgain() {}

                        // The error prompt is shown first, then a RedirectionIn event with result
                        // "Error" carries the code and message.
                        override fun onError(errorCode: Int, errorMessage: String?) {
                            loadingCallback.hideLoading()

                            mOutput.setCheckoutClickable(true)

                            mOutput.showErrorPrompt(errorCode)

                            sendAnalyticsEvent(
                                eventName = CommonEvents.RedirectionIn,
                                source = HumanizedNames.NAME_MASTERPASS.value,
                                action = PaymentUserActions.ACTION_CHECKOUT.value,
                                actionItem = null,
                                result = "Error",
                                orderId = transactionId,
                                targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                                errorCode = errorCode,
                                errorMessage = errorMessage,
                            )
                        }

                        override fun onError(promptModel: PromptModel?) {
                            loadingCallback.hideLoading()

                            mOutput.setCheckoutClickable(true)

                            // Code -254 is shown with a click handler that ignores the result.
                            // Every other prompt, including a null one, uses the plain prompt.
                            if (promptModel?.code != -254) {
                                mOutput.showPrompt(promptModel)
                            } else {
                                mOutput.showPromptWithClick(promptModel) { _, _ -> }
                            }
                        }
                    }
                )
            }
        } else {
            mOutput.showCheckoutError()
        }
    }

    /**
     * The only effect is hiding the loading UI. Amounts are not reloaded.
     */
    override fun refreshCheckout() {
        loadingCallback.hideLoading()
    }

    override fun commitPurchase(
        tripId: String,
        method: String,
        commitPurchaseRequest: CommitPurchaseRequest,
        paymentParameters: PaymentParameters,
        isPendingPayment: Boolean,
        transactionId: String,
        selectedPaymentOption: PaymentOptionBO?,
        pendingPayment: PendingPayment?
    ) {
        // Disabled before any work starts. Failure and cancel paths in confirmTaxiPurchase and
        // checkoutDigital set it clickable again.
        mOutput.setCheckoutClickable(false)

        val lastSelectedMethodName =
            keyValueStore.getString("last_selected_taxi_payment_method", "GETIR_CASH")
        // If no card name is stored, the string "GETIR_CASH" is what reaches checkoutDigital as
        // the last selected card.
        val lastSelectedCardName =
            keyValueStore.getString("last_selected_taxi_credit_card_name", "GETIR_CASH")
        trackCheckoutStarted(
            orderId = tripId,
            cartAmount = commitPurchaseRequest.amount.toLong(),
            paymentMethod = TaxiPaymentMethods.getSegmentValue(
                lastSelectedMethodName ?: "GETIR_CASH"
            )
        )

        // A missing stored method counts as cash. Cash confirms directly with the caller's
        // paymentParameters. Any other method goes through checkoutDigital, which builds its own
        // PaymentParameters from the selected option.
        if ((lastSelectedMethodName ?: "GETIR_CASH") == "GETIR_CASH") {
            confirmTaxiPurchase(
                request = CheckoutConfirmPaymentRequest(
                    tripId,
                    method,
                    commitPurchaseRequest,
                    paymentParameters,
                    "GETIR",
                    pendingPayment
                ),
                isPendingPayment = isPendingPayment
            )
        } else {
            // Card payment flow.
            selectedPaymentOption?.let {
                checkoutDigital(
                    paymentOption = it,
                    tripId = tripId,
                    method = method,
                    commitPurchaseRequest = commitPurchaseRequest,
                    lastSelectedCard = lastSelectedCardName ?: "GETIR_CASH",
                    transactionId = transactionId,
                    pendingPayment = pendingPayment
                )
            }
        }
    }

    // endregion

    private fun createBaseOrder(transactionId: String): BaseOrderBO {
        // Only the transaction ID is set on the base order passed to the purchase.
        return BaseOrderBO().apply {
            this.transactionId = transactionId
        }
    }
}

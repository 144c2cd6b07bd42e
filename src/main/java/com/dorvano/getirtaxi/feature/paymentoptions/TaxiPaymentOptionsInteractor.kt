/*
 * Runs the taxi tip payment flow and its analytics on top of BasePaymentOptionsInteractor,
 * reporting every visible result through the output view. sendTipPayment asks for checkout amounts
 * and a transaction id, and commitPurchase uses that transaction id to start a purchase through
 * PaymentHelper. Its callback object fetches a payment token when asked, handles 3-D Secure
 * redirection, and in continueToCheckout hands a filled request to confirmTaxiPurchase. A failed
 * confirmation calls sendTipPayment again for fresh amounts. The selected payment method and card
 * name are shared through the key-value store. Each coroutine is kept in a Job field so
 * onDestroyed can cancel it.
 */
package com.dorvano.getirtaxi.feature.paymentoptions

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.BiTaksiParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.api.request.MakePurchaseRequest
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.paymentoptions.BasePaymentOptionsInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.ChangePaymentMethodRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutAmountsAndGenerateTranIdRequest
import com.dorvano.getirtaxi.data.model.request.CheckoutConfirmPaymentRequest
import com.dorvano.getirtaxi.data.model.request.CommitPurchaseRequest
import com.dorvano.getirtaxi.data.model.request.PaymentParameters
import com.dorvano.getirtaxi.domain.usecase.checkout.ChangePaymentMethodUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.CheckoutConfirmPaymentUseCase
import com.dorvano.getirtaxi.domain.usecase.checkout.GetCheckoutAmountsAndGenerateTranIdUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetPreTipCardToCashMessageUseCase
import com.dorvano.getirtaxi.util.mapper.checkout.CheckoutMapper
import com.dorvano.getirtaxi.util.toPromptModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Builds on BasePaymentOptionsInteractor and passes most dependencies up to it. The
 * analyticsHelper, loadingCallback and loadPaymentOptions used below are not declared here, so
 * they come from that base class. Every coroutine is launched in a new CoroutineScope on
 * Dispatchers.Default, so output calls are made from background threads.
 */
class TaxiPaymentOptionsInteractor(
        private var output: TaxiPaymentOptionsInteractorOutput,
        private val configurationRepository: ConfigurationRepository,
        private val clientRepository: ClientRepository,
        private val environmentRepository: EnvironmentRepository,
        mainThread: MainThread,
        paymentRepository: PaymentRepository,
        private val paymentHelper: PaymentHelper,
        private val paymentWorker: PaymentWorker,
        logger: Logger,
        private val keyValueDataStore: KeyValueDataStore,
        private val getCheckoutAmountsAndGenerateTranIdUseCase: GetCheckoutAmountsAndGenerateTranIdUseCase,
        private val checkoutConfirmPaymentUseCase: CheckoutConfirmPaymentUseCase,
        private val changePaymentMethodUseCase: ChangePaymentMethodUseCase,
        private val getPreTipCardToCashMessageUseCase: GetPreTipCardToCashMessageUseCase,
) : BasePaymentOptionsInteractor(output, mainThread,
        configurationRepository, clientRepository, paymentRepository, keyValueDataStore, paymentHelper, paymentWorker, logger), TaxiPaymentOptionsInteractorInput {

    companion object {}

    /**
     * Holds the most recent sendTipPayment coroutine. A new call overwrites the reference without
     * cancelling the earlier job, so onDestroyed can only cancel the newest one.
     */
    private var checkoutAmountsJob: Job? = null

    /**
     * Holds the coroutine launched by commitPurchase, which creates the purchase callback object.
     */
    private var confirmPaymentJob: Job? = null

    /**
     * Holds the coroutine from confirmTaxiPurchase, which sends the final confirmation request.
     */
    private var taxiPurchaseJob: Job? = null

    /**
     * Holds the coroutine from changePaymentMethod.
     */
    private var changePaymentMethodJob: Job? = null

    /**
     * Holds the coroutine from showAddCardScreen that fetches the pre-tip dialog message.
     */
    private var preTipCardToCashJob: Job? = null

    /**
     * Sends one payment analytics event. PaymentEventMapper builds the field map from the current
     * active service and the given values, and any optional argument that is left out is passed on
     * as null.
     */
    private fun logPaymentEvent(eventName: CommonEvents,
                                source: String,
                                action: String,
                                actionItem: String? = null,
                                result: String? = null,
                                orderId: String? = null,
                                targetScreen: String,
                                errorCode: Int? = null,
                                errorMessage: String? = null
    ) {
        analyticsHelper.sendEvent(eventName, PaymentEventMapper.fieldsToMap(
                configurationRepository.getCurrentActiveService(),
                source,
                action,
                actionItem,
                result,
                orderId,
                targetScreen,
                eventName,
                errorCode,
                errorMessage
        ))
    }

    /**
     * Records a PaymentMethods screen view with a fixed ServiceType of 7 and the caller's source
     * string.
     */
    override fun trackPaymentSource(source: String) {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[CommonParams.Source] = source
        analyticsHelper.sendScreenView(CommonScreens.PaymentMethods, params)
    }

    /**
     * Fetches the checkout amounts and a new transaction id for a tip. The result goes to
     * output.showCheckoutAmounts, whose transaction id is what commitPurchase later needs. The
     * spinner is shown first and hidden on both Success and Failure.
     */
    override fun sendTipPayment(tripId: String, tipAmount: Int, getirMoneyAmount: Int) {
        checkoutAmountsJob = CoroutineScope(Dispatchers.Default).launch {
            loadingCallback.showLoading()

            // Uses the method most recently stored by setSelectedCardName or setPaymentMethod, and
            // falls back to an empty string when nothing has been stored yet.
            val paymentMethod =
                    keyValueDataStore.getStringOrNull("last_selected_taxi_payment_method")
                            ?: ""
            
            val request = CheckoutAmountsAndGenerateTranIdRequest(
                    tripId,
                    paymentMethod,
                    tipAmount,
                    getirMoneyAmount
            )

            when (val response = getCheckoutAmountsAndGenerateTranIdUseCase.execute(request)) {
                is Resource.Success -> {
                    // If the response carries no data, nothing is shown, but the loading indicator
                    // is still hidden below.
                    response.data?.let{
                        output.showCheckoutAmounts(
                                tripId,
                                it.data?.transactionId,
                                CheckoutMapper.toCheckoutAmounts(it.data?.paymentDetails?.paymentAmounts),
                                it.data?.paymentDetails?.totalAmount
                        )
                    }
                    loadingCallback.hideLoading()
                }
                is Resource.Failure -> {
                    // Shows a prompt with code -237 built on the output's warning dialog. Only a
                    // click that reports button code 0 calls showLoadingView; any other code just
                    // closes the prompt.
                    PromptModel(-237, output.warningDialog, null).apply {
                        output.showPromptWithClick(this) { code, _ ->
                            if (code == 0) {
                                output.showLoadingView()
                            }
                        }
                    }
                    loadingCallback.hideLoading()
                }
                // The Loading branch leaves the spinner visible because hideLoading is never
                // called here.
                Resource.Loading -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Sends a TipSent event. ServiceType is fixed at 7 and PaymentMethod at 1, and the caller
     * supplies status, amount and error details. confirmTaxiPurchase passes status 100 for both
     * success and failure, with empty error strings on success.
     */
    override fun sendTipSentTrackEvent(amount: Int, errorName: String, errorCode: String, status: Int) {
        val params = hashMapOf<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[BiTaksiParams.Status] = status
        params[CommonParams.PaymentMethod] = 1
        params[BiTaksiParams.ErrorCode] = errorCode
        params[BiTaksiParams.ErrorName] = errorName
        params[BiTaksiParams.Amount] = amount
        analyticsHelper.sendEvent(CommonEvents.TipSent, params)
    }

    /**
     * Derives the stored payment method from the card name. A null or empty name gives
     * "GETIR_CASH" and any other name gives "GETIR_DIGITAL", so a card named "Work" stores
     * "GETIR_DIGITAL". The card name itself is then stored as given, even when it is null.
     */
    override fun setSelectedCardName(cardName: String?) {
        keyValueDataStore.putString(
            "last_selected_taxi_payment_method",
            if (cardName.isNullOrEmpty()) "GETIR_CASH" else "GETIR_DIGITAL"
        )
        keyValueDataStore.putString("last_selected_taxi_credit_card_name", cardName)
    }

    /**
     * Writes to the same key as setSelectedCardName, so whichever of the two runs last sets the
     * method that sendTipPayment sends.
     */
    override fun setPaymentMethod(paymentMethod: String) {
        keyValueDataStore.putString("last_selected_taxi_payment_method", paymentMethod)
    }

    override fun trackPaymentMethodsScreenSource(source: String?) {
        analyticsHelper.sendScreenWithSource(CommonScreens.PaymentMethods, source)
    }

    /**
     * Starts the card purchase for a tip. It needs the transactionId from a previous
     * sendTipPayment result. The callback chain below ends in confirmTaxiPurchase on success, or
     * in prompts and events on errors.
     */
    override fun commitPurchase(
        tripId: String,
        method: String,
        commitPurchaseRequest: CommitPurchaseRequest,
        paymentParameters: PaymentParameters,
        isPendingPayment: Boolean,
        transactionId: String,
        selectedPaymentOption: PaymentOptionBO,
        tipAmount: Int,
        getirMoneyAmount: Int,
    ) {
        // Read once on the calling thread, before the coroutine starts. continueToCheckout uses
        // this captured value even if the stored name changes while the purchase is running.
        val selectedCardName = keyValueDataStore.getString("last_selected_taxi_credit_card_name", "")
        confirmPaymentJob = CoroutineScope(Dispatchers.Default).launch {
            loadingCallback.showLoading()
            val client = clientRepository.getClient()
            // A missing or anonymous client, and below an inactivated one, only gets
            // showLoadingView. The spinner shown above is not hidden on these paths and no
            // purchase is attempted.
            if (client == null || client.isAnonymous) {
                output.showLoadingView()
            } else {
                if (!client.isActivated) {
                    output.showLoadingView()
                } else {
                    // Wraps the transaction id in a bare BaseOrderBO. The request carries the
                    // credit card amount converted from Int to Long, for example 150 becomes 150L.
                    paymentHelper.makePurchase(
                        MakePurchaseRequest(
                            client,
                            configurationRepository.getConfig(),
                            createBaseOrder(transactionId),
                            1,
                            commitPurchaseRequest.creditCardAmount.toLong(),
                            selectedPaymentOption
                        ),
                        object : PaymentHelper.PurchaseCallback {
                            // Only a prompt with code -254 gets a click handler. Button code 0
                            // calls sendTipPayment again, so new amounts and a new transaction id
                            // are fetched. Any other prompt, including null, goes to showPrompt
                            // with no follow-up.
                            override fun onError(promptModel: PromptModel?) {
                                loadingCallback.hideLoading()
                                if (promptModel?.code == -254) {
                                    output.showPromptWithClick(promptModel) { code, _ ->
                                        if (code == 0) {
                                            sendTipPayment(tripId, tipAmount, getirMoneyAmount)
                                        }
                                    }
                                } else {
                                    output.showPrompt(promptModel)
                                }
                            }

                            // Numeric errors show an error prompt and log a RedirectionIn event
                            // from Masterpass back to checkout with result "Error", carrying the
                            // code and message.
                            override fun onError(errorCode: Int, errorMessage: String?) {
                                loadingCallback.hideLoading()
                                output.showErrorPrompt(errorCode)
                                logPaymentEvent(
                                    eventName = CommonEvents.RedirectionIn,
                                    source = HumanizedNames.NAME_MASTERPASS.value,
                                    action = PaymentUserActions.ACTION_CHECKOUT.value,
                                    result = "Error",
                                    orderId = transactionId,
                                    targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                                    errorCode = errorCode,
                                    errorMessage = errorMessage,
                                )
                            }

                            // This callback and the three after it have no behaviour in this flow.
                            override fun ICNewCardState(newState: Int) {
                                //do nothing
                            }

                            override fun ICReadTimeOut(waitedMillis: Long) {
                                //do nothing
                            }

                            override fun ICTryAgain() {
                                //do nothing
                            }

                            override fun IstCardNeedNFCCheck(nfcCheckCallback: PaymentHelper.NFCCheckCallback?) {
                                //do nothing
                            }

                            // This flow treats dismissal of the Masterpass dialog as a successful
                            // payment. It re-enables selection, which MFSPaymentTokenNeeded had
                            // disabled.
                            override fun MFSDismissMasterPassDialog() {
                                loadingCallback.hideLoading()
                                output.setSelectionClickable(true)
                                output.onPaymentSuccess()
                            }

                            // Cancellation also re-enables selection, but it ends the payment flow
                            // instead of reporting success.
                            override fun MFSOnCanceled() {
                                loadingCallback.hideLoading()
                                output.setSelectionClickable(true)
                                output.finishPaymentFlow()
                            }

                            override fun MFSOnInProgress() {
                                loadingCallback.showLoading()
                            }

                            // A null card name is ignored. Otherwise the name is passed to
                            // output.showCardNameSelected.
                            override fun MFSOnMoveCardToMasterpassNeeded(cardName: String?) {
                                cardName?.let {
                                    output.showCardNameSelected(it)
                                }
                            }

                            // Hides the spinner and hands the dialog id, token, 3-D Secure URL and
                            // callback to the output for the secure step. It then logs a
                            // RedirectionOut event from checkout to Masterpass, with the URL as
                            // the action item and no result.
                            override fun MFSOnNeedMasterpassDialog(
                                token: String,
                                newDialogId: Int,
                                authentication3dUrl: String?,
                                purchaseCallback: PaymentHelper.PurchaseCallback
                            ) {
                                loadingCallback.hideLoading()
                                output.start3dSecurePayment(newDialogId, token, authentication3dUrl, purchaseCallback)

                                logPaymentEvent(
                                    eventName = CommonEvents.RedirectionOut,
                                    source = HumanizedNames.NAME_CHECKOUT.value,
                                    action = PaymentUserActions.ACTION_CHECKOUT.value,
                                    actionItem = authentication3dUrl,
                                    orderId = transactionId,
                                    targetScreen = HumanizedNames.NAME_MASTERPASS.value
                                )
                            }

                            // Disables payment selection while a token is fetched. Both error
                            // callbacks enable it again. On success it stays disabled until
                            // MFSDismissMasterPassDialog or MFSOnCanceled runs.
                            override fun MFSPaymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                                output.setSelectionClickable(false)

                                paymentWorker.getPaymentTokenWithActiveService(
                                    1,
                                    "checkout",
                                    selectedPaymentOption,
                                    object : PaymentWorker.PaymentTokenWorkerCallback {
                                        override fun onError(promptModel: PromptModel?) {
                                            output.setSelectionClickable(true)
                                            output.showPrompt(promptModel)
                                        }

                                        override fun onError(errorCode: Int) {
                                            output.setSelectionClickable(true)
                                            output.showErrorPrompt(errorCode)
                                        }

                                        override fun onSuccess(
                                            paymentToken: String,
                                            macroMerchantId: String,
                                            tokenPaymentType: String
                                        ) {
                                            // The macro merchant id is saved before the token is
                                            // handed back. If paymentTokenCallback is null, the
                                            // token is not passed on at all.
                                            paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)

                                            paymentTokenCallback?.gotPaymentTokenForCommitPurchase(
                                                paymentToken,
                                                tokenPaymentType
                                            )
                                        }
                                    },
                                    true,
                                    7,
                                    false
                                )
                            }

                            // Runs once the payment step has produced a token. The success event
                            // is logged only when a non-blank 3-D Secure URL came back, meaning a
                            // redirect took place. It then completes the caller's
                            // commitPurchaseRequest and sends it to confirmTaxiPurchase.
                            override fun continueToCheckout(paymentToken: String?, icUid: String?, icTransactionId: String?, authentication3dUrl: String?) {
                                if (!authentication3dUrl.isNullOrBlank()) {
                                    logPaymentEvent(
                                        eventName = CommonEvents.RedirectionIn,
                                        source = HumanizedNames.NAME_MASTERPASS.value,
                                        action = PaymentUserActions.ACTION_CHECKOUT.value,
                                        actionItem = authentication3dUrl,
                                        result = "Success",
                                        orderId = transactionId,
                                        targetScreen = HumanizedNames.NAME_CHECKOUT.value
                                    )
                                }

                                // These writes change the same CommitPurchaseRequest object that
                                // was passed into commitPurchase, so the caller's instance also
                                // holds the token, bank ICA, country code "TR" and payment type 2.
                                commitPurchaseRequest.bankIca = selectedPaymentOption.bankIca
                                commitPurchaseRequest.masterPassToken = paymentToken
                                commitPurchaseRequest.countryCode = "TR"
                                commitPurchaseRequest.paymentType = 2

                                val _method = selectedPaymentOption.cardNo
                                val paymentMethodId = selectedPaymentOption.cardId
                                val status = selectedPaymentOption.cardStatus
                                // Optional card fields become empty strings, so PaymentParameters
                                // never receives null for these three.
                                val loyaltyCode = selectedPaymentOption.loyaltyCode ?: ""
                                val productName = selectedPaymentOption.productName ?: ""
                                val eftCode = selectedPaymentOption.eftCode ?: ""

                                // Uses payment type 2, the card name read at the start of
                                // commitPurchase, and the card number, id and status of the
                                // selected option.
                                val params = PaymentParameters(
                                    2,
                                    selectedCardName,
                                    _method, paymentMethodId,
                                    status,
                                    true,
                                    loyaltyCode,
                                    productName,
                                    eftCode
                                )

                                // Builds the confirmation with the trip id, the caller's method,
                                // the completed purchase request, these parameters, the fixed
                                // value "GETIR" and null as the last argument.
                                confirmTaxiPurchase(
                                    CheckoutConfirmPaymentRequest(
                                        tripId,
                                        method,
                                        commitPurchaseRequest,
                                        params,
                                        "GETIR",
                                        null,
                                    )
                                )

                            }

                            // Forwards payment result details unchanged to the payment worker.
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
                        }
                    )
                }
            }
        }
    }

    /**
     * Sends the payment method change. Success and Failure behave the same: the empty state is
     * shown only when the caller asked for it, and the spinner is hidden either way. The response
     * content is not read.
     */
    override fun changePaymentMethod(showEmptyState: Boolean, changePaymentMethodRequest: ChangePaymentMethodRequest) {
        changePaymentMethodJob = CoroutineScope(Dispatchers.Default).launch {

            loadingCallback.showLoading()

            when (val response = changePaymentMethodUseCase.execute(changePaymentMethodRequest)) {
                is Resource.Success -> {
                    if (showEmptyState) {
                        output.showEmptyState()
                    }
                    loadingCallback.hideLoading()
                }
                is Resource.Failure -> {
                    if (showEmptyState) {
                        output.showEmptyState()
                    }
                    loadingCallback.hideLoading()
                }
                Resource.Loading -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Keeps the base screen tracking, then sets the analytics user name to the taxi payment
     * options screen constant.
     */
    override fun trackScreen(screenName: String?) {
        super.trackScreen(screenName)
        analyticsHelper.setUserName(GAScreenNames.TAXI_PAYMENT_OPTIONS.value)
    }


    /**
     * Only tells the output that loading has ended; no button state is computed here.
     */
    override fun updateAddCardButton() {
        output.onLoadingChanged(false)
    }

    /**
     * Reads back the values written by setSelectedCardName and setPaymentMethod. The elvis
     * operators turn a null read into an empty string, so output always receives non-null strings.
     */
    override fun refreshPaymentOptions() {
        val selectedCardName = keyValueDataStore.getString("last_selected_taxi_credit_card_name", "")
        val selectedCardType = keyValueDataStore.getString("last_selected_taxi_payment_method", "")
        output.showCardSelectedPrompt(selectedCardName ?: "", selectedCardType ?: "")
    }

    /**
     * Sends the final checkout confirmation. On success it reports a TipSent event and starts the
     * purchase on the output, without hiding the spinner here. On failure it shows an error and
     * requests fresh checkout amounts for another attempt.
     */
    private fun confirmTaxiPurchase(checkoutRequest: CheckoutConfirmPaymentRequest) {
        this.taxiPurchaseJob = CoroutineScope(Dispatchers.Default).launch {
            loadingCallback.showLoading()

            when (val response = checkoutConfirmPaymentUseCase.execute(checkoutRequest)) {
                is Resource.Success -> {
                    sendTipSentTrackEvent(checkoutRequest.commitPurchaseRequest.amount, "", "", 100)
                    output.onPurchaseStarted()
                }
                is Resource.Failure -> {
                    // Errors that map to a prompt with a dialog show that prompt. Errors without
                    // one fall back to the generic payment error view.
                    response.error.toPromptModel().let {
                        if (it.dialog != null) {
                            output.showPrompt(it)
                        } else {
                            output.showPaymentError()
                        }
                    }
                    // Fetches new amounts and a transaction id for the same trip, tip and balance
                    // amounts. sendTipPayment returns right after launching its own coroutine,
                    // which shows and hides loading by itself.
                    sendTipPayment(checkoutRequest.tripId, checkoutRequest.commitPurchaseRequest.tipAmount, checkoutRequest.commitPurchaseRequest.getirMoneyAmount, )
                    loadingCallback.hideLoading()
                    val taxiError = response.error
                    val errorName = taxiError.error
                    val errorCode = taxiError.code
                    // The failure event is sent only when the error has both a name and a code.
                    // The code is passed through toInt before it becomes a string.
                    if (errorName != null && errorCode != null) {
                        sendTipSentTrackEvent(checkoutRequest.commitPurchaseRequest.amount, errorName, errorCode.toInt().toString(), 100)
                    }
                }
                Resource.Loading -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Creates an order that carries only the transaction id; every other field keeps the
     * BaseOrderBO default.
     */
    private fun createBaseOrder(transactionID: String): BaseOrderBO {
        return BaseOrderBO().apply {
            this.transactionId = transactionID
        }
    }

    /**
     * Closes nothing itself. It only records a TipCheckout screen view with ServiceType 7 and the
     * tip checkout source.
     */
    override fun dismissPaymentOptions() {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 7
        params[CommonParams.Source] = SegmentSource.TIP_CHECKOUT.value

        analyticsHelper.sendScreenView(CommonScreens.TipCheckout, params)
    }

    /**
     * Fetches the message for the pre-tip card-to-cash dialog and shows it only on Success with
     * non-null data. Failures and Loading show nothing, and no loading indicator is used here.
     */
    override fun showAddCardScreen() {
        preTipCardToCashJob = CoroutineScope(Dispatchers.Default).launch {
            when (val response = getPreTipCardToCashMessageUseCase.execute(Unit)) {
                is Resource.Success -> {
                    response.data?.let {
                        output.showDialog(it)
                    }
                }
                else -> {
                    // do nothing
                }
            }

        }
    }

    override fun showPaymentLoading() {
    }

    override fun reset() {
    }

    /**
     * Cancels and clears all five stored jobs before handing off to the base class teardown, so
     * coroutines started here stop calling the output after destruction.
     */
    override fun onDestroyed() {
        checkoutAmountsJob?.cancel()
        checkoutAmountsJob = null
        confirmPaymentJob?.cancel()
        confirmPaymentJob = null
        taxiPurchaseJob?.cancel()
        taxiPurchaseJob = null
        changePaymentMethodJob?.cancel()
        changePaymentMethodJob = null
        preTipCardToCashJob?.cancel()
        preTipCardToCashJob = null
        super.onDestroyed()
    }

    /**
     * Forwards a redirection event with no order id or error code, so the mapper receives null for
     * both.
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
        logPaymentEvent(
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
     * Shows loading and sets the tip section's visibility from selectCardAfterAdded. It then
     * reloads the payment options through the base loadPaymentOptions for the current active
     * service, with null as the last argument.
     */
    override fun onCardAddedOnCheckout(isNewCardAddedOnCheckout: Boolean, selectCardAfterAdded: Boolean) {
        loadingCallback.showLoading()
        output.setTipSectionVisible(selectCardAfterAdded)
        loadPaymentOptions(
                isNewCardAddedOnCheckout,
                configurationRepository.getCurrentActiveService(),
                null)
    }
}

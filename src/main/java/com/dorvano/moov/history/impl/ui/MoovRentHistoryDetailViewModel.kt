/*
 * Backs a rental history detail screen. It holds the rental detail and the user's payment
 * sections, merges them into one UI state, and pays an outstanding debt through an injected
 * payment helper. One-shot screen effects (loading, toasts, dialogs, errors) and payment
 * confirmation events travel over two separate buffered channels that the screen collects. A debt
 * payment runs in order: payment options are fetched and a card is chosen, then
 * startCheckoutProcess asks for a recurring token, and either the debt is paid at once or an
 * external card checkout runs first and its callbacks lead to a confirmed payment. Card labels and
 * error texts come from the screen through setPaymentOptionErrors and are kept in viewModelState
 * next to the chosen card and the token detail.
 */
package com.dorvano.moov.history.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import com.dorvano.moov.checkout.shared.data.model.request.MoovCheckoutSelectedCardRequest
import com.dorvano.moov.checkout.shared.data.model.request.MoovGetRecurringTokenRequest
import com.dorvano.moov.checkout.shared.domain.model.MoovGetRecurringTokenUIModel
import com.dorvano.moov.checkout.shared.domain.usecase.GetRecurringTokenUseCase
import com.dorvano.moov.checkout.shared.domain.usecase.InitiateRecurringTokenUseCase
import com.dorvano.moov.checkout.shared.domain.usecase.NoGetRecurringToken
import com.dorvano.moov.checkout.shared.presentation.event.MoovConfirmPaymentEvent
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.history.impl.R as MoovHistoryR
import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import com.dorvano.moov.history.impl.domain.model.MoovHistoryAgreementUIModel
import com.dorvano.moov.history.impl.domain.model.MoovHistoryDocumentItem
import com.dorvano.moov.history.impl.domain.model.MoovHistoryInvoiceUIModel
import com.dorvano.moov.history.impl.domain.model.MoovHistoryPriceDetailTypes
import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryDetailUIModel
import com.dorvano.moov.history.impl.domain.model.toDocumentItem
import com.dorvano.moov.history.impl.domain.model.toUiState
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCase
import com.dorvano.moov.history.impl.domain.usecase.GetRentRateResultUseCase
import com.dorvano.moov.history.impl.domain.usecase.PayDebtUseCase
import com.dorvano.moov.history.shared.MoovHistoryEventHelper
import com.dorvano.moov.paymentoption.shared.MoovErrorState
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem
import com.dorvano.moov.paymentoption.shared.domain.model.toPaymentSectionItems
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory, so the payment helper is handed in at runtime while the use
 * cases and the other helpers are injected.
 */
class MoovRentHistoryDetailViewModel @AssistedInject constructor(
    private val getRentHistoryDetailUseCase: GetRentHistoryDetailUseCase,
    private val getRentRateResultUseCase: GetRentRateResultUseCase,
    private val payDebtUseCase: PayDebtUseCase,
    private val initiateRecurringTokenUseCase: InitiateRecurringTokenUseCase,
    private val getRecurringTokenUseCase: GetRecurringTokenUseCase,
    @Assisted private val paymentHelper: MoovPaymentConsumer,
    private val eventHelper: MoovHistoryEventHelper,
    private val checkoutMainHelper: MoovCheckoutMainHelper,
    private val paymentOptionMainHelper: MoovPaymentOptionMainHelper,
) : ViewModel() {

    /**
     * Stays null until setHistoryDetail or a successful getHistoryDetail stores a detail; while it
     * is null, the UI state is built from the payment sections alone.
     */
    private val rentHistoryDetailState: MutableStateFlow<MoovRentHistoryDetailUIModel?> = MutableStateFlow(null)
    private val paymentSectionsState = MutableStateFlow<List<PaymentSectionItem>>(emptyList())

    /**
     * Buffered, so send only suspends once the buffer fills. receiveAsFlow hands each effect to a
     * single collector, so effects are consumed once and not replayed.
     */
    private val _effects = Channel<HistoryDetailEffect>(capacity = Channel.BUFFERED)
    private val effects = _effects.receiveAsFlow()

    /**
     * Payment confirmation events are kept apart from screen effects and are exposed only through
     * getPaymentEvents.
     */
    private val _events = Channel<MoovConfirmPaymentEvent>(capacity = Channel.BUFFERED)
    private val events = _events.receiveAsFlow()

    /**
     * Holds the screen-supplied texts plus the selected card and the recurring token detail that
     * the later payment steps read back.
     */
    private val viewModelState = MutableStateFlow(HistoryDetailViewModelState())

    /**
     * Any change to either source re-emits the state; with no detail yet, the state carries only
     * the payment sections. WhileSubscribed(5_000) keeps the upstream alive for five seconds after
     * the last collector leaves, so a quick resubscribe does not restart it.
     */
    private val uiState: StateFlow<HistoryDetailUiState> = combine(
        rentHistoryDetailState,
        paymentSectionsState,
    ) { detail, paymentSections ->
        detail?.toUiState(
            paymentSections = paymentSections,
        ) ?: HistoryDetailUiState(
            paymentSections = paymentSections,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        HistoryDetailUiState()
    )

    fun setHistoryDetail(
        historyDetail: MoovRentHistoryDetailUIModel,
    ) {

        // Only the first detail is kept. Later calls leave the stored detail unchanged, so a
        // detail already fetched by getHistoryDetail is not replaced by the argument.
        if (rentHistoryDetailState.value == null) {
            rentHistoryDetailState.update {
                historyDetail
            }
        }

        // Checks the stored detail, not the argument, and runs on every call. Two calls while the
        // stored detail has a debt therefore fetch payment options twice.
        if (rentHistoryDetailState.value?.hasDebt == true) {
            getPaymentOptions()
        }

    }

    /**
     * Builds a fresh state instead of copying the old one, so any card or recurring token detail
     * stored earlier is cleared. Call it before payment options load.
     */
    fun setPaymentOptionErrors(itemAddCard: String, noPaymentOptionError: String) {
        viewModelState.update {
            HistoryDetailViewModelState(
                cardButtonLabel = itemAddCard,
                noPaymentMessage = noPaymentOptionError,
            )
        }
    }

    fun getRentHistoryDetail(): MoovRentHistoryDetailUIModel? {
        return rentHistoryDetailState.value
    }

    fun getAgreements(): List<MoovHistoryAgreementUIModel>? {
        return getRentHistoryDetail()?.agreementList
    }

    fun getInvoices(): List<MoovHistoryInvoiceUIModel>? {
        return getRentHistoryDetail()?.invoiceList
    }

    fun getInvoicePdfs(): List<MoovHistoryInvoiceUIModel>? {
        return getRentHistoryDetail()?.invoicePdfList
    }

    fun getHistoryDetail(rentId: String? = null) {
        // Uses the given id, or else the stored detail's id. With neither, it returns without
        // fetching anything.
        val detailId = rentId ?: getRentHistoryDetail()?.rentId ?: return
        getRentHistoryDetailUseCase.getRentHistoryDetail(detailId, true)
            .onStart {
                // Loading is shown when collection starts and hidden when the flow ends, whether
                // it succeeds or fails.
                onLoadingChange(true)
            }.onCompletion {
                onLoadingChange(false)
            }.onEach { detail ->
                rentHistoryDetailState.update {
                    // Each emitted detail replaces the stored one without any check, unlike
                    // setHistoryDetail.
                    detail
                }
            }.catch { throwable ->
                if (throwable is NoRentHistoryDetail) {
                    _effects.send(HistoryDetailEffect.OnNoHistoryDetail)
                } else {
                    _effects.send(HistoryDetailEffect.ShowGenericError(throwable))
                }
            }.launchIn(viewModelScope)
    }

    fun getUiState(): StateFlow<HistoryDetailUiState> = uiState

    fun getEffects(): Flow<HistoryDetailEffect> = effects

    fun checkSuccessRate(toastMessage: String) {
        // Only a successful result that carries true shows the warning toast; a false value or a
        // failed result does nothing.
        getRentRateResultUseCase.getRentRateResult().onSuccess { isRateSuccessful ->
            if (isRateSuccessful) {
                viewModelScope.launch {
                    _effects.send(
                        HistoryDetailEffect.ShowToast(
                            ToastUI(
                                message = toastMessage,
                                icon = MoovHistoryR.drawable.ic_moov_toast_warning,
                            )
                        )
                    )
                }
            }
        }
    }

    fun createErrorDialog(
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
    ): DialogError {
        // Null texts become empty strings, and both button callbacks are empty lambdas.
        return DialogError(
            message = message.orEmpty(),
            positiveText = DialogError.PositiveAction(positiveButtonText.orEmpty()) {},
            negativeText = DialogError.NegativeAction(negativeButtonText.orEmpty()) {},
        )
    }

    private fun handlePaymentErrorWithCode(errorCode: Int) {
        viewModelScope.launch {
            // The mapping runs in a coroutine. A null result from the helper sends nothing.
            // Otherwise a Dialog becomes Failure, a Toast becomes ShowToast and None becomes
            // FailureDefault.
            paymentOptionMainHelper.mapErrorCodeToPrompt(errorCode)?.let { errorState ->
                val errorEvent = when (errorState) {
                    is MoovErrorState.Dialog -> MoovConfirmPaymentEvent.Failure(
                        errorDialog = errorState.dialogError,
                    )

                    is MoovErrorState.Toast -> MoovConfirmPaymentEvent.ShowToast(
                        errorState.toastUI
                    )

                    MoovErrorState.None -> MoovConfirmPaymentEvent.FailureDefault
                }
                _events.send(errorEvent)
            }
        }
    }

    fun mapInvoicesToDocuments(
        invoiceList: List<MoovHistoryInvoiceUIModel>?,
        invoicePDFList: List<MoovHistoryInvoiceUIModel>?,
    ): List<MoovHistoryDocumentItem>? {
        // Pairs the lists by position. Each invoice takes the URL of the PDF at the same index
        // when the PDF list is non-empty, and gets no PDF when that list is null or empty. For
        // example, invoices [A, B] with PDFs [pA, pB] give A with pA and B with pB, both tagged
        // with the stored vehicle name. A null invoice list returns null.
        return invoiceList?.mapIndexed { index, invoice ->
            invoice.toDocumentItem(
                vehicle = getRentHistoryDetail()?.vehicleName,
                invoicePDF = if (invoicePDFList.isNullOrEmpty()) null else invoicePDFList[index].url,
            )
        }
    }

    fun getPaymentEvents(): Flow<MoovConfirmPaymentEvent> {
        return events
    }

    override fun onCleared() {
        // Closing the effects channel ends the effects flow for its collector.
        _effects.close()
        super.onCleared()
    }

    fun markDetailUpdated() {
        // Sets hasDebt to true on the stored detail; when no detail is stored, the state stays
        // null.
        rentHistoryDetailState.update {
            it?.copy(hasDebt = true)
        }
    }

    fun trackPaymentError(errorAction: Int) {
        // Sends the amount of the first price detail as the payment option value, whatever that
        // entry's type is.
        eventHelper.trackErrorAction(
            errorAction = errorAction,
            rentId = getRentHistoryDetail()?.rentId,
            paymentOption = getRentHistoryDetail()?.priceDetails?.firstOrNull()?.amount,
        )
    }

    fun trackRentDetails() {
        // Reads the stored detail once. The two amounts are picked by price detail type, so a type
        // that is absent sends null for its amount.
        val item = getRentHistoryDetail()
        eventHelper.trackRentSummary(
            item?.vehicle?.plateValue,
            item?.vehicle?.modelValue,
            item?.vehicle?.vehicleImageValue,
            item?.rentId,
            item?.duration,
            item?.startDate,
            item?.distance,
            item?.priceDetails?.firstOrNull {
                it.type == MoovHistoryPriceDetailTypes.TO_BE_PAID_AMOUNT.value
            }?.amount,
            item?.priceDetails?.firstOrNull { it.type == MoovHistoryPriceDetailTypes.PAID_AMOUNT.value }
                ?.amount
        )
    }

    fun getRecurringTokenDetail(): MoovGetRecurringTokenUIModel? {
        return viewModelState.value.recurringTokenDetail
    }


    fun getSelectedPaymentOption(): MoovPaymentOption? {
        return viewModelState.value.creditCard
    }

    /**
     * Sends the rent summary event and fetches the recurring token to start the debt payment.
     */
    fun startCheckoutProcess() {
        // Tracking runs in its own coroutine, and getRecurringToken starts without waiting for it.
        viewModelScope.launch {
            trackRentDetails()
        }
        getRecurringToken()
    }

    fun onErrorWithPrompt(isInitiateRecurringToken: Boolean): (Any?) -> Unit {
        // Returns a callback for the payment helper. A dialog's positive action refreshes the
        // detail only when isInitiateRecurringToken is true (the recurring payment path);
        // otherwise it does nothing. A null prompt sends no effect.
        return { prompt: Any? ->
            viewModelScope.launch {
                prompt?.let {
                    when (val errorState = paymentOptionMainHelper.mapPromptToErrorState(it)) {
                        is MoovErrorState.Dialog -> {
                            _effects.send(
                                HistoryDetailEffect.ShowDialog(
                                    errorDialog = errorState.dialogError,
                                    onPositiveAction = if (isInitiateRecurringToken) {
                                        HistoryDetailAction.RefreshHistoryDetail
                                    } else {
                                        HistoryDetailAction.None
                                    },
                                )
                            )
                        }

                        is MoovErrorState.Toast -> {
                            _effects.send(
                                HistoryDetailEffect.ShowToast(
                                    errorState.toastUI
                                )
                            )
                        }

                        MoovErrorState.None -> Unit
                    }
                }
            }
            // Runs as soon as the coroutine is launched, not after the effect is sent, and it also
            // runs when the prompt is null.
            onLoadingChange(false)
        }
    }

    fun onLoadingChange(isLoading: Boolean) {
        // Each call launches its own send, so rapid true and false calls reach the collector as
        // separate effects.
        viewModelScope.launch {
            _effects.send(HistoryDetailEffect.OnLoading(isLoading))
        }
    }

    // PaymentConsumer consumer callbacks for state sync
    private fun onLoadingStarted() {
        onLoadingChange(true)
    }

    private fun onPaymentOptionsResult(masterPassRequired: Boolean, title: String?, message: String?, key: String?) {
        onLoadingChange(false)
        // When required, the dialog reuses the parameters: title becomes the message, message the
        // positive button text and key the negative button text. The dialog carries the
        // account-linking action.
        if (masterPassRequired) {
            viewModelScope.launch {
                _effects.send(HistoryDetailEffect.ShowDialog(errorDialog = createErrorDialog(message = title, positiveButtonText = message, negativeButtonText = key), HistoryDetailAction.LinkMasterPassAccountToGetir))
            }
        }
    }

    private fun onUserCardsLoaded(cards: List<MoovPaymentOption>, isUserCardAvailable: Boolean, isUserMixedCardAvailable: Boolean, moovMixedPayment: MoovMixedPayment?, totalAmount: String?) {
        onLoadingChange(false)
        viewModelScope.launch {
            // A null or empty total falls back to the stored card button label. For example, a
            // totalAmount of "" or null gives cardButtonLabel, while "150.00" is used as the
            // title.
            val title = totalAmount?.ifEmpty { viewModelState.value.cardButtonLabel } ?: viewModelState.value.cardButtonLabel
            val selectedOption = checkoutMainHelper.lastSelectedCardNameOrNull
            // The helper picks the card to preselect using the last selected card name, and builds
            // the option list shown in the sections.
            val (selectedCard, moovPaymentOptions) = checkoutMainHelper.getSelectedCreditCardAndCreateMoovPaymentOptions(
                moovPaymentOptions = cards,
                title = title,
                lastSelectedCard = selectedOption,
            )
            // Storing the card first makes it available to the recurring token and debt requests;
            // updating the sections then re-emits uiState.
            viewModelState.update {
                it.copy(creditCard = selectedCard)
            }
            paymentSectionsState.update { moovPaymentOptions.toPaymentSectionItems() }
        }
    }

    /**
     * Wired as the helper's hide-loading callback; the status is not read.
     */
    private fun onCardSelectionCancel(status: Int) {
        onLoadingChange(false)
    }

    private fun onCardSelectionFailed(status: Int) {
        onLoadingChange(false)
        viewModelScope.launch {
            _effects.send(HistoryDetailEffect.OnCheckoutError)
        }
    }

    fun createSelectPaymentOptionsErrorPrompt() {
        viewModelScope.launch {
            // Uses the message stored by setPaymentOptionErrors.
            _effects.send(HistoryDetailEffect.ShowToast(ToastUI(message = viewModelState.value.noPaymentMessage, icon = MoovHistoryR.drawable.ic_moov_toast_warning)))
        }
    }

    fun getPaymentOptions() {
        // Shows loading, then lets the payment helper fetch the options and report back through
        // the private callbacks. Errors while fetching options get prompts whose dialogs take no
        // follow-up action.
        onLoadingChange(true)
        paymentHelper.fetchPaymentOptions(
            activeService = checkoutMainHelper.currentActiveService,
            onPaymentOptionsResult = { masterPassRequired, title, message, key -> onPaymentOptionsResult(masterPassRequired, title, message, key) },
            onUserCardsLoaded = { cards, isUserCardAvailable, isUserMixedCardAvailable, moovMixedPayment, totalAmount ->
                onUserCardsLoaded(cards, isUserCardAvailable, isUserMixedCardAvailable, moovMixedPayment, totalAmount)
            },
            onShowLoading = ::onLoadingStarted,
            onHideLoading = ::onCardSelectionCancel,
            onGetPaymentOptionsError = onErrorWithPrompt(isInitiateRecurringToken = false),
            onSelectCardFailed = ::onCardSelectionFailed,
        )
    }

    private fun onRecurringPaymentRequired(paymentRequest: Any?) {
        // Confirms the payment with the selected card and the request built by the checkout.
        // Prompt errors offer a refresh, and status failures are mapped by code through
        // handlePaymentErrorWithCode.
        paymentHelper.confirmPayment(
            activeService = checkoutMainHelper.currentActiveService,
            paymentOption = getSelectedPaymentOption(),
            paymentApiRequest = paymentRequest,
            isDebtPart = false,
            onShowLoading = { },
            onPaymentError = onErrorWithPrompt(isInitiateRecurringToken = true),
            onPaymentFailed = { status -> onPaymentError(status) },
        )
    }

    /**
     * Hands the status, the token and both continuation callbacks to the screen as an event, which
     * leaves the choice to dismiss or continue with the screen.
     */
    private fun onMasterPassDialogRequired(status: Int, token: String, message: String?, dismissMFSMasterPassDialog: () -> Unit, continueToCheckout: (String?, String?) -> Unit) {
        onLoadingChange(false)
        viewModelScope.launch {
            _events.send(MoovConfirmPaymentEvent.NeedMasterpassDialog(status, token, message, dismissMFSMasterPassDialog, continueToCheckout))
        }
    }

    /**
     * Forwards the title to the screen as a move-card event and hides loading.
     */
    private fun onMasterPassRequired(title: String?) {
        onLoadingChange(false)
        viewModelScope.launch {
            _events.send(MoovConfirmPaymentEvent.MoveCardToMasterpass(title))
        }
    }

    /**
     * The checkout reports this status as another numeric type; it is converted with toInt before
     * it arrives here.
     */
    private fun onRecurringError(status: Int) {
        onLoadingChange(false)
        handlePaymentErrorWithCode(status)
    }

    private fun onPaymentError(status: Int) {
        onLoadingChange(false)
        handlePaymentErrorWithCode(status)
    }

    private fun retryPayment() {
        // Starts the debt payment and the token initiation back to back. Both are launched in
        // viewModelScope and run concurrently, not one after the other.
        payDebt()
        initiateRecurringToken()
    }

    private fun getRecurringToken() {
        // Every card field is read from the selected option, so with no selected card the request
        // carries nulls. The null card check happens later, in initiateRecurringPayment.
        getRecurringTokenUseCase.getRecurringToken(
            MoovGetRecurringTokenRequest(
                MoovCheckoutSelectedCardRequest(
                    getSelectedPaymentOption()?.isMasterPass,
                    getSelectedPaymentOption()?.cardName,
                    getSelectedPaymentOption()?.maskedCardNumber,
                    getSelectedPaymentOption()?.cardId,
                    getSelectedPaymentOption()?.bankIca,
                    getSelectedPaymentOption()?.cardBrand,
                    getSelectedPaymentOption()?.cardBin,
                    getSelectedPaymentOption()?.cardType,
                    getSelectedPaymentOption()?.uniqueId,
                    getSelectedPaymentOption()?.cardStatus,
                )
            )
        ).onStart {
            // Loading is not switched off on success here; payDebt, the guard in
            // initiateRecurringPayment or the checkout callbacks switch it off.
            onLoadingChange(true)
        }.onEach { recurringToken ->
            viewModelState.update {
                // Stored before branching, because payDebt and initiateRecurringPayment read the
                // product id and other token fields back from the state.
                it.copy(recurringTokenDetail = recurringToken)
            }
            // With an available token the debt is paid directly, otherwise the recurring payment is set up first
            if (recurringToken.isTokenAvailable) {
                payDebt()
            } else {
                initiateRecurringPayment()
            }
        }.catch { throwable ->
            onLoadingChange(false)
            // A NoGetRecurringToken failure ends quietly with loading hidden; any other failure
            // shows the checkout error.
            if (throwable !is NoGetRecurringToken) {
                _effects.send(HistoryDetailEffect.OnCheckoutError)
            }
        }.launchIn(viewModelScope)
    }

    private fun initiateRecurringPayment() {
        // Without a selected card, it hides loading and shows the no-payment toast instead of
        // starting the checkout.
        if (getSelectedPaymentOption() == null) {
            onLoadingChange(false)
            createSelectPaymentOptionsErrorPrompt()
            return
        }
        val item = getRecurringTokenDetail()
        // The checkout receives the token's expiry date, product id and maximum amount. Its
        // callbacks route retries, loading, account registration, prompts and recurring payment
        // outcomes back into this class.
        paymentHelper.startMasterPassCheckout(
            activeService = checkoutMainHelper.currentActiveService,
            checkoutClient = checkoutMainHelper.client,
            checkoutConfig = checkoutMainHelper.config,
            tokenExpireDate = item?.tokenExpireDate,
            recurringTokenProductId = item?.productId,
            recurringTokenMaxAmount = item?.tokenMaxAmount,
            selectedPaymentOption = getSelectedPaymentOption(),
            onRetry = { retryPayment() },
            onStartPayment = { onLoadingStarted() },
            onRegisterMasterPassCallback = { requestId -> onMasterPassRequired(requestId) },
            onMasterPassResult = { actionStatus, token, message, dismissMFSMasterPassDialog, continueToCheckout ->
                onMasterPassDialogRequired(actionStatus, token, message, dismissMFSMasterPassDialog, continueToCheckout)
            },
            onRecurringPaymentNeeded = { request -> onRecurringPaymentRequired(request) },
            onRecurringPaymentFailed = { status -> onRecurringError(status.toInt()) }
        )
    }

    fun payDebt() {
        // Pays with the stored rent id, the recurring token's product id and the selected card.
        // The first card-request flag is passed as true here rather than read from the card, as
        // getRecurringToken does.
        payDebtUseCase.payDebt(
            MoovCheckoutPayDebtBody(
                rentId = getRentHistoryDetail()?.rentId,
                clientGSM = checkoutMainHelper.clientGSM,
                productId = getRecurringTokenDetail()?.productId,
                clientCountryCode = checkoutMainHelper.clientCountryCode,
                selectedCardRequest = MoovCheckoutSelectedCardRequest(
                    true,
                    getSelectedPaymentOption()?.cardName,
                    getSelectedPaymentOption()?.maskedCardNumber,
                    getSelectedPaymentOption()?.cardId,
                    getSelectedPaymentOption()?.bankIca,
                    getSelectedPaymentOption()?.cardBrand,
                    getSelectedPaymentOption()?.cardBin,
                    getSelectedPaymentOption()?.cardType,
                    getSelectedPaymentOption()?.uniqueId,
                    getSelectedPaymentOption()?.cardStatus,
                ),
                is3ds = true
            )
        ).onStart {
            onLoadingChange(true)
        }.onCompletion {
            onLoadingChange(false)
        }.onEach { debtPaidPromptState ->
            getHistoryDetail()
            // A null prompt state falls back to the default success event. The detail is refreshed
            // by the stored rent id before either outcome is reported.
            val event = debtPaidPromptState?.let {
                MoovConfirmPaymentEvent.SuccessDebtPaid(
                    successPrompt = it,
                )
            } ?: MoovConfirmPaymentEvent.SuccessDebtPaidDefault
            _events.send(event)
        }.catch { throwable ->
            getHistoryDetail()
            // After a failure, the detail is refreshed the same way before the throwable is passed
            // to the screen.
            _events.send(
                MoovConfirmPaymentEvent.FailureThrowable(throwable)
            )
        }.launchIn(viewModelScope)
    }

    private fun initiateRecurringToken() {
        // Fire and forget: emitted values are not used, and errors are swallowed by the empty
        // catch.
        initiateRecurringTokenUseCase.initiateRecurringToken(
            productId = getRentHistoryDetail()?.productId,
        )
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Callers pass only the payment helper; everything else comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: MoovPaymentConsumer): MoovRentHistoryDetailViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider. The cast is unchecked because create
         * always returns this view model, whatever class is requested.
         */
        fun provideFactory(assistedFactory: MoovRentHistoryDetailViewModel.Factory, paymentHelper: MoovPaymentConsumer): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(paymentHelper) as T
            }
        }
    }
}

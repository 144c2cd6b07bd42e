/*
 * Backs a payment options screen by driving MarketPaymentManager and turning its PaymentState
 * stream into a StateFlow of screen state plus a channel of one-off UI effects.
 * fetchPaymentOptions must run first: it configures and binds the manager, then collects its
 * states, and until a PaymentOptionsGot state arrives with a non-null list, uiState stays Loading.
 * UI actions enter through handleEvent, which calls the manager, fires analytics use cases and
 * emits effects. Later manager results, such as a deletion or a BKM change, return through the
 * same collected stream and usually trigger a refresh. The key-value store keeps the last selected
 * card and method and one-time flags for the link account sheet.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData
import com.dorvano.market.R
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.common.payment.PaymentState
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.LinkAccountActionType
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.PaymentOptionsUIEffect
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.PaymentOptionsUIEvent
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.state.PaymentOptionsUIState
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.GetISTCardInfoUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SaveLastSelectedPaymentMethodUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendAddNewCardSegmentEventUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendCardChangedSegmentEventUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendDeleteCardSuccessfullyEventUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendMasterPassAccountLinkedGAEventUseCase
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendNewCreditCardAddedEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MarketPaymentOptionsViewModel @Inject constructor(
    private val paymentManager: MarketPaymentManager,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val saveLastSelectedPaymentMethodUseCase: SaveLastSelectedPaymentMethodUseCase,
    private val sendCardChangedSegmentEventUseCase: SendCardChangedSegmentEventUseCase,
    private val sendDeleteCardSuccessfullyEventUseCase: SendDeleteCardSuccessfullyEventUseCase,
    private val sendAddNewCardSegmentEventUseCase: SendAddNewCardSegmentEventUseCase,
    private val sendNewCreditCardAddedEventsUseCase: SendNewCreditCardAddedEventsUseCase,
    private val sendDynamicSegmentEventUseCase: SendDynamicSegmentEventUseCase,
    private val sendMasterPassAccountLinkedGAEventUseCase: SendMasterPassAccountLinkedGAEventUseCase,
    private val getISTCardConfigUseCase: GetISTCardInfoUseCase,
    private val marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Written by the delete click and read later when the PaymentOptionDeleted state arrives, so
     * the toast shows the message of the most recent delete request; a second delete before the
     * first finishes overwrites it.
     */
    private var toastMessage: String = ""

    /**
     * Read each time a PaymentOptionsGot state is mapped, so a value assigned later only shows up
     * in the next Success state, not in one already emitted.
     */
    var paymentInfo: PaymentInfo? = null

    /**
     * Starts as Loading and becomes Success only from a PaymentOptionsGot state with a non-null
     * option list, or is copied when the link account sheet closes.
     */
    private val mutableUiState = MutableStateFlow<PaymentOptionsUIState>(PaymentOptionsUIState.Loading)
    val uiState: StateFlow<PaymentOptionsUIState> = mutableUiState.asStateFlow()

    fun sendDynamicEventUseCase(
        eventName: CommonEvents.RedirectionIn,
        source: String,
        action: String,
        result: String,
        targetScreen: String,
        errorMessage: String? = null,
    ) {
        // The current order id is read inside the coroutine, so the event carries the id current
        // when it runs, not when this method was called.
        viewModelScope.launch {
            sendDynamicSegmentEventUseCase.getExecutable(
                SendDynamicSegmentEventUseCase.Params(
                    eventName = eventName,
                    source = source,
                    action = action,
                    result = result,
                    orderId = getCurrentOrderUseCase.currentOrderId(),
                    targetScreen = targetScreen,
                    errorMessage = errorMessage
                )
            )
        }
    }

    fun sendMasterPassAccountLinkedGAEvents() {
        viewModelScope.launch {
            sendMasterPassAccountLinkedGAEventUseCase.getExecutable(Unit)
        }
    }

    fun sendNewCreditCardAddedEvents(paymentMethod: Int, isMasterpassCardAddedWithRedirection: Boolean) {
        viewModelScope.launch {
            sendNewCreditCardAddedEventsUseCase.execute(
                SendNewCreditCardAddedEventsUseCase.Params(
                    paymentMethod,
                    isMasterpassCardAddedWithRedirection
                )
            )
        }
    }

    /**
     * A Channel created with no capacity argument is a rendezvous channel, so each send suspends
     * until a collector takes the effect; that is why every send here runs inside a launched
     * coroutine, and with receiveAsFlow each effect reaches only one collector.
     */
    private val effectChannel = Channel<PaymentOptionsUIEffect>()
    val effects: Flow<PaymentOptionsUIEffect> = effectChannel.receiveAsFlow()

    val dependencies: MarketDependencyProvider
        get() = marketDependencyProvider

    /**
     * Maps one manager state onto the screen: option lists become Success, deletions and BKM
     * changes refresh the list, error states end loading and show an error or prompt, and the
     * branches with empty bodies ignore their state here.
     */
    private fun PaymentState.handlePaymentState() {
        when (this) {
            is PaymentState.PaymentOptionsGot -> {
                onLoadingEnded()
                // This return leaves the whole handler, so a null list ends loading but keeps the
                // previous uiState, which is still Loading on a first fetch.
                val options = this.options ?: return
                // shouldShowLinkAccountSheet writes its flag while this state is built, so for
                // action 1 the first emission gets true and every later emission, even after a
                // refresh, gets false.
                mutableUiState.value = PaymentOptionsUIState.Success(
                    options = options.toCollection(ArrayList()),
                    selected = selectedCard,
                    isMasterPassDown = paymentManager.isMasterPassDown,
                    paymentInfo = paymentInfo,
                    showLinkAccountBottomSheet = shouldShowLinkAccountSheet(),
                    linkAccountAction = linkAccountActionType()
                )
                // Auto-selects an option by sending the same OnItemClick effect a user tap would:
                // in the MasterPass flow the first option of type 1, otherwise the first option
                // reporting isNewAddedCard; if none matches, no effect is sent.
                viewModelScope.launch {
                    if (paymentManager.isMasterPassFlow) {
                        options.find { it.type == 1 }?.let {
                            effectChannel.send(PaymentOptionsUIEffect.OnItemClick(it))
                        }
                    } else {
                        options.find { it.isNewAddedCard() }?.let {
                            effectChannel.send(PaymentOptionsUIEffect.OnItemClick(it))
                        }
                    }
                }
            }

            is PaymentState.PaymentOptionDeleted -> viewModelScope.launch {
                // The success event is sent first, then the toast with the stored message, and the
                // list is reloaded last so the deleted card disappears.
                sendDeleteCardSuccessfullyEventUseCase.getExecutable(Unit)
                showPrompt(
                    PromptModel(
                        toastList = arrayListOf(
                            ToastBO(drawableResId = R.drawable.ic_toast, message = toastMessage)
                        )
                    )
                )
                refreshPaymentOptions()
            }

            is PaymentState.NewMasterPassDialog -> {}
            is PaymentState.RouteForMoveCardToMasterpass -> {}
            is PaymentState.UnLinkBKM -> {
                // Unlike deletion, this refreshes before showing the prompt carried by the state,
                // and the analytics event goes out in a separate coroutine.
                onLoadingEnded()
                refreshPaymentOptions()
                showPrompt(promptModel)
                viewModelScope.launch {
                    sendDeleteCardSuccessfullyEventUseCase.getExecutable(Unit)
                }
            }

            // A newly added BKM card only reloads the list; the reloaded options come back as a
            // PaymentOptionsGot state.
            PaymentState.PaymentBKMAdded -> refreshPaymentOptions()
            is PaymentState.ErrorPrompt -> {
                onLoadingEnded()
                showPrompt(prompt)
            }

            is PaymentState.Checkout -> {}
            PaymentState.DismissMasterPassDialog -> {}
            is PaymentState.ErrorPromptType -> {}
            is PaymentState.ErrorWithCallback -> {
                onLoadingEnded()
                // Ends loading before the error is shown, so the loading indicator does not stay
                // up behind the error.
                showError(errorCode)
            }
            is PaymentState.ChangeCheckoutButtonClickableStatus -> {}
            is PaymentState.ErrorPromptWithCallback -> {}

            // Loading indicator changes requested by the manager are passed straight through to
            // the base view model.
            PaymentState.StartLoading -> onLoadingStarted()
            PaymentState.EndLoading -> onLoadingEnded()

            PaymentState.MasterPassPaymentCanceled -> {}
            is PaymentState.UpdateISTCardInfo -> {}

            is PaymentState.Error -> {
                onLoadingEnded()
                showError(errorCode)
            }

            is PaymentState.PromptPaymentAction -> onLoadingEnded()
        }
    }

    /**
     * The existing 100 ms pause runs before loading starts. The manager is reset to payment method
     * type 1 with an empty card token, bound to the activity and asked to fetch. Then collect
     * suspends for the life of viewModelScope, so the coroutine stays on this stream until the
     * view model is cleared.
     */
    fun fetchPaymentOptions(activity: MarketBaseActivity) {
        viewModelScope.launch {
            // Waits 100 ms before starting to load the payment options.
            delay(100)
            onLoadingStarted()

            with(paymentManager) {
                setPaymentMethodType(1)
                setCardToken("")
                bindActivity(activity)
                fetchPaymentOptionsFlow()
            }

            paymentManager.paymentStates().collect { state ->
                state.handlePaymentState()
            }
        }
    }

    fun selectedPaymentType() = paymentManager.selectedPaymentType()

    /**
     * Returns null when the manager has no payment action; otherwise its numeric code, which the
     * two link account helpers compare with 1 and 4.
     */
    fun currentPaymentAction(): Int? = paymentManager.paymentAction()?.action

    fun istCardInitialData(): CheckoutIRespIstCardInitialData = getISTCardConfigUseCase.createIstCardInitialData()

    /**
     * Uses the same codes as shouldShowLinkAccountSheet: 1 maps to MASTERPASS, 4 to BKM, and any
     * other code or null gives null, so Success then carries no link action.
     */
    private fun linkAccountActionType(): Int? {
        return when (currentPaymentAction()) {
            1 -> LinkAccountActionType.MASTERPASS.value
            4 -> LinkAccountActionType.BKM.value
            else -> null
        }
    }

    fun handleEvent(uiEvent: PaymentOptionsUIEvent) {
        when (uiEvent) {
            PaymentOptionsUIEvent.OnBack -> {
                viewModelScope.launch {
                    effectChannel.send(PaymentOptionsUIEffect.GoBack)
                }
            }

            is PaymentOptionsUIEvent.OnDeletePaymentOptionClick -> {
                viewModelScope.launch {
                    // The message is saved before deletion starts because the toast is shown only
                    // later, when the manager emits PaymentOptionDeleted.
                    toastMessage = uiEvent.toastMessage
                    onLoadingStarted()
                    // isCurrentlySelected compares only names with the manager's selected card;
                    // when no card is selected, the left side is null.
                    paymentManager.deletePaymentOption(
                        optionType = uiEvent.paymentOptionBO.type,
                        paymentType = paymentManager.selectedPaymentType(),
                        token = uiEvent.paymentOptionBO.cardId,
                        cardNo = uiEvent.paymentOptionBO.name,
                        isCurrentlySelected = paymentManager.selectedCard()?.name == uiEvent.paymentOptionBO.name
                    )
                    // Sent only after deletePaymentOption returns, so the UI gets the effect after
                    // the manager call, not before.
                    effectChannel.send(PaymentOptionsUIEffect.OnDeletePaymentOptionClick(uiEvent.paymentOptionBO))
                }
            }

            is PaymentOptionsUIEvent.OnOptionClick -> {
                viewModelScope.launch {
                    sendCardChangedSegmentEventUseCase.getExecutable(Unit)
                    effectChannel.send(PaymentOptionsUIEffect.OnItemClick(uiEvent.paymentOptionBO))
                }
            }

            is PaymentOptionsUIEvent.OnAddBKMClick -> {
                viewModelScope.launch {
                    paymentManager.addBkmCard()
                    effectChannel.send(PaymentOptionsUIEffect.OnAddBKMClick(uiEvent.paymentOptionBO))
                }
            }

            is PaymentOptionsUIEvent.OnAddCardClick -> {
                viewModelScope.launch {
                    sendAddNewCardSegmentEventUseCase.getExecutable(
                        SendAddNewCardSegmentEventUseCase.Params(
                            value = Enums.CreditCardPaymentType.CREDIT_CARD_ADD_CARD.value
                        )
                    )
                    effectChannel.send(PaymentOptionsUIEffect.OnAddCardClick(uiEvent.paymentOptionBO))
                }
            }

            is PaymentOptionsUIEvent.OnChangeBKMCardClick -> {
                viewModelScope.launch {
                    paymentManager.changeBkmCard()
                    effectChannel.send(PaymentOptionsUIEffect.OnChangeBKMCardClick(uiEvent.paymentOptionBO))
                }
            }

            is PaymentOptionsUIEvent.OnAccountLinkClick -> {
                viewModelScope.launch {
                    // Clears the manager's pending link action before dispatching, then MASTERPASS
                    // asks the UI to start linking and BKM starts adding a card; any other value
                    // does nothing beyond the clearing.
                    paymentManager.linkAccountAction = null
                    when (uiEvent.actionType) {
                        LinkAccountActionType.MASTERPASS.value -> {
                            effectChannel.send(PaymentOptionsUIEffect.OnAccountLinkRequired)
                        }
                        LinkAccountActionType.BKM.value -> {
                            paymentManager.addBkmCard()
                        }
                        else -> {}
                    }
                }
            }

            PaymentOptionsUIEvent.OnAccountLinkBottomSheetClosed -> {
                // Runs synchronously with no coroutine; if the state is not Success, for example
                // still Loading, the close is ignored and nothing changes.
                val currentState = mutableUiState.value
                if (currentState is PaymentOptionsUIState.Success) {
                    mutableUiState.value = currentState.copy(
                        showLinkAccountBottomSheet = false,
                        linkAccountAction = null
                    )
                }
            }
        }
    }

    fun refreshPaymentOptions() {
        // Passes true to the manager and does not wait for results here; the reloaded list arrives
        // as PaymentOptionsGot through the stream collected in fetchPaymentOptions, which ends the
        // loading started here.
        viewModelScope.launch {
            onLoadingStarted()
            paymentManager.refreshPaymentOptions(true)
        }
    }

    fun saveLastSelectedCard(currentSelectedCard: PaymentOptionBO?) {
        // A null card stores a null name under the key rather than leaving the previous value.
        keyValueStore.putString("last_selected_credit_card_name", currentSelectedCard?.name)
    }

    fun saveLastPaymentMethod(paymentMethodType: Int) {
        viewModelScope.launch {
            saveLastSelectedPaymentMethodUseCase.getExecutable(
                SaveLastSelectedPaymentMethodUseCase.Params(
                    paymentMethodType
                )
            )
        }
    }

    /**
     * Any value other than -1 is written to the store; -1 leaves the previously stored method
     * untouched.
     */
    fun savePaymentMethodType(paymentMethodType: Int) {
        if (paymentMethodType != -1) {
            keyValueStore.putInt(
                "last_selected_payment_method",
                paymentMethodType
            )
        }
    }

    fun bindActivity(activity: MarketBaseActivity) {
        // Only attaches the activity to the manager; unlike fetchPaymentOptions, it neither resets
        // the payment type nor fetches or collects states.
        paymentManager.attachActivity(activity)
    }

    /**
     * Whether the link account bottom sheet should be shown for the current payment action.
     */
    private fun shouldShowLinkAccountSheet(): Boolean {
        // Each supported action has its own flag key, so MasterPass and BKM each show their sheet
        // once, independently of each other.
        return when (currentPaymentAction()) {
            1 -> checkAndMarkShown("payment_action_mfs_dialog_show_on_checkout")

            4 -> checkAndMarkShown("payment_action_bkm_dialog_show_on_checkout")

            else -> false
        }
    }

    /**
     * Returns true only the first time for the given key and marks it as shown.
     */
    private fun checkAndMarkShown(sharedPrefKey: String): Boolean {
        // A missing key reads as false, so the first call for a new key returns true and every
        // later call returns false.
        val isShown = keyValueStore.getBoolean(sharedPrefKey, false)
        if (isShown.not()) {
            // Mark as shown
            keyValueStore.putBoolean(sharedPrefKey, true)
            return true
        }
        return false
    }

    fun updateSelectedOption(clickedPaymentOption: PaymentOptionBO) {
        // Marks an option selected only when both its type and its name match the clicked option
        // and clears all others; a click matching nothing clears every option, and when the
        // manager has no options nothing happens.
        paymentManager.paymentOptions()?.forEach { optionBO ->
            optionBO.isSelected =
                (clickedPaymentOption.type == (optionBO.type) && clickedPaymentOption.name == optionBO.name)
        }
    }
}

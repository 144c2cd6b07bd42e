/*
 * Runs a payment-options screen. It loads the user's saved payment options through a use case and
 * exposes the result as one UIState in a StateFlow, while one-off prompts and MasterPass routing
 * go out through an unbounded channel read as a Flow. Linking a BKM card and deleting a card both
 * end by reloading the list through getPaymentOptions. A deletion sets lastOperationWasDeletion,
 * so an empty reload right after it starts a card sync with an empty list. To reach the request,
 * the list and amount must be set through setPaymentOptions and amount before getPaymentOptions
 * runs.
 */
package com.dorvano.water.temp.features.paymentoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.core.data.model.request.payment.WaterDeletePaymentOptionRequest
import com.dorvano.water.core.data.model.request.payment.WaterGetPaymentOptionsRequest
import com.dorvano.water.core.data.model.request.payment.WaterGetPaymentTokenRequest
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.core.ui.model.WaterDialogModel
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterDeletePaymentOptionEvent
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterGetPaymentOptionsEvent
import com.dorvano.water.temp.domain.model.responseevents.payment.WaterLinkBkmEvent
import com.dorvano.water.temp.domain.usecases.payment.WaterDeletePaymentOptionUseCase
import com.dorvano.water.temp.domain.usecases.payment.WaterGetPaymentOptionsUseCase
import com.dorvano.water.temp.domain.usecases.payment.WaterLinkBkmUseCase
import com.dorvano.water.temp.domain.usecases.payment.WaterSyncCardUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WaterPaymentOptionsViewModel @AssistedInject constructor(
    @Assisted private val paymentHelper: PaymentHelper,
    private val paymentRepository: PaymentRepository,
    private val paymentEventHelper: WaterPaymentEventHelper,
    private val getPaymentOptionsUseCase: WaterGetPaymentOptionsUseCase,
    private val linkBkmUseCase: WaterLinkBkmUseCase,
    private val deletePaymentOptionUseCase: WaterDeletePaymentOptionUseCase,
    private val syncCardUseCase: WaterSyncCardUseCase,
) : BaseWaterViewModel() {

    /**
     * Changed only through update with copy, so a change to isLoading keeps the current State and
     * a change to State keeps or sets isLoading explicitly.
     */
    private val _state = MutableStateFlow(UIState())
    public val state: StateFlow<UIState> = _state.asStateFlow()

    /**
     * With UNLIMITED capacity, send never suspends. receiveAsFlow hands each event to a single
     * collector, and events sent while nobody collects wait in the buffer.
     */
    private val eventChannel = Channel<Event>(capacity = Channel.UNLIMITED)
    public val events: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Set true on the first PaymentOptionsGot event and never set back to false.
     */
    private var paymentOptionsLoaded = false
    /**
     * Set after a successful delete. It is cleared only when a later reload reports an empty list,
     * so after a non-empty reload it stays set.
     */
    var lastOperationWasDeletion = false
    /**
     * Copied into each WaterGetPaymentOptionsRequest and starts at 0.
     */
    var amount: Long = 0
    /**
     * The same list object goes into each options request. setPaymentOptions replaces it as a
     * whole.
     */
    private var paymentOptions: ArrayList<PaymentOptionBO> = arrayListOf()

    /**
     * UIState holds one of these at a time, so for example a DebitCardWarningUpdate takes the
     * place of an earlier PaymentOptionsGot list.
     */
    interface State {
        data object Initial : State
        data class PaymentOptionsGot(val paymentOptions: List<PaymentOptionBO>) : State
        data class CardAdded(val selectedCard: PaymentOptionBO?) : State
        data class DebitCardWarningUpdate(val debitWarningInfoText: String, val isDebitWarningInfoVisible: Boolean) : State
    }

    interface Event {
        data class ShowPrompt(
            val exception: WaterException
        ) : Event

        data class RouteToMasterPass(
            val reason: Int
        ) : Event
    }

    data class UIState(
        val isLoading: Boolean = false,
        val state: State = State.Initial
    )

    /**
     * Fire-and-forget: the sync runs with an empty list and its result is not observed.
     */
    internal fun lastCreditCardDeleted() {
        viewModelScope.launch {
            syncCardUseCase.execute(params = arrayListOf())
        }
    }

    /**
     * Reacts to the link flow. Success reloads the options while keeping the selected card,
     * failure emits a prompt, and HideLoading only clears the loading flag.
     */
    fun addBkmCardClicked() {
        viewModelScope.launch {
            linkBkmUseCase.execute(params = Unit).collect {
                when (it) {
                    is WaterLinkBkmEvent.FailureWithErrorCode -> {
                        showPrompt(it.promptModel, it.errorCode)
                    }
                    WaterLinkBkmEvent.BkmAdded -> {
                        getPaymentOptions(shouldChangeSelectedCard = false)
                    }
                    WaterLinkBkmEvent.HideLoading -> {
                        setLoading(false)
                    }
                }
            }
        }
    }

    fun isPaymentOptionsLoaded() = paymentOptionsLoaded

    /**
     * The event is sent inside a coroutine because Channel.send is a suspend function, even though
     * with unlimited capacity it does not wait.
     */
    fun addNewCardClicked(isForLink: Boolean) {
        paymentEventHelper.trackCardAdded(Enums.CreditCardPaymentType.CREDIT_CARD_ADD_CARD.value)
        // MasterPass routing reason: 2 when linking, 0 when adding a card
        val reason = if (isForLink) 2 else 0
        viewModelScope.launch {
            eventChannel.send(Event.RouteToMasterPass(reason))
        }
    }


    /**
     * Loading is shown before the coroutine starts, so the UI reflects it at once. A failure only
     * emits a prompt and leaves isLoading unchanged.
     */
    fun deletePaymentOption(paymentOptionType: Int, cardName: String, isSelected: Boolean) {
        setLoading(true)
        viewModelScope.launch {
            val request = WaterDeletePaymentOptionRequest(
                paymentOptionType,
                isSelected,
                cardName,
                getPaymentTokenRequest = WaterGetPaymentTokenRequest(
                    1,
                    "",
                    ignoreCache = true
                )
            )
            deletePaymentOptionUseCase.execute(request).collect {
                when (it) {
                    is WaterDeletePaymentOptionEvent.FailureWithErrorCode -> {
                        showPrompt(it.promptModel, it.errorCode)
                    }
                    is WaterDeletePaymentOptionEvent.PaymentOptionDeleted -> {
                        // Must be set before the reload so the EmptyPaymentOptionList branch can
                        // tell that this reload follows a delete.
                        lastOperationWasDeletion = true
                        getPaymentOptions(shouldChangeSelectedCard = false)
                    }
                }
            }
        }
    }

    /**
     * Called after each successful load to cancel the repository's last request event.
     */
    fun refreshRepository() {
        paymentRepository.onCancelLastRequestEvent()
    }

    /**
     * Each event from the use case flow changes either state or events. Only CardAdded and
     * PaymentOptionsGot set loading false together with a new State, and HideLoading clears
     * loading on its own.
     */
    fun getPaymentOptions(shouldChangeSelectedCard: Boolean) {
        setLoading(true)
        viewModelScope.launch {
            getPaymentOptionsUseCase.execute(
                params = WaterGetPaymentOptionsRequest(
                    paymentOptions = paymentOptions,
                    shouldChangeSelectedCard = shouldChangeSelectedCard,
                    amount = amount,
                    paymentHelper = paymentHelper
                )
            ).collect { event ->
                when (event) {
                    is WaterGetPaymentOptionsEvent.CardAdded -> {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                state = State.CardAdded(
                                    selectedCard = event.paymentOptions.first()
                                )
                            )
                        }
                    }
                    is WaterGetPaymentOptionsEvent.DebitCardWarning -> {
                        // isLoading is left as it is, so a warning can arrive while loading
                        // continues.
                        _state.update {
                            it.copy(
                                state = State.DebitCardWarningUpdate(
                                    debitWarningInfoText = event.text,
                                    isDebitWarningInfoVisible = event.isVisible
                                )
                            )
                        }
                    }
                    is WaterGetPaymentOptionsEvent.FailureWithErrorCode -> {
                        showPrompt(event.promptModel, event.errorCode)
                    }
                    WaterGetPaymentOptionsEvent.HideLoading -> {
                        setLoading(false)
                    }
                    WaterGetPaymentOptionsEvent.EmptyPaymentOptionList -> {
                        // Trace: delete succeeds, the flag becomes true, getPaymentOptions runs
                        // and emits EmptyPaymentOptionList, then the flag becomes false and the
                        // sync starts. An empty list with no delete before it does nothing.
                        if (lastOperationWasDeletion) {
                            lastOperationWasDeletion = false
                            lastCreditCardDeleted()
                        }
                    }
                    is WaterGetPaymentOptionsEvent.PaymentOptionsGot -> {
                        // Marks the list as loaded before publishing it, so isPaymentOptionsLoaded
                        // returns true once observers see PaymentOptionsGot.
                        paymentOptionsLoaded = true
                        _state.update {
                            it.copy(
                                isLoading = false,
                                state = State.PaymentOptionsGot(
                                    paymentOptions = event.paymentOptions
                                )
                            )
                        }
                        refreshRepository()
                    }
                }
            }
        }
    }


    fun trackCardChanged() {
        analyticsHelper.sendEvent(PaymentEvents.CardChanged)
    }

    fun trackMasterPassRedirected(isMasterPassRedirected: Boolean) {
        paymentEventHelper.trackMasterPassRedirect(isMasterPassRedirected)
    }

    fun trackPaymentOptionsScreen() {
        paymentEventHelper.trackPaymentPageView()
        paymentEventHelper.trackPaymentExit()
    }

    fun trackMasterPassInfoAddCardClicked() {
        analyticsHelper.sendGAEvent(GAEvents.masterPassInfoButtonAddCard)
    }

    /**
     * update applies the copy atomically, so a call from one coroutine does not lose a State
     * written by another.
     */
    fun setLoading(isLoading: Boolean) {
        _state.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    /**
     * A null argument becomes an empty list, so paymentOptions is never null when a request is
     * built.
     */
    fun setPaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>?) {
        this.paymentOptions = paymentOptions ?: arrayListOf()
    }

    /**
     * The prompt is resolved from promptModel, errorCode and resourceHelper, then wrapped in a
     * WaterException and queued as a ShowPrompt event.
     */
    fun showPrompt(promptModel: PromptModel?, errorCode: Int?) {
        viewModelScope.launch {
            val parameters = WaterErrorMapper.resolvePrompt(promptModel, errorCode, resourceHelper)
            eventChannel.send(Event.ShowPrompt(WaterException(parameters)))
        }
    }

    /**
     * code always comes from the resolved prompt. Each text field is null when the prompt has no
     * dialog or that button is missing.
     */
    fun buildErrorDialog(): WaterDialogModel {
        // -211: error code whose prompt backs this dialog
        val prompt = WaterErrorMapper.resolvePrompt(null, -211, resourceHelper)
        return WaterDialogModel(
            code = prompt.code,
            message = prompt.dialog?.message,
            primaryButtonText = prompt.dialog?.positiveButton?.text,
            secondaryButtonText = prompt.dialog?.negativeButton?.text
        )
    }

    /**
     * Dagger generates this so callers supply PaymentHelper while the other constructor parameters
     * are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            paymentHelper: PaymentHelper
        ): WaterPaymentOptionsViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider and returns this ViewModel through an
         * unchecked cast, whatever modelClass is requested.
         */
        fun provideFactory(assistedFactory: Factory, paymentHelper: PaymentHelper): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(paymentHelper) as T
                }
            }
    }
}

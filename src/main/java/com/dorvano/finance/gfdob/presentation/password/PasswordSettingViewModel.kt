/*
 * Runs the password/PIN step of an activation flow and exposes its progress to the UI through
 * shared flows and Compose state. On creation it starts activate(), which first runs the
 * activation use case. On success it fills validationInfo from the user's aliases and then
 * verifies with the bank manager, turning each bank result into a GFUIState. A verified result is
 * handed to decidePhase(), which runs the phase use case. Every other state, and the phase result,
 * lands in the single decide-phase flow. A bank request to define a PIN instead flips pinDefining
 * and sends a clear-and-focus command through pinUiEvents.
 */
package com.dorvano.finance.gfdob.presentation.password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.addRetryHandlerSuccessMessageBoxes
import com.dorvano.finance.gfbase.extensions.flatMapOnSuccess
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.DecidePhaseModel
import com.dorvano.finance.gfdob.domain.usecase.DecidePhaseUseCase
import com.dorvano.finance.gfdob.domain.usecase.DobActivationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class PasswordSettingViewModel @Inject constructor(
    private val dobActivationUseCase: DobActivationUseCase,
    private val bankManager: GFCommonBankContainer.DobManager,
    private val messageboxStore: GFMessageBoxStore,
    private val decidePhaseUseCase: DecidePhaseUseCase,
) : BaseDOBViewModel() {

    /**
     * Has no replay, so states emitted while no collector is subscribed are not kept. It carries
     * activation errors, loading and empty states, and is also handed to run() in decidePhase.
     */
    private val mutableDecidePhaseFlow = MutableSharedFlow<GFUIState<DecidePhaseModel>>()
    val decidePhaseFlow: SharedFlow<GFUIState<DecidePhaseModel>> get() = mutableDecidePhaseFlow

    /**
     * One-shot commands for the PIN input, such as ClearPin and ClearAndFocus. It also has no
     * replay.
     */
    private val mutablePinUiEvents = MutableSharedFlow<GFPinUiEventWrapper>()
    val pinUiEvents: SharedFlow<GFPinUiEventWrapper> get() = mutablePinUiEvents

    /**
     * Only ever set to true, when the bank reports PinDefine; nothing in this class resets it to
     * false.
     */
    private val mutablePinDefining: MutableState<Boolean> = mutableStateOf(false)
    val pinDefining: State<Boolean> get() = mutablePinDefining

    /**
     * Each pair is an alias string and its localised label. A missing userModel or alias becomes
     * an empty string, and the list stays empty until activation succeeds.
     */
    private val mutableValidationInfo = MutableStateFlow<List<Pair<String, TextWrapper>>>(emptyList())
    val validationInfo: StateFlow<List<Pair<String, TextWrapper>>> get() = mutableValidationInfo

    /**
     * Activation starts as soon as the view model is created, with no call needed from the UI.
     */
    init {
        refreshScreen()
        activate()
    }

    fun activate() {
        // Each call, including each retry, launches its own coroutine and its own collection of
        // the chain.
        viewModelScope.launch {
            // Retrying clears the entered pin before activating again
            val retryHandler: () -> Unit = {
                viewModelScope.launch {
                    // The clear is emitted from a separate coroutine, so activate() is called
                    // again without waiting for the emit.
                    mutablePinUiEvents.emit(GFPinUiEventWrapper(GFPinUiEvent.ClearPin))
                }
                activate()
            }
            // The activation result is flat-mapped into bank verification only on success. Both
            // the inner and outer chains get handleErrors with activate as the retry.
            dobActivationUseCase(Unit, cacheReturnible = true)
                .addRetryHandlerSuccessMessageBoxes(false, retryHandler)
                .handleErrors(messageBoxStore = null, addRetryHandler = retryHandler)
                .flatMapOnSuccess { data ->
                    mutableValidationInfo.value = listOf(
                        (data.userModel?.birthDateAlias ?: "") to localise("GF_GENERAL_PASSWORD_VALIDATION_INFO_BIRTHDATE"),
                        (data.userModel?.identificationNumberAlias ?: "") to localise("GF_GENERAL_PASSWORD_VALIDATION_INFO_IDENTIFICATION_NUMBER"),
                        (data.userModel?.mobilePhoneNumberAlias ?: "") to localise("GF_GENERAL_PASSWORD_VALIDATION_INFO_PHONE_NUMBER"),
                    )

                    // The token is forced non-null, so a null activationToken throws a
                    // NullPointerException inside the flow.
                    bankManager.verifyDob(data.activationToken!!)
                        .map {
                            // Success carries forward the activation data, not the bank payload,
                            // so the collector later reads activationTokenValue from it.
                            when (it) {
                                is GFBankResult.Success -> {
                                    GFUIState.Success(data)
                                }
                                is GFBankResult.Event -> {
                                    // PinRequire yields an error whose retry is activate,
                                    // PinExpire yields an error with no retry, and
                                    // ConfirmationRequire yields EMPTY.
                                    when (it.event) {
                                        is GFBankEvent.PinDefine -> {
                                            // These side effects run inside map, once for each
                                            // PinDefine emitted. Loading(false) keeps the screen
                                            // out of progress display while the user defines the
                                            // PIN.
                                            mutablePinDefining.value = true
                                            sendUIEvent(GFPinUiEvent.ClearAndFocus)
                                            GFUIState.Loading(false)
                                        }
                                        is GFBankEvent.PinRequire -> GFUIState.Error(RequiredActionException.Pin(RequiredOwner.GF, ::activate))
                                        is GFBankEvent.PinExpire -> GFUIState.Error(RequiredActionException.PinExpired)
                                        is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                                    }
                                }
                                is GFBankResult.Error -> {
                                    // Bank errors are converted with the message box store and
                                    // given activate as their retry.
                                    GFUIState.Error(it.exception.toGFError(messageboxStore, retryHandler = ::activate))
                                }
                                is GFBankResult.Loading -> GFUIState.Loading(showProgress = it.show)
                                is GFBankResult.EMPTY -> GFUIState.EMPTY
                            }
                        }
                        .handleErrors(
                            messageBoxStore = messageboxStore,
                            addRetryHandler = ::activate
                        )
                }
                .handleErrors(addRetryHandler = ::activate)
                .collectLatest {
                    // With collectLatest, a new state cancels handling of the previous one if it
                    // is still suspended, for example in emit.
                    when (it) {
                        is GFUIState.Success -> {
                            // Success is not emitted here; it is replaced by the phase use case's
                            // own states. activationTokenValue may be null, since the parameter is
                            // nullable.
                            decidePhase(it.data.activationTokenValue)
                        }

                        is GFUIState.Error -> mutableDecidePhaseFlow.emit(it)
                        is GFUIState.Loading -> mutableDecidePhaseFlow.emit(it)
                        GFUIState.EMPTY -> mutableDecidePhaseFlow.emit(it)
                    }
                }
        }
    }

    /**
     * Delegates to the base run() helper, with mutableDecidePhaseFlow as its state target; on
     * success the deeplink items are stored in imagesState.
     */
    fun decidePhase(activationToken: String?) {
        run(
            useCase = decidePhaseUseCase,
            params = DecidePhaseUseCase.Request(activationToken = activationToken),
            state = mutableDecidePhaseFlow,
            onSuccess = {
                imagesState.value = it.deeplinkItems
            }
        )
    }

    /**
     * Launches a coroutine so non-suspending callers, such as the PinDefine branch, can emit.
     */
    fun sendUIEvent(uiEvent: GFPinUiEvent) {
        viewModelScope.launch {
            mutablePinUiEvents.emit(GFPinUiEventWrapper(uiEvent))
        }
    }

    override fun initialize() {
        // The ToolbarState arguments are positional. The stepper shows step 6 in the account flow
        // and step 7 in the credit card flow.
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                ToolbarColor.WHITE,
                false,
                true,
            ),
            stepper = DOBStepperModel(
                accountApplicationStep = 6,
                creditCardApplicationStep = 7,
            ),
            userDefaultTitle = true,
            eventPageName = "Password",
        )
    }

    /**
     * A getter, so the screen event is rebuilt on every read.
     */
    override val currentScreen: AnalyticsEvent.Screen get() = DOBAnalyticsScreenEvents.screenPassword()
}

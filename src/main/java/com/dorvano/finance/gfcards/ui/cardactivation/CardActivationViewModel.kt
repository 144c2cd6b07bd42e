/*
 * Drives card activation. On creation it loads initialization data for the barcode from the
 * navigation args, and that data decides whether activation takes the toggle path. activateCard
 * builds one request and sends it through either the plain or the toggle use case, each with its
 * own state flow. enrollMasterpass reads the request id from a successful toggle activation, so it
 * depends on that call having finished. Each operation is exposed as a read-only StateFlow of
 * GFUIState that starts at EMPTY.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardactivation.CardActivationToggleModel
import com.dorvano.finance.gfcards.domain.model.cardactivation.InitializeCardActivationModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.ActivationMasterpassEnrollmentUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardActivationUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardActivationWithToggleUseCase
import com.dorvano.finance.gfcards.domain.usecase.InitializeCardActivationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class CardActivationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initializeCardActivationUseCase: InitializeCardActivationUseCase,
    private val cardActivationUseCase: CardActivationUseCase,
    private val cardActivationWithToggleUseCase: CardActivationWithToggleUseCase,
    private val activationMasterpassEnrollmentUseCase: ActivationMasterpassEnrollmentUseCase
) : GFBaseViewModel() {

    /**
     * Supplies barcodeNumber, orderProductType, deliverAndActivate and orderId to the requests.
     */
    private val args = CardActivationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _cardActivationResult = MutableStateFlow<GFUIState<String>>(GFUIState.EMPTY)
    val cardActivationResultFlow: StateFlow<GFUIState<String>> = _cardActivationResult.asStateFlow()

    private val _toggleCardActivationResult =
        MutableStateFlow<GFUIState<CardActivationToggleModel?>>(GFUIState.EMPTY)
    val toggleCardActivationResultFlow: StateFlow<GFUIState<CardActivationToggleModel?>> =
        _toggleCardActivationResult.asStateFlow()

    private val _initializeState =
        MutableStateFlow<GFUIState<InitializeCardActivationModel>>(GFUIState.EMPTY)
    val initializeStateFlow: StateFlow<GFUIState<InitializeCardActivationModel>> =
        _initializeState.asStateFlow()

    private val _masterpassEnrollmentState = MutableStateFlow<GFUIState<SuccessPageModel>>(GFUIState.EMPTY)
    val masterpassEnrollmentStateFlow: StateFlow<GFUIState<SuccessPageModel>> =
        _masterpassEnrollmentState.asStateFlow()

    /**
     * Stays false until initialization succeeds, so calling activateCard earlier takes the plain
     * path with both switch values null.
     */
    var toggleEnabled = false
    /**
     * Held as Compose state so that composables reading it recompose when initialization
     * completes.
     */
    var isInitialized by mutableStateOf(false)

    /**
     * Initialization runs once per ViewModel instance, so a configuration change does not repeat
     * it.
     */
    init {
        initialize()
    }

    /**
     * This is the only call that asks for a loader. On success it records whether activation uses
     * toggles and marks the screen as initialized.
     */
    private fun initialize() = run(
        useCase = initializeCardActivationUseCase,
        params = InitializeCardActivationUseCase.InitializeCardActivationRequestParams(
            barcodeNumber = args.barcodeNumber
        ),
        state = _initializeState,
        showLoader = true,
        onSuccess = {
            toggleEnabled = it.isActivationWithToggle
            isInitialized = true
        }
    )

    fun enrollMasterpass() {
        // requestId is null unless the toggle result is Success with non-null data, for example
        // while that result is still EMPTY.
        run(
            useCase = activationMasterpassEnrollmentUseCase,
            params = ActivationMasterpassEnrollmentUseCase.ActivationMasterpassEnrollmentRequestParams(
                requestId = (toggleCardActivationResultFlow.value as? GFUIState.Success)?.data?.requestId
            ),
            state = _masterpassEnrollmentState,
        )
    }

    fun activateCard(
        lastFourCardNumber: String,
        masterpassSwitchState: Boolean,
        onlineShoppingSwitchState: Boolean
    ) {
        // The switch states are sent only on the toggle path. With toggleEnabled false and
        // masterpassSwitchState true, isMasterpassEnabled is still null.
        val requestParams = CardActivationUseCase.CardActivationRequestParams(
            barcodeNumber = args.barcodeNumber,
            lastFourCardNumber = lastFourCardNumber,
            orderProductType = args.orderProductType,
            deliverAndActivate = args.deliverAndActivate,
            orderId = args.orderId,
            isMasterpassEnabled = if (toggleEnabled) masterpassSwitchState else null,
            isOnlineShoppingEnabled = if (toggleEnabled) onlineShoppingSwitchState else null
        )
        // Both paths send the same params but report to different flows, so the UI must observe
        // the flow that matches toggleEnabled.
        if (toggleEnabled) {
            run(
                useCase = cardActivationWithToggleUseCase,
                params = requestParams,
                state = _toggleCardActivationResult,
            )
        } else {
            run(
                useCase = cardActivationUseCase,
                params = requestParams,
                state = _cardActivationResult,
            )
        }
    }
}

/*
 * Runs a virtual credit card application as a series of requests: initialize, set card settings,
 * approve agreement and complete. Each request goes through the inherited run helper, which takes
 * a use case, its params and the state flow where its GFUIState result is published. Every result
 * flow starts as EMPTY. Creating the ViewModel starts initialize, and its success fills maxAmount
 * and masterpass in the UI state. submitCardSettings reads the stored initialize result, so the
 * application number and the maximum-limit check only resolve after initialize has reached
 * Success.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardInitializeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditApplicationInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCardSetSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualCreditCompleteApplicationUseCase
import com.dorvano.finance.gfcore.extensions.orFalse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VirtualCreditCardApplicationViewModel @Inject constructor(
    private val initializeUseCase: VirtualCreditApplicationInitializeUseCase,
    private val setSettingsUseCase: VirtualCreditCardSetSettingsUseCase,
    private val approveAgreementUseCase: VirtualCreditCardApproveAgreementUseCase,
    private val completeApplicationUseCase: VirtualCreditCompleteApplicationUseCase,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    /**
     * Holds the form values: amount, defaultAmount, maxAmount and masterpass. Each setter uses
     * update, so it replaces one immutable copy and leaves the other fields as they are.
     */
    private val _uiState = MutableStateFlow(VirtualCreditCardApplicationUIState())
    val uiStateFlow: StateFlow<VirtualCreditCardApplicationUIState> = _uiState.asStateFlow()

    /**
     * These are the navigation arguments restored from saved state. Only fromFlow is read, and it
     * is passed to the initialize request.
     */
    private val args = VirtualCreditCardApplicationSettingFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * submitCardSettings casts this value to Success to read applicationNo and the max limit
     * amount. Any other state makes both null.
     */
    private val _initializeState = MutableStateFlow<GFUIState<VirtualCreditCardInitializeModel>>(GFUIState.EMPTY)
    val initializeStateFlow: StateFlow<GFUIState<VirtualCreditCardInitializeModel>> = _initializeState.asStateFlow()

    private val _setSettingsState = MutableStateFlow<GFUIState<VirtualCreditCardSetCardSettingsModel>>(GFUIState.EMPTY)
    val setSettingsStateFlow: StateFlow<GFUIState<VirtualCreditCardSetCardSettingsModel>> = _setSettingsState.asStateFlow()

    private val _approveAgreementState = MutableStateFlow<GFUIState<VirtualCreditApproveAgreementModel>>(GFUIState.EMPTY)
    val approveAgreementStateFlow: StateFlow<GFUIState<VirtualCreditApproveAgreementModel>> = _approveAgreementState.asStateFlow()

    /**
     * The complete-application result is typed as CardLimitChangeModel, not as a virtual-card
     * model.
     */
    private val _completeApplicationState = MutableStateFlow<GFUIState<CardLimitChangeModel>>(GFUIState.EMPTY)
    val completeApplicationStateFlow: StateFlow<GFUIState<CardLimitChangeModel>> = _completeApplicationState.asStateFlow()

    /**
     * This Compose state is kept apart from uiState.masterpass. Changing it through
     * setMasterpassChecked does not change the masterpass value that submitCardSettings sends.
     */
    private val masterpassChecked = mutableStateOf(false)

    /**
     * The first request is made at construction. loadInitialData stays public, so it can be called
     * again to retry; a new success overwrites maxAmount and masterpass.
     */
    init {
        loadInitialData()
    }

    fun isMasterpassChecked(): Boolean = masterpassChecked.value

    /**
     * Changes only the current amount. defaultAmount keeps the value given to setAmountAndLimit.
     */
    fun setAmount(amount: Double) {
        _uiState.update { it.copy(amount = amount) }
    }

    /**
     * Sets both the current and the default amount to the same value. For example, 3000.0 makes
     * amount 3000.0 and defaultAmount 3000.0.
     */
    fun setAmountAndLimit(amount: Double) {
        _uiState.update { it.copy(amount = amount, defaultAmount = amount) }
    }

    fun setMasterpassChecked(value: Boolean) {
        masterpassChecked.value = value
    }

    /**
     * This is the masterpass value that submitCardSettings sends. It is overwritten if initialize
     * succeeds after this call.
     */
    fun setMasterpassAndAmount(isMasterpass: Boolean, amount: Double) {
        _uiState.update {
            it.copy(
                masterpass = isMasterpass,
                amount = amount
            )
        }
    }

    /**
     * Until initialize has succeeded, applicationNo is null and requestedLimitType is always CUSTOM.
     */
    fun submitCardSettings() {
        // MAXIMUM_CARD_LIMIT is sent only when amount exactly equals the max limit amount,
        // compared as Double. For example, 5000.0 against 5000.0 sends MAXIMUM_CARD_LIMIT, and
        // 4999.5 sends CUSTOM.
        run(
            useCase = setSettingsUseCase,
            params = VirtualCreditCardSetSettingsUseCase.VirtualCreditCardSetSettingsRequestParams(
                applicationNo = (_initializeState.value as? GFUIState.Success<VirtualCreditCardInitializeModel>)?.data?.applicationNo,
                masterpass = _uiState.value.masterpass,
                cardLimit = uiStateFlow.value.amount,
                requestedLimitType = if (uiStateFlow.value.amount == (_initializeState.value as? GFUIState.Success<VirtualCreditCardInitializeModel>)?.data?.maxLimitButton?.amount) {
                    "MAXIMUM_CARD_LIMIT"
                } else "CUSTOM"
            ),
            state = _setSettingsState
        )
    }

    /**
     * Both ids are passed as given, nulls included, and the outcome is published to
     * approveAgreementStateFlow.
     */
    fun approveAgreement(applicationNo: String?, agreementId: String?) {
        run(
            useCase = approveAgreementUseCase,
            params = VirtualCreditCardApproveAgreementUseCase.VirtualCreditCardApproveAgreementRequestParams(
                applicationNo = applicationNo,
                agreementId = agreementId
            ),
            state = _approveAgreementState
        )
    }

    /**
     * The application number comes from the caller, not from the stored initialize result, so it
     * can be null.
     */
    fun completeApplication(applicationNo: String?) {
        run(
            useCase = completeApplicationUseCase,
            params = VirtualCreditCompleteApplicationUseCase.VirtualCreditCompleteApplicationRequestParams(
                applicationNo = applicationNo
            ),
            state = _completeApplicationState
        )
    }

    /**
     * The uiState update runs only in onSuccess. On any other outcome, maxAmount and masterpass
     * keep their earlier values. submitCardSettings compares against the initialize result itself,
     * not against maxAmount.
     */
    fun loadInitialData() {
        run(
            useCase = initializeUseCase,
            params = VirtualCreditApplicationInitializeUseCase.Params(args.fromFlow),
            state = _initializeState,
            onSuccess = { data: VirtualCreditCardInitializeModel ->
                _uiState.update {
                    // A missing masterpass section or toggle counts as false, and a missing max
                    // limit button leaves maxAmount null. This replaces any masterpass set
                    // earlier through setMasterpassAndAmount.
                    it.copy(
                        maxAmount = data.maxLimitButton?.amount,
                        masterpass = data.masterpass?.isToggleOn.orFalse()
                    )
                }
            }
        )
    }
}

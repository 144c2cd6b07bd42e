/*
 * Drives a debit card application screen. startApplication picks one of two initialize use cases
 * by card type. Both write to the same initialize flow, and on success they copy the online
 * shopping and save-to-Masterpass flags into the UI state. The virtual steps (set settings,
 * approve agreement, complete application) each take a caller-supplied request id and report to
 * their own flow. This class doesn't enforce any order among them. Each private mutable flow is
 * exposed read-only through asStateFlow behind a getter.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.DebitCardApplicationInitializeModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.SetCardSettingsModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.usecase.DebitCardApplicationInitializeUseCase
import com.dorvano.finance.gfcards.domain.usecase.SetCardSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApplicationInitilazeUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitApproveAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCardSetSettingsUseCase
import com.dorvano.finance.gfcards.domain.usecase.VirtualDebitCompleteApplicationUseCase
import com.dorvano.finance.gfcards.ui.debitCardApplication.screen.DebitCardApplicationUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class DebitCardApplicationViewModel @Inject
constructor(
    private val cardApplicationInitializeUseCase: DebitCardApplicationInitializeUseCase,
    private val debitApplicationInitilazeUseCase: VirtualDebitApplicationInitilazeUseCase,
    private val virtualDebitCardSetSettingsUseCase: VirtualDebitCardSetSettingsUseCase,
    private val virtualDebitApproveAgreementUseCase: VirtualDebitApproveAgreementUseCase,
    private val virtualDebitCompleteApplicationUseCase: VirtualDebitCompleteApplicationUseCase,
    private val setCardSettingsUseCase: SetCardSettingsUseCase,
) : GFBaseViewModel() {

    // Shared by the virtual and physical paths, so starting one application type after the other
    // replaces the earlier result here.
    private val _initializeState = MutableStateFlow<GFUIState<DebitCardApplicationInitializeModel>>(GFUIState.EMPTY)
    private val initializeStateFlow = _initializeState.asStateFlow()
    // Holds an AgreementModel despite its name: it receives the result of virtualSetCardSettings
    // and is published as agreementState.
    private val virtualCardSettingsState = MutableStateFlow<GFUIState<AgreementModel>>(GFUIState.EMPTY)
    private val virtualCardSettingsStateFlow = virtualCardSettingsState.asStateFlow()
    private val _acceptAgreementState =
        MutableStateFlow<GFUIState<AcceptAgreementModel>>(GFUIState.EMPTY)
    private val acceptAgreementStateFlow = _acceptAgreementState.asStateFlow()
    private val _completeApplicationState =
        MutableStateFlow<GFUIState<CardLimitChangeModel>>(GFUIState.EMPTY)
    private val completeApplicationStateFlow = _completeApplicationState.asStateFlow()

    private val _setCardSettingsState = MutableStateFlow<GFUIState<SetCardSettingsModel>>(GFUIState.EMPTY)
    private val setCardSettingsStateFlow = _setCardSettingsState.asStateFlow()

    val initializeState: StateFlow<GFUIState<DebitCardApplicationInitializeModel>>
        get() = initializeStateFlow

    val setCardSettingsState: StateFlow<GFUIState<SetCardSettingsModel>>
        get() = setCardSettingsStateFlow

    // Screen toggles seeded from the initialize result and changed later through
    // updateOnlineShopping and updateSaveToMasterpass.
    private val _uiState = MutableStateFlow(DebitCardApplicationUIState())
    private val uiStateFlow = _uiState.asStateFlow()

    val uiState: StateFlow<DebitCardApplicationUIState>
        get() = uiStateFlow

    val acceptAgreementState: StateFlow<GFUIState<AcceptAgreementModel>>
        get() = acceptAgreementStateFlow

    val agreementState: StateFlow<GFUIState<AgreementModel>>
        get() = virtualCardSettingsStateFlow

    val completeApplicationState: StateFlow<GFUIState<CardLimitChangeModel>>
        get() = completeApplicationStateFlow

    // The caller builds the full request, and the outcome lands in setCardSettingsState.
    fun submitCardSettings(request: SetCardSettingsUseCase.SetCardSettingsRequestParams) {
        run(setCardSettingsUseCase, request, _setCardSettingsState)
    }

    // If the model has no onlineShopping or saveToMasterpass section, the safe call yields null,
    // which clears that toggle in the UI state instead of keeping its earlier value.
    private fun handleVirtualInitializeResult(it: DebitCardApplicationInitializeModel) {
        updateOnlineShopping(it.onlineShopping?.value)
        updateSaveToMasterpass(it.saveToMasterpass?.isToggleOn)

    }

    // Identical to the virtual handler.
    private fun handlePhysicalInitializeResult(it: DebitCardApplicationInitializeModel) {
        updateOnlineShopping(it.onlineShopping?.value)
        updateSaveToMasterpass(it.saveToMasterpass?.isToggleOn)
    }

    fun updateOnlineShopping(onlineShopping: Boolean?) {
        // update reruns the lambda if another writer changes the value concurrently, and copy
        // leaves every other UI field unchanged.
        _uiState.update {
            it.copy(onlineShopping = onlineShopping)
        }
    }

    fun updateSaveToMasterpass(saveToMasterpass: Boolean?) {
        _uiState.update {
            it.copy(saveToMasterpass = saveToMasterpass)
        }
    }

    // A null requestId is passed through unchanged; no check happens here.
    fun approveAgreement(requestId: String?) {
        run(
            virtualDebitApproveAgreementUseCase,
            VirtualDebitApproveAgreementUseCase.VirtualDebitApproveAgreementRequestParams(requestId),
            _acceptAgreementState
        )
    }

    fun completeApplication(requestId: String?) {
        run(
            virtualDebitCompleteApplicationUseCase,
            VirtualDebitCompleteApplicationUseCase.VirtualDebitCompleteApplicationRequestParams(requestId),
            _completeApplicationState
        )
    }

    // Leaving out saveToMasterpass sends false, but an explicit null is forwarded as null.
    fun virtualSetCardSettings(
        requestId: String?,
        accountNumber: String?,
        saveToMasterpass: Boolean? = false
    ) {
        run(
            virtualDebitCardSetSettingsUseCase,
            VirtualDebitCardSetSettingsUseCase.VirtualDebitCardSetSettingsRequestParams(
                requestId,
                saveToMasterpass,
                accountNumber
            ),
            virtualCardSettingsState
        )
    }

    // fromFlowArgs is only used on the virtual path; the physical path ignores it.
    fun startApplication(applicableCardType: ApplicationCardType, fromFlowArgs: String?) {
        // Any card type other than VIRTUAL or PHYSICAL starts nothing and leaves every flow as it
        // was.
        when (applicableCardType) {
            ApplicationCardType.VIRTUAL -> {
                run(
                    debitApplicationInitilazeUseCase,
                    VirtualDebitApplicationInitilazeUseCase.Params(fromFlowArgs),
                    _initializeState,
                    onSuccess = { handleVirtualInitializeResult(it) }
                )
            }

            ApplicationCardType.PHYSICAL -> {
                // The physical initialize use case is given a bare Any() as its parameter.
                run(
                    cardApplicationInitializeUseCase,
                    Any(),
                    _initializeState,
                    onSuccess = { handlePhysicalInitializeResult(it) }
                )
            }

            else -> {}
        }
    }
}

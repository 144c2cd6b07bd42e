/*
 * Drives a credit card limit screen: card id and type from the navigation arguments trigger an
 * info load as soon as the view model is built, and each later request has its own read-only
 * StateFlow (info, selection data, summary, change, approve) beside a UI state holding the user's
 * entries. Every load method gives its params and the matching mutable flow to a use case's run,
 * which is left to publish that request's GFUIState. loadSummary reads the toggle, monthly income
 * and selected working status from the UI state, so those update methods must run first for their
 * values to be sent.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSelectionDataModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitApproveUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitChangeUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitInfoUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSelectionDataUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardLimitSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * The only list key requested by loadSelectionData, wrapped in a single-element list.
 */
private const val WORKING_STATUS_LIST = "WORKING_STATUS_LIST"

@HiltViewModel
class CreditCardLimitViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val creditCardLimitInfoUseCase: CreditCardLimitInfoUseCase,
    private val creditCardLimitSummaryUseCase: CreditCardLimitSummaryUseCase,
    private val creditCardLimitChangeUseCase: CreditCardLimitChangeUseCase,
    private val creditCardLimitSelectionDataUseCase: CreditCardLimitSelectionDataUseCase,
    private val creditCardLimitApproveUseCase: CreditCardLimitApproveUseCase,
) : GFBaseViewModel() {

    /**
     * Parsed from the SavedStateHandle passed to the constructor; init reads cardId and cardType
     * from it.
     */
    private val args = CreditCardLimitFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // State of the card limit info request
    private val infoMutableState: MutableStateFlow<GFUIState<CreditCardLimitInfoModel>> = MutableStateFlow(GFUIState.EMPTY)
    val infoState: StateFlow<GFUIState<CreditCardLimitInfoModel>> = infoMutableState.asStateFlow()

    // State of the card limit summary request
    private val summaryMutableState: MutableStateFlow<GFUIState<CreditCardLimitSummaryModel>> = MutableStateFlow(GFUIState.EMPTY)
    val summaryState: StateFlow<GFUIState<CreditCardLimitSummaryModel>> = summaryMutableState.asStateFlow()

    // State of the card limit change request
    private val changeMutableState: MutableStateFlow<GFUIState<CreditCardLimitChangeModel>> = MutableStateFlow(GFUIState.EMPTY)
    val changeState: StateFlow<GFUIState<CreditCardLimitChangeModel>> = changeMutableState.asStateFlow()

    // State of the selection data request
    private val selectionDataMutableState: MutableStateFlow<GFUIState<CreditCardLimitSelectionDataModel>> = MutableStateFlow(GFUIState.EMPTY)
    val selectionDataState: StateFlow<GFUIState<CreditCardLimitSelectionDataModel>> = selectionDataMutableState.asStateFlow()

    // State of the card limit change approval request
    private val approveMutableState: MutableStateFlow<GFUIState<CreditCardLimitChangeModel>> = MutableStateFlow(GFUIState.EMPTY)
    val approveState: StateFlow<GFUIState<CreditCardLimitChangeModel>> = approveMutableState.asStateFlow()

    // Holds the user's input on the limit screen
    private val uiMutableState: MutableStateFlow<CreditCardLimitUIState> = MutableStateFlow(CreditCardLimitUIState())
    val uiState: StateFlow<CreditCardLimitUIState> = uiMutableState.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block sits after
     * every flow declaration; infoMutableState is already created when loadInfo hands it to the
     * use case.
     */
    init {
        loadInfo(cardId = args.cardId, cardType = args.cardType)
    }

    fun updateChecked(checked: Boolean) {
        // getAndUpdate applies the copy atomically, so concurrent updates to other fields are not
        // lost; the returned previous value is discarded.
        uiMutableState.getAndUpdate { it.copy(regularLimitIncreaseToggleState = checked) }
    }

    fun updateSelection(selection: KeyValuePair?) {
        uiMutableState.getAndUpdate { it.copy(selectedWorkingStatus = selection) }
    }

    /**
     * Clears only working status, monthly income and the toggle; amount keeps its last value.
     */
    fun resetUiState() {
        uiMutableState.getAndUpdate {
            it.copy(
                selectedWorkingStatus = null,
                monthlyIncome = null,
                regularLimitIncreaseToggleState = null,
            )
        }
    }

    fun updateAmount(amount: Long) {
        uiMutableState.getAndUpdate { it.copy(amount = amount) }
    }

    fun updateMonthlyIncome(amount: Long?) {
        uiMutableState.getAndUpdate { it.copy(monthlyIncome = amount) }
    }

    /**
     * Called from init with the navigation arguments, and public so a caller can request info
     * again with any ids; results land in infoState.
     */
    fun loadInfo(cardId: String?, cardType: String?) {
        creditCardLimitInfoUseCase.run(
            params = CreditCardLimitInfoUseCase.CreditCardLimitInfoRequestParams(cardId = cardId, cardType = cardType),
            state = infoMutableState
        )
    }

    fun loadSelectionData() {
        creditCardLimitSelectionDataUseCase.run(
            params = CreditCardLimitSelectionDataUseCase.CreditCardLimitSelectionDataRequestParams(listOf(WORKING_STATUS_LIST)),
            state = selectionDataMutableState
        )
    }

    /**
     * Unlike loadSummary, takes working status and income as arguments instead of reading the UI
     * state, so the caller chooses what is sent.
     */
    fun submitChange(
        requestId: String?,
        workingStatus: String?,
        monthlyIncome: Long?
    ) {
        creditCardLimitChangeUseCase.run(
            params = CreditCardLimitChangeUseCase.CreditCardLimitChangeRequestParams(requestId, workingStatus, monthlyIncome),
            state = changeMutableState
        )
    }

    fun loadSummary(
        requestedLimit: Long?,
        requestId: String?
    ) {
        // Values are read once from value at call time; updates made after this call do not change
        // the request already passed to the use case.
        val checked = uiMutableState.value.regularLimitIncreaseToggleState
        val monthlyIncome = uiMutableState.value.monthlyIncome
        // Sends the chosen pair's key; null when nothing is selected.
        val workingStatus = uiMutableState.value.selectedWorkingStatus?.key

        creditCardLimitSummaryUseCase.run(
            params = CreditCardLimitSummaryUseCase.CreditCardLimitSummaryRequestParams(
                requestedLimit,
                requestId,
                checked,
                workingStatus,
                monthlyIncome,
            ),
            state = summaryMutableState
        )
    }

    /**
     * Publishes to approveState, which uses the same model type as changeState but is a separate
     * flow, so a change result and an approval result do not overwrite each other.
     */
    fun approveRequest(requestId: String?) {
        creditCardLimitApproveUseCase.run(
            params = CreditCardLimitApproveUseCase.CreditCardLimitApproveRequestParams(
                requestId = requestId
            ),
            state = approveMutableState
        )
    }
}

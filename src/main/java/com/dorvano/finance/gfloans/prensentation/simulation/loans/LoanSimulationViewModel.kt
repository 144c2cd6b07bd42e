/*
 * Drives a loan simulation screen: it fetches the customer's loan limit, then the terms available
 * for a chosen amount, then either a repayment calculation for a chosen term or a product list.
 * Each request goes through the base class run helper with a use case, its params and one of four
 * MutableStateFlows, which the screen reads through the read-only flows, while callbacks copy
 * results into the shared LoanSimulationUiState. getCustomerLimit has to succeed first, because it
 * sets the amount bounds and loanProductCode that loadTerms and loadProducts read. Changing the
 * amount clears the selected term, the term lists and the calculation, and picking a different
 * term clears the calculation and runs it again.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.createTermRange
import com.dorvano.finance.gfloans.filterTermsByPriority
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationCalculationModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationLimitModel
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationTermModel
import com.dorvano.finance.gfloans.domain.usecase.application.LoanProductListUseCase
import com.dorvano.finance.gfloans.domain.usecase.simulation.LoanSimulationCalculationUseCase
import com.dorvano.finance.gfloans.domain.usecase.simulation.LoanSimulationLimitUseCase
import com.dorvano.finance.gfloans.domain.usecase.simulation.LoanSimulationTermUseCase
import com.dorvano.finance.gfloans.prensentation.application.Unspecified
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationFragmentArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanSimulationViewModel @Inject constructor(
    private val loanLimitUseCase: LoanSimulationLimitUseCase,
    private val loanAvailableTermUseCase: LoanSimulationTermUseCase,
    private val loanCalculationUseCase: LoanSimulationCalculationUseCase,
    private val loanProductListUseCase: LoanProductListUseCase,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    /**
     * Navigation arguments are read once, at construction, from the saved state handle.
     */
    private val calculationArgs = CalculationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // True when the screen was opened with an existing application passed in the arguments
    val hasArgs = calculationArgs.loanApplicationId != null

    /**
     * Each private mutable flow is written only by run for its own use case, or reset to EMPTY
     * here, and is exposed read-only right below it.
     */
    private val _limitState = MutableStateFlow<GFUIState<LoanSimulationLimitModel>>(GFUIState.EMPTY)
    val limitFlow = _limitState.asStateFlow()

    private val _termState = MutableStateFlow<GFUIState<LoanSimulationTermModel>>(GFUIState.EMPTY)
    val termFlow = _termState.asStateFlow()

    private val _calculationState =
        MutableStateFlow<GFUIState<LoanSimulationCalculationModel>>(GFUIState.EMPTY)
    val calculationFlow = _calculationState.asStateFlow()

    private val _productListState =
        MutableStateFlow<GFUIState<LoanProductListModel>>(GFUIState.EMPTY)
    val productListFlow = _productListState.asStateFlow()

    /**
     * One mutable holder shared by every callback in this class, so amounts, terms and product
     * state stay in step.
     */
    val uiState = LoanSimulationUiState()

    /**
     * Set from the limit response and sent as stateId to the terms request, so it is null until
     * the limit has loaded.
     */
    var loanProductCode: String? = null
        private set

    /**
     * Only set to true inside this class, by resetAmount and onSheetDismissed, and cleared through
     * hideLoading.
     */
    var isLoading by mutableStateOf(false)
        private set

    val maxAmount: Double
        get() = uiState.maxAmount

    val minAmount: Double
        get() = uiState.minAmount

    /**
     * The screen's hasArgs flag is sent as isDob. isReady is set true in onStart and set back to
     * false in both the success and the error callback.
     */
    fun getCustomerLimit() {
        run(
            useCase = loanLimitUseCase,
            params = LoanSimulationLimitUseCase.Params(isDob = hasArgs),
            state = _limitState,
            showLoader = false,
            onStart = {
                uiState.isReady = true
            },
            onSuccess = {
                onLoanLimitLoaded(it)
            },
            onError = {
                onLoanLimitError(it)
            }
        )
    }

    private fun onLoanLimitLoaded(loanLimitModel: LoanSimulationLimitModel) {
        uiState.limitModel = loanLimitModel
        uiState.isReady = false
        uiState.infoLink = loanLimitModel.infoLinkModel
        // Each optional field overwrites its uiState value only when it is present, so a missing
        // field keeps the earlier value.
        loanLimitModel.maxLoanAmount?.let {
            uiState.maxAmount = it.toDouble()
        }

        loanLimitModel.minLoanAmount?.let {
            uiState.minAmount = it.toDouble()
        }

        loanLimitModel.approvedAmount?.let {
            uiState.interestRate = it.toDouble()
        }

        loanLimitModel.isPreApproved?.let {
            uiState.consent = it
        }

        loanLimitModel.maxCharacterLimit?.let {
            uiState.defaultTerm = it.toInt()
        }
        // Stores stateId as the product code used by later terms requests.
        loanProductCode = loanLimitModel.stateId
    }

    private fun onLoanLimitError(it: GFException) {
        uiState.isReady = false
    }

    /**
     * Uses the amount already set by onAmountSelected together with the product code taken from
     * the limit response.
     */
    private fun loadTerms() {
        run(
            useCase = loanAvailableTermUseCase,
            params = LoanSimulationTermUseCase.Params(
                amount = uiState.loanAmount,
                hasArgs = hasArgs,
                stateId = loanProductCode
            ),
            state = _termState,
            showLoader = false,
            onSuccess = {
                onTermsLoaded(it)
            }
        )
    }

    /**
     * The minimum term goes into selectedTerm and the maximum into pendingTerm, and both are read
     * back as the range bounds.
     */
    private fun onTermsLoaded(loanAvailableTermModel: LoanSimulationTermModel) {

        uiState.selectedTerm = loanAvailableTermModel.minAvailableTerm
        uiState.pendingTerm = loanAvailableTermModel.maxAvailableTerm

        val min = uiState.selectedTerm
        val max = uiState.pendingTerm

        // Amount input is enabled again, and the term lists are rebuilt, only when both bounds are
        // present. Otherwise the lists stay empty, as onAmountSelected left them.
        if (min != null && max != null) {
            uiState.amountEnabled = true
            loanAvailableTermModel.priorityTermList?.let {
                uiState.terms = filterTermsByPriority(min, max, it)
            }
            uiState.availableTerms = createTermRange(min, max)
        }
    }

    fun loadProducts() {
        val amount = uiState.amountSlider
        val min = uiState.minAmount
        val max = uiState.maxAmount

        // Closed range check, so for example min 1000 and max 5000 with a slider at 500 returns
        // without a request, while exactly 5000 passes. If min is greater than max the range is
        // empty and every amount returns here.
        if (amount !in min..max) {
            return
        }

        // A null consent counts as no pre-approval. Without pre-approval the inline Loading state
        // is shown; with it, run's loader flag is set instead.
        val hasPreApproval = uiState.consent.orFalse()
        if (hasPreApproval.not()) {
            uiState.productState = ProductUiState.Loading
        }

        run(
            useCase = loanProductListUseCase,
            params = LoanProductListUseCase.Params(
                amount = uiState.loanAmount,
                termIndex = uiState.selectedTermIndex,
                skipLimitCheck = false
            ),
            state = _productListState,
            showLoader = hasPreApproval,
            onSuccess = {
                onProductsLoaded(it)
            },
            onError = {
                onProductsError(it)
            }
        )
    }

    private fun onProductsLoaded(it: LoanProductListModel) {
        uiState.productState = ProductUiState.Success(it)
    }

    private fun onProductsError(it: GFException) {
        uiState.productState = ProductUiState.Error
    }

    private fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    /**
     * Clears everything derived from the old amount and reloads terms. It does nothing when the
     * amount has not changed or when it is 0.0, so a zero amount never requests terms.
     */
    fun onAmountSelected(selectedLoanAmount: Double) {
        val shouldReset = uiState.loanAmount != selectedLoanAmount

        if (shouldReset && selectedLoanAmount != 0.00) {
            uiState.amountSlider = selectedLoanAmount
            uiState.loanAmount = selectedLoanAmount
            uiState.amountEnabled = false
            uiState.calculating = false
            uiState.selectedTermIndex = Int.Unspecified
            uiState.availableTerms = listOf()
            uiState.terms = listOf()
            _calculationState.value = GFUIState.EMPTY
            loadTerms()
        }
    }

    /**
     * Unlike onAmountSelected, this updates only the slider and marks loanAmount as Unspecified,
     * so no terms are requested until an amount is selected.
     */
    fun onAmountChanged(loanAmount: Double) {
        val shouldReset = uiState.amountSlider != loanAmount

        if (shouldReset) {
            uiState.loanAmount = Double.Unspecified
            uiState.amountSlider = loanAmount
            uiState.amountEnabled = false
            uiState.calculating = false
            uiState.selectedTermIndex = Int.Unspecified
            uiState.availableTerms = listOf()
            uiState.terms = listOf()
            _calculationState.value = GFUIState.EMPTY
        }
        // Cleared on every call, even when the amount did not change.
        uiState.dragging = false
    }

    /**
     * Typed amounts and slider amounts share the same reset-and-reload path.
     */
    fun onAmountEntered(amount: Double) {
        onAmountSelected(amount)
    }

    fun onSliderAmountChanged(loanAmount: Double) {
        onAmountSelected(loanAmount)
    }

    /**
     * The calculation is cleared and run again only when the index actually changes, so selecting
     * the same term twice sends a single request.
     */
    fun onTermSelected(term: Int) {
        val isShouldReset = uiState.selectedTermIndex != term
        if (isShouldReset) {
            _calculationState.value = GFUIState.EMPTY
        }
        uiState.selectedTermIndex = term
        // calculating is true only for the Unspecified index, that is, when no term is chosen.
        uiState.calculating = term == Int.Unspecified
        if (term != Int.Unspecified && isShouldReset) {
            calculate()
        }
    }

    /**
     * Uses the loanAmount and selectedTermIndex held in uiState. Results and errors go only into
     * calculationFlow, because no callbacks are passed.
     */
    fun calculate() {
        run(
            useCase = loanCalculationUseCase,
            params = LoanSimulationCalculationUseCase.Params(
                loanAmount = uiState.loanAmount,
                termIndex = uiState.selectedTermIndex,
                hasArgs = hasArgs
            ),
            state = _calculationState,
            showLoader = true,
        )
    }

    /**
     * Sets loading, then moves the slider to 0.0, which clears the terms and the calculation
     * without loading new ones.
     */
    fun resetAmount() {
        showLoading()
        onAmountChanged(0.00)
    }

    fun onSheetShown() {
        uiState.amountFocused = true
    }

    /**
     * Loading is shown only when the sheet was shown before, and the focus flag is then cleared so
     * a second dismiss does nothing.
     */
    fun onSheetDismissed() {
        if (uiState.amountFocused) {
            showLoading()
        }
        uiState.amountFocused = false
    }
}

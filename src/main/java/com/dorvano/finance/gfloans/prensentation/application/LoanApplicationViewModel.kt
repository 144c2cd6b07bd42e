/*
 * Drives a loan application screen. It keeps form values in one shared LoanApplicationUiState and
 * exposes one StateFlow per use case: limit, available terms, product list and save. On creation
 * it either restores a simulated amount and term from the fragment arguments and goes straight to
 * the product list, or loads the customer's limit. Changing the amount clears the term fields and
 * the product list, then fetches available terms whose bounds build the term lists. Choosing a
 * different term clears the product list until it is requested again. Each use case writes its own
 * flow and calls back into a matching on...Loaded method that updates uiState.
 */
package com.dorvano.finance.gfloans.prensentation.application

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.formatAmountWithOptionalDecimal
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.createTermRange
import com.dorvano.finance.gfloans.filterTermsByPriority
import com.dorvano.finance.gfloans.domain.model.application.availableterm.LoanAvailableTermModel
import com.dorvano.finance.gfloans.domain.model.application.limit.LoanLimitModel
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import com.dorvano.finance.gfloans.domain.usecase.application.LoanAvailableTermUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanLimitUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanProductListUseCase
import com.dorvano.finance.gfloans.domain.usecase.application.LoanSaveApplicationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class LoanApplicationViewModel @Inject constructor(
    private val loanLimitUseCase: LoanLimitUseCase,
    private val loanAvailableTermUseCase: LoanAvailableTermUseCase,
    private val loanProductListUseCase: LoanProductListUseCase,
    private val loanSaveApplicationUseCase: LoanSaveApplicationUseCase,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    /**
     * Each private flow starts at GFUIState.EMPTY and is passed as state to its use case's run;
     * the screen collects only the read-only view.
     */
    private val _limitStateFlow = MutableStateFlow<GFUIState<LoanLimitModel>>(GFUIState.EMPTY)
    val limitStateFlow: StateFlow<GFUIState<LoanLimitModel>> = _limitStateFlow.asStateFlow()

    private val _termStateFlow = MutableStateFlow<GFUIState<LoanAvailableTermModel>>(GFUIState.EMPTY)
    val termStateFlow: StateFlow<GFUIState<LoanAvailableTermModel>> = _termStateFlow.asStateFlow()

    private val _productListStateFlow = MutableStateFlow<GFUIState<LoanProductListModel>>(GFUIState.EMPTY)
    val productListStateFlow: StateFlow<GFUIState<LoanProductListModel>> = _productListStateFlow.asStateFlow()

    private val _saveStateFlow = MutableStateFlow<GFUIState<LoanSaveApplicationModel>>(GFUIState.EMPTY)
    val saveStateFlow: StateFlow<GFUIState<LoanSaveApplicationModel>> = _saveStateFlow.asStateFlow()

    /**
     * Single mutable form state shared by every handler below. Later callbacks overwrite fields
     * that earlier ones set; for example, the product list result replaces the limits that
     * onLimitLoaded stored.
     */
    val uiState = LoanApplicationUiState()

    /**
     * Has no backing field and passes straight through to isLoadingState. Declaring that property
     * below is fine because nothing reads it before init, which runs after it is initialised.
     */
    private var isLoading: Boolean
        get() = isLoadingState.value
        set(value) { isLoadingState.value = value }


    private val isLoadingState = mutableStateOf(false)
    /**
     * Holds the last value passed to getProductList: "simulation" from init, "application" from
     * applyProductParams, or whatever another caller supplies.
     */
    var accessPoint: String = "application"
        private set

    private val fragmentArgs: LoanApplicationFragmentArgs = LoanApplicationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Every argument arrives as a string. Absent or unparseable values become null, and
        // isApprovedProduct falls back to false.
        val mTerm = fragmentArgs.term?.toIntOrNull()
        val mLoanAmount = fragmentArgs.loanAmount?.toDoubleOrNull()
        val isApprovedProduct = fragmentArgs.isApprovedProduct?.toBoolean().orFalse()
        val mMinAvailableTermId = fragmentArgs.minAvailableTerm?.toIntOrNull()
        val mMaxAvailableTermId = fragmentArgs.maxAvailableTerm?.toIntOrNull()

        // The minimum term is kept in selectedTermId and the maximum in selectedTermIndex. The
        // term and product-list callbacks read these two back as the bounds of the range.
        uiState.selectedTermId = mMinAvailableTermId
        uiState.selectedTermIndex = mMaxAvailableTermId

        // Both the term and the amount must parse for the simulation path; with term "12" and
        // amount "abc", control falls through to loadLimit.
        if (mTerm != null && mLoanAmount != null) {
            uiState.monthlyPayment = mLoanAmount.let { it }
            uiState.loanAmount = mLoanAmount.let { it }
            uiState.selectedTerm = mTerm.let { it }
            uiState.isAmountValid = true
            uiState.isFocusEnabled = false

            // The range is built only when both bounds parsed. In that case useSimulationTerms is
            // true, so onProductListLoaded keeps these bounds instead of the model's.
            mMinAvailableTermId?.let { minTerm ->
                mMaxAvailableTermId?.let { maxTerm ->
                    uiState.isAmountValid = true
                    uiState.filteredTerms = (createTermRange(minTerm, maxTerm))
                }
            }
            getProductList(
                isExcludeInsuranceProduct =  false,
                isApprovedProduct = isApprovedProduct,
                useSimulationTerms = mMinAvailableTermId != null && mMaxAvailableTermId != null,
                showLoader = false,
                productAccessPoint = "simulation"
            )
        } else {
            loadLimit()
        }
    }

    private fun loadLimit() {
        loanLimitUseCase.run(
            params = Any(),
            state = _limitStateFlow,
            onSuccess = { model -> onLimitLoaded(model) },
            showLoader = false,
        )
    }

    /**
     * Null fields in the model leave the current uiState values untouched. termChosen is filled
     * only while it is still null, so the first pre-approval flag seen wins.
     */
    private fun onLimitLoaded(loanLimitModel: LoanLimitModel) {
        loanLimitModel.maxLoanAmount?.let { maxAmount -> this.uiState.maxAmount = maxAmount.toDouble() }
        loanLimitModel.minLoanAmount?.let { minAmount -> this.uiState.minAmount = minAmount.toDouble() }
        loanLimitModel.isPreApproved?.let {
            if (uiState.termChosen == null) this.uiState.termChosen = it
        }

        // uiState.isLoading mirrors showPreApprovedInsuranceLimit and is false when that is
        // absent. It is separate from this view model's own isLoadingState.
        this.uiState.isLoading = loanLimitModel.showPreApprovedInsuranceLimit.orFalse()


        // The pre-approved limit becomes amountInput, which applyCurrentAmount later submits, and
        // its currency-formatted text is stored in amountError.
        loanLimitModel.preApprovedInsuranceLimit?.let {
            uiState.amountInput = it.toDouble()
            uiState.amountError = uiState.amountInput?.let { amountInput ->
                amountInput.formatAmountWithOptionalDecimal(loanLimitModel.currencySymbol)
            }

        }

        loanLimitModel.preApprovedInsuranceLimitKey?.let { uiState.termError = it }

    }

    /**
     * These bounds overwrite whatever init or the product list set. If either is null, nothing
     * below runs and terms and filteredTerms stay as updateSelectedLoanAmount left them, empty.
     */
    private fun onTermLoaded(loanAvailableTermModel: LoanAvailableTermModel) {
        uiState.selectedTermId = loanAvailableTermModel.minAvailableTerm
        uiState.selectedTermIndex = loanAvailableTermModel.maxAvailableTerm

        uiState.selectedTermId?.let { minTerm ->
            uiState.selectedTermIndex?.let { maxTerm ->
                uiState.isAmountValid = true
                // terms is replaced only when the model supplies a priority list, while
                // filteredTerms always becomes the full range.
                loanAvailableTermModel.priorityTermList?.let { priorityTerms ->
                    uiState.terms = filterTermsByPriority(
                        minTerm,
                        maxTerm,
                        priorityTerms
                    )
                }
                uiState.filteredTerms = createTermRange(minTerm, maxTerm)
            }
        }
    }

    private fun onProductListLoaded(
        model: LoanProductListModel,
        useSimulationTerms: Boolean,
    ) {
        val priorityTermList = model.priorityTermList
        // With simulation terms, the bounds from the fragment arguments are kept; arguments 6..24
        // survive even if the model says 3..36.
        if (!useSimulationTerms){
            uiState.selectedTermId = model.minAvailableTerm
            uiState.selectedTermIndex = model.maxAvailableTerm
        }

        uiState.selectedTermId?.let { minTerm ->
            uiState.selectedTermIndex?.let { maxTerm ->
                uiState.isAmountValid = true
                uiState.terms = filterTermsByPriority(
                    minTerm,
                    maxTerm,
                    priorityList = priorityTermList
                )
                uiState.filteredTerms = createTermRange(minTerm, maxTerm)
            }
        }

        // Amounts from the product list overwrite the limits, and the limit state published below
        // is built from these uiState values. On the simulation path, where loadLimit never runs,
        // limit observers still receive min and max.
        model.maxLoanAmount?.let { maxAmount ->
            uiState.maxAmount = maxAmount.toDouble()
        }
        model.minLoanAmount?.let { minAmount ->
            uiState.minAmount = minAmount.toDouble()
        }

        model.isPreApproved?.let {
            if (uiState.termChosen == null) {
                uiState.termChosen = it
            }
        }


        uiState.isLoading = model.showPreApprovedInsuranceLimit.orFalse()

        model.preApprovedInsuranceLimit?.let {
            uiState.amountInput = it.toDouble()
            uiState.amountError =
                uiState.amountInput?.let { amountInput ->
                    amountInput.formatAmountWithOptionalDecimal(model.currencySymbol)
                }
        }

        model.preApprovedInsuranceLimitKey?.let { uiState.termError = it }

        // Publish the limits taken from the product list as a limit state
        _limitStateFlow.value = GFUIState.Success(
            LoanLimitModel(
                minLoanAmount = uiState.minAmount,
                maxLoanAmount = uiState.maxAmount,
                isPreApproved = uiState.termChosen,
                currencySymbol = model.currencySymbol
            )
        )

        // The button is disabled once a product list arrives. updateSelectedLoanAmount,
        // updateLoanAmount and updateTerm re-enable it when the input changes, and so does
        // applyProductParams when it gets a term.
        uiState.isButtonEnabled = false

    }

    private fun showLoader() {
        isLoading = true
    }

    /**
     * This is the only place in this class where isLoadingState goes back to false, so a loader
     * started by showLoader stays until this is called.
     */
    fun hideLoader() {
        isLoading = false
    }

    /**
     * An unchanged amount or 0.0 is ignored, so refreshLoanAmount does nothing when the amount
     * already equals the maximum. Otherwise the chosen term, both term lists and the product list
     * are cleared, monthlyPayment takes the same amount, and available terms are reloaded for it.
     */
    fun updateSelectedLoanAmount(selectedLoanAmount: Double) {
        if (uiState.loanAmount == selectedLoanAmount || selectedLoanAmount == 0.0) return
        uiState.monthlyPayment = selectedLoanAmount
        uiState.loanAmount = selectedLoanAmount
        uiState.isAmountValid = false
        uiState.isSubmitting = false
        uiState.selectedTerm = Int.Unspecified
        uiState.filteredTerms = emptyList()
        uiState.terms = emptyList()
        uiState.isButtonEnabled = true
        _productListStateFlow.value = GFUIState.EMPTY
        loadTerms()
    }

    /**
     * Reads uiState.loanAmount at call time. No showLoader argument is passed, so the use case's
     * default applies.
     */
    fun loadTerms() {
        loanAvailableTermUseCase.run(
            params = LoanAvailableTermUseCase.Params(
                loanAmount = uiState.loanAmount,
            ),
            state = _termStateFlow,
            onSuccess = { model -> onTermLoaded(model) },
        )
    }

    fun getMaxLoanAmount(): Double {
        return uiState.maxAmount
    }

    fun getMinLoanAmount(): Double {
        return uiState.minAmount
    }

    /**
     * accessPoint is recorded before the request. The amount and term are taken from uiState at
     * call time, so callers must set them first, as applyProductParams does.
     */
    fun getProductList(
        isExcludeInsuranceProduct: Boolean,
        showLoader: Boolean = true,
        isApprovedProduct: Boolean = false,
        useSimulationTerms: Boolean = false,
        productAccessPoint: String
    ) {
        accessPoint = productAccessPoint
        val loanProductListParams = LoanProductListUseCase.Params(
            uiState.loanAmount,
            selectedTerm = uiState.selectedTerm,
            isExcludeInsuranceProduct = isExcludeInsuranceProduct,
            isApprovedProduct = isApprovedProduct
        )

        loanProductListUseCase.run(
            params = loanProductListParams,
            state = _productListStateFlow,
            onSuccess = { model -> onProductListLoaded(model, useSimulationTerms) },
            showLoader = showLoader,
        )
    }

    fun getIsLoading(): Boolean = isLoadingState.value


    /**
     * Unlike updateSelectedLoanAmount, this only stores the typed value in monthlyPayment and sets
     * loanAmount to Double.Unspecified, without loading terms. A repeated value only turns focus
     * off.
     */
    fun updateLoanAmount(newAmount: Double) {
        if (uiState.monthlyPayment != newAmount) {
            uiState.loanAmount = Double.Unspecified
            uiState.monthlyPayment = newAmount
            uiState.isAmountValid = false
            uiState.isSubmitting = false
            uiState.selectedTerm = Int.Unspecified
            uiState.filteredTerms = emptyList()
            uiState.terms = emptyList()
            uiState.isButtonEnabled = true
            _productListStateFlow.value = GFUIState.EMPTY
        }
        uiState.isFocusEnabled = false
    }

    fun refreshLoanAmount() {
        updateSelectedLoanAmount(uiState.maxAmount)
    }

    /**
     * amountInput is set from the pre-approved limit; when it is null, nothing happens.
     */
    fun applyCurrentAmount() {
        uiState.amountInput?.let { updateSelectedLoanAmount(selectedLoanAmount = it.toDouble()) }
    }

    /**
     * Choosing the same term again keeps the current product list. isSubmitting is true only for
     * Int.Unspecified.
     */
    fun updateTerm(term: Int) {
        if (term != uiState.selectedTerm) {
            uiState.isButtonEnabled = true
            _productListStateFlow.value = GFUIState.EMPTY
        }
        uiState.selectedTerm = term
        uiState.isSubmitting = (term == Int.Unspecified)
    }

    /**
     * The loader is shown only if a showHealthQuestion call is pending. The flag is cleared either
     * way, so a second call shows nothing.
     */
    fun hideHealthQuestion() {
        if (uiState.isScrollRequested) {
            showLoader()
        }
        uiState.isScrollRequested = false
    }

    /**
     * Shows the loader, then clears the amount through updateLoanAmount(0.0). If monthlyPayment is
     * already 0.0, only focus changes, but the loader still stays on until hideLoader.
     */
    fun resetLoanAmount() {
        showLoader()
        updateLoanAmount(0.0)
    }

    /**
     * Runs only when uiState.errorMessage is non-null and passes it as loanId. The result is
     * written to saveStateFlow with no success callback.
     */
    fun saveApplication(isShownHealthQuestion: Boolean) {
        uiState.errorMessage?.let {
            loanSaveApplicationUseCase.run(
                params = LoanSaveApplicationUseCase.Params(
                    loanId = it,
                    healthAnswer = isShownHealthQuestion
                ),
                state = _saveStateFlow
            )
        }
    }

    fun showHealthQuestion() {
        uiState.isScrollRequested = true

    }

    /**
     * Min and max are applied before the amount. A loanAmount entry goes through
     * updateSelectedLoanAmount and so reloads terms. Missing keys or non-numeric values are
     * skipped; for example, "maxLoanAmount" = "5000" sets maxAmount to 5000.0.
     */
    fun applyRouteParams(params: List<KeyValuePair>?) {
        params?.find { it.key == "minLoanAmount" }?.value?.toDoubleOrNull()?.let { uiState.minAmount = it }
        params?.find { it.key == "maxLoanAmount" }?.value?.toDoubleOrNull()?.let { uiState.maxAmount = it }
        params?.find { it.key == "loanAmount" }?.value?.toDoubleOrNull()?.let { selectLoanAmount(it) }
    }

    fun selectLoanAmount(loanAmount: Double) {
        updateSelectedLoanAmount(selectedLoanAmount = loanAmount)
    }

    /**
     * The term is stored before the request because getProductList reads it from uiState; without
     * a loanAmount entry, the current amount is used. useSimulationTerms stays false, so the
     * bounds come from the returned model.
     */
    fun applyProductParams(params: List<KeyValuePair>?) {
        val loanAmount = params?.find { it.key == "loanAmount" }?.value?.toDoubleOrNull()
        val term = params?.find { it.key == "selectedTerm" }?.value?.toIntOrNull()
        val isApprovedProduct = params?.find { it.key == "isApprovedProduct" }?.value?.toBoolean().orFalse()

        term?.let {
            uiState.isButtonEnabled = true
            _productListStateFlow.value = GFUIState.EMPTY
            uiState.isSubmitting = false
            uiState.selectedTerm = it
        }

        loanAmount?.let {
            uiState.monthlyPayment = it
            uiState.loanAmount = it
        }
        getProductList(
            isExcludeInsuranceProduct = false,
            showLoader = true,
            isApprovedProduct = isApprovedProduct,
            productAccessPoint = "application"
        )
    }



}

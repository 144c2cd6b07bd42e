package com.dorvano.finance.gfloans.prensentation.application

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Sentinel for a double value that is not set yet.
 */
val Double.Companion.Unspecified: Double
    get() = -1.0

/**
 * Sentinel for an int value that is not set yet.
 */
val Int.Companion.Unspecified: Int
    get() = -1

/**
 * @brief  UI state of the loan application form
 */
@Stable
class LoanApplicationUiState {
    /**
     * Starts at Double.Unspecified (-1.0); the amount counts as unset until it is assigned.
     */
    private val loanAmountState = mutableStateOf(Double.Unspecified)
    var loanAmount by loanAmountState

    private val monthlyPaymentState = mutableStateOf(0.0)
    var monthlyPayment by monthlyPaymentState

    /**
     * Starts false, so isAmountInRange and canSubmit stay false until validation sets it.
     */
    private val amountValidState = mutableStateOf(false)
    var isAmountValid by amountValidState

    /**
     * Min and max also start at -1.0; the bounds check alone would then pass only for -1.0.
     */
    private val minAmountState = mutableStateOf(Double.Unspecified)
    var minAmount by minAmountState

    private val maxAmountState = mutableStateOf(Double.Unspecified)
    var maxAmount by maxAmountState

    /**
     * Plain fields, not Compose state, so changing them does not trigger recomposition.
     */
    var selectedTermId: Int? = null
    var selectedTermIndex: Int? = null

    private val loadingState = mutableStateOf(false)
    var isLoading by loadingState

    private val amountInputState = mutableStateOf<Double?>(null)
    var amountInput by amountInputState

    private val amountErrorState = mutableStateOf<String?>(null)
    var amountError by amountErrorState

    private val termErrorState = mutableStateOf<String?>(null)
    var termError by termErrorState

    private val termsState = mutableStateOf<List<TermModel>>(emptyList())
    var terms by termsState

    private val filteredTermsState = mutableStateOf<List<TermModel>>(emptyList())
    var filteredTerms by filteredTermsState

    private val termChosenState = mutableStateOf<Boolean?>(null)
    var termChosen by termChosenState

    /**
     * Int.Unspecified (-1) means no term, and canSubmit is false while it holds.
     */
    private val selectedTermState = mutableStateOf(Int.Unspecified)
    var selectedTerm by selectedTermState

    private val submittingState = mutableStateOf(false)
    var isSubmitting by submittingState

    /**
     * Starts true; refocusAfterDelay sets it to false after requesting focus.
     */
    private val focusEnabledState = mutableStateOf(true)
    var isFocusEnabled by focusEnabledState

    private val scrollRequestedState = mutableStateOf(false)
    var isScrollRequested by scrollRequestedState

    private val errorMessageState = mutableStateOf<String?>(null)
    var errorMessage by errorMessageState

    private val buttonEnabledState = mutableStateOf(true)
    var isButtonEnabled by buttonEnabledState

    /**
     * @brief Can submit the loan application
     *
     * @return a boolean indicating if the loan application can be submitted
     */
    fun canSubmit(): Boolean = isAmountInRange() && selectedTerm != Int.Unspecified

    /**
     * @brief Is amount in range of the min and max amount
     *
     * @return a boolean indicating if the amount is in range of the min and max amount
     */
    fun isAmountInRange(): Boolean =
        isAmountValid && loanAmount >= minAmount && loanAmount <= maxAmount
}

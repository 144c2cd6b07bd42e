/*
 * Drives account creation through three steps: loading the currency list, confirming a chosen
 * currency, and creating the account. The navigation arguments are read once from the
 * SavedStateHandle and feed the first and last steps. The currencyCode field feeds the last two
 * steps, and callers must set it before confirming or creating. Each step passes its use case and
 * params to the inherited run, together with its own state flow, which starts as GFUIState.EMPTY
 * and is exposed read-only. uiState is a separate holder that the screen fills through the two
 * setters.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencySelectionData
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountCreateUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountCurrencySelectionUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.CurrencyConfirmUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountCreationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val currencySelectionUseCase: AccountCurrencySelectionUseCase,
    private val currencyConfirmUseCase: CurrencyConfirmUseCase,
    private val accountCreateUseCase: AccountCreateUseCase
) : GFBaseViewModel() {

    /**
     * Read once at construction: currencyType, currencyCodeList and showAll shape the list
     * request, isFromTimeDeposit shapes the create request, and isComingFromIncomeInfo sets the
     * initial loading flag.
     */
    private val args = AccountCreationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The flow is private and mutable, and it is paired with the read-only currencySelectionState
     * below so that only this class can push states; the confirmation and success page flows use
     * the same pairing.
     */
    private val mutableCurrencySelectionState =
        MutableStateFlow<GFUIState<AccountCurrencySelectionData>>(GFUIState.EMPTY)
    val currencySelectionState = mutableCurrencySelectionState.asStateFlow()

    private val mutableConfirmationState =
        MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)
    val confirmationState = mutableConfirmationState.asStateFlow()

    private val mutableSuccessPageState =
        MutableStateFlow<GFUIState<AccountSuccessModel>>(GFUIState.EMPTY)
    val successPageState = mutableSuccessPageState.asStateFlow()

    val uiState = AccountCreationUIState()

    /**
     * This class never assigns it, so it stays null until a caller sets it, and any null value
     * goes as is into both the confirm and the create params.
     */
    var currencyCode: String? = null

    init {
        // Loading starts as true only when the screen was reached from the income-info step, and
        // the currency list is requested at once on construction.
        uiState.isLoading = args.isComingFromIncomeInfo
        loadCurrencySelection()
    }

    /**
     * Only uiState is written here and no flow is updated, so observers of currencySelectionState
     * never see this value.
     */
    fun setCurrencySelectionData(model: AccountCurrencySelectionData) {
        uiState.currencySelectionState = model
    }

    fun setConfirmationData(model: GFAccountConfirmationViewData) {
        uiState.confirmationDataState = model
    }

    fun loadCurrencySelection() {
        val params: AccountCurrencySelectionUseCase.Params =
            AccountCurrencySelectionUseCase.Params(
                currencyType = args.currencyType,
                currencyCodeList = args.currencyCodeList,
                showAll = args.showAll
            )
        run(useCase = currencySelectionUseCase, params = params, state = mutableCurrencySelectionState)
    }

    fun confirmCurrency() {
        // Sends whatever currencyCode holds at call time, so the chosen code must be stored before
        // this is called.
        run(useCase = currencyConfirmUseCase, params = CurrencyConfirmUseCase.Params(currencyCode = currencyCode), state = mutableConfirmationState)
    }

    fun createAccount() {
        // isFromTimeDeposit comes from the navigation arguments, so the same call serves both
        // time-deposit and regular account creation.
        run(
            useCase = accountCreateUseCase,
            params = AccountCreateUseCase.Params(
                currencyCode = currencyCode,
                isFromTimeDeposit = args.isFromTimeDeposit
            ),
            state = mutableSuccessPageState
        )
    }
}

/*
 * Drives the time-deposit maturity-options step: it loads maturity options as soon as it is
 * created and preselects the first one. On demand it then loads agreement info for the chosen
 * option, then an application summary, and finally opens the account. Each load goes through the
 * inherited run helper with one use case and its own private MutableStateFlow, which is exposed to
 * the screen as a read-only StateFlow. The selection and the confirmation data live in the shared
 * uiState object. loadAgreementsInfo reads that object, so an option should be selected before
 * agreements are requested.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.agreement.TimeDepositAgreementsInfoModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsModel
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositAgreementsInfoUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositApplicationSummaryUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositMaturityOptionsUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositOpenAccountUseCase
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TimeDepositMaturityOptionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val transactionAuthManager: GFCommonBankContainer.TransactionAuthorizationManager,
    val maturityOptionsUseCase: TimeDepositMaturityOptionsUseCase,
    val timeDepositAgreementsInfoUseCase: TimeDepositAgreementsInfoUseCase,
    val applicationSummaryUseCase: TimeDepositApplicationSummaryUseCase,
    val openAccountUseCase: TimeDepositOpenAccountUseCase
) : GFBaseViewModel() {

    /**
     * Navigation arguments are read once from the saved state; only accountNumber is used, as the
     * first agreements parameter.
     */
    private val fragmentArgs: TimeDepositMaturityOptionsFragmentArgs =
        TimeDepositMaturityOptionsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Each private and public pair starts at GFUIState.EMPTY, and only this class holds the
     * writable side.
     */
    private val maturityOptionsState: MutableStateFlow<GFUIState<TimeDepositMaturityOptionsModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val maturityOptionsFlow: StateFlow<GFUIState<TimeDepositMaturityOptionsModel>> =
        maturityOptionsState.asStateFlow()

    private val agreementsInfoState: MutableStateFlow<GFUIState<TimeDepositAgreementsInfoModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val agreementsInfoFlow: StateFlow<GFUIState<TimeDepositAgreementsInfoModel>> =
        agreementsInfoState.asStateFlow()

    private val applicationSummaryState: MutableStateFlow<GFUIState<GFAccountConfirmationViewData>> =
        MutableStateFlow(GFUIState.EMPTY)
    val applicationSummaryFlow: StateFlow<GFUIState<GFAccountConfirmationViewData>> =
        applicationSummaryState.asStateFlow()

    private val openAccountState: MutableStateFlow<GFUIState<AccountSuccessModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val openAccountFlow: StateFlow<GFUIState<AccountSuccessModel>> =
        openAccountState.asStateFlow()

    /**
     * Mutable holder written by applyMaturityOptions, selectOption and setAccountConfirmation, and
     * read by loadAgreementsInfo.
     */
    val uiState: TimeDepositMaturityOptionsUIState = TimeDepositMaturityOptionsUIState()

    /**
     * The first fetch starts when the view model is built, so the screen does not have to trigger
     * it.
     */
    init {
        loadMaturityOptions()
    }

    fun loadMaturityOptions() {
        run(
            useCase = maturityOptionsUseCase,
            params = Unit,
            state = maturityOptionsState,
            onSuccess = { model -> applyMaturityOptions(model) }
        )
    }

    /**
     * The parameters are the account number, the code of the selected option and the current
     * transaction id. The option code is null when no model is loaded or nothing is selected. No
     * onSuccess is passed, so results reach only agreementsInfoFlow.
     */
    fun loadAgreementsInfo() {
        run(
            useCase = timeDepositAgreementsInfoUseCase,
            params = TimeDepositAgreementsInfoUseCase.Params(
                fragmentArgs.accountNumber,
                uiState.maturityModel?.optionList
                    ?.firstOrNull { option -> option.isSelected }?.code,
                transactionAuthManager.transactionId
            ),
            state = agreementsInfoState
        )
    }

    /**
     * Summary and account opening need no input (Unit params), and their results surface only
     * through their own flows.
     */
    fun loadApplicationSummary() {
        run(
            useCase = applicationSummaryUseCase,
            params = Unit,
            state = applicationSummaryState
        )
    }

    fun openAccount() {
        run(
            useCase = openAccountUseCase,
            params = Unit,
            state = openAccountState,
        )
    }

    /**
     * Only stores the data for later use and does not start any load.
     */
    fun setAccountConfirmation(data: GFAccountConfirmationViewData) {
        uiState.confirmationData = data
    }

    /**
     * Stores the model, then routes the first option through selectOption so that its code becomes
     * the selected one. A null or empty list skips this and leaves the flags as delivered.
     */
    private fun applyMaturityOptions(data: TimeDepositMaturityOptionsModel) {
        uiState.maturityModel = data
        data.optionList?.firstOrNull()?.also { firstOption ->
            selectOption(firstOption)
        }
    }

    /**
     * For example, with codes A, B and C, selecting B yields A=false, B=true, C=false. Options
     * sharing B's code would all become selected. A code that matches nothing clears every flag.
     */
    fun selectOption(option: OptionModel) {
        // Marks only the option with the same code as selected
        uiState.maturityModel = uiState.maturityModel?.copy(
            optionList = uiState.maturityModel?.optionList?.map { innerOption ->
                innerOption.copy(isSelected = innerOption.code == option.code)
            }
        )
        // isLoading ends true exactly when at least one option carries the selected flag. It is
        // false when the code matched no option or the model is null.
        uiState.isLoading = uiState.maturityModel?.optionList?.firstOrNull { option ->
            option.isSelected
        } != null
    }

}

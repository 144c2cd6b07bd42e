/*
 * Backs a passbook picker screen: it loads picker data for the account number in the navigation
 * arguments and sends confirm or update requests for the chosen account. Each of the three use
 * cases runs through the base class's run into its own private MutableStateFlow, which starts at
 * EMPTY and is exposed read-only. Picker results and the current selection are kept in
 * PickersUIState. updatePickersResult must be called before the selection methods can find any
 * accounts, and confirm and update send whatever account is selected at that moment.
 */
package com.dorvano.finance.gfacc.account.ui.passbook

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.PickersResultModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountConfirmDigitalPassbookOptionUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountPickersUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountUpdateDigitalPassbookOptionUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class PickersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountPickersUseCase: AccountPickersUseCase,
    private val confirmDigitalPassbookOptionUseCase: AccountConfirmDigitalPassbookOptionUseCase,
    private val updateDigitalPassbookOptionUseCase: AccountUpdateDigitalPassbookOptionUseCase
) : GFBaseViewModel() {

    /**
     * The accountNumber argument may be null, and updateSelectedAccount changes how it picks the
     * first account depending on that.
     */
    private val args: PickersFragmentArgs = PickersFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val pickersStateFlow = MutableStateFlow<GFUIState<PickersResultModel>>(GFUIState.EMPTY)
    val pickersFlow: StateFlow<GFUIState<PickersResultModel>> = pickersStateFlow.asStateFlow()

    private val confirmStateFlow = MutableStateFlow<GFUIState<DigitalOptionResultModel>>(GFUIState.EMPTY)
    val confirmFlow: StateFlow<GFUIState<DigitalOptionResultModel>> = confirmStateFlow.asStateFlow()

    private val updateStateFlow = MutableStateFlow<GFUIState<DigitalOptionResultModel>>(GFUIState.EMPTY)
    val updateFlow: StateFlow<GFUIState<DigitalOptionResultModel>> = updateStateFlow.asStateFlow()

    val pickersUiState = PickersUIState()

    /**
     * Loading starts as soon as the ViewModel is created, so the screen does not need to request
     * it.
     */
    init {
        loadPickers()
    }

    /**
     * If no account is selected yet, the request carries a null account number.
     */
    fun confirmDigitalPassbookOption() {
        run(
            confirmDigitalPassbookOptionUseCase,
            AccountConfirmDigitalPassbookOptionUseCase.Params(pickersUiState.getAccountSelectionList()?.accountNumber),
            confirmStateFlow
        )
    }

    fun updateDigitalPassbookOption() {
        run(
            updateDigitalPassbookOptionUseCase,
            AccountUpdateDigitalPassbookOptionUseCase.Params(pickersUiState.getAccountSelectionList()?.accountNumber),
            updateStateFlow
        )
    }

    fun loadPickers() {
        run(
            accountPickersUseCase,
            AccountPickersUseCase.Params(args.accountNumber),
            pickersStateFlow
        )
    }

    /**
     * After storing the result, this selects an initial account from the stored list.
     */
    fun updatePickersResult(pickersResult: PickersResultModel) {
        pickersUiState.setPickersResult(pickersResult)
        updateSelectedAccount(isInit = true)
    }

    /**
     * When isInit is true, accountModel is ignored and the isSelected flags in the list are left
     * unchanged.
     */
    fun updateSelectedAccount(accountModel: AccountSelectionListModel? = null, isInit: Boolean = false ) {
        if (isInit) {
            if (args.accountNumber != null) {

                // If the preselected number is not in the list, firstOrNull gives null and the
                // selection is cleared.
                pickersUiState.setAccountSelectionList(pickersUiState.getPickersResult()?.accountPickerList?.
                firstOrNull { it.accountNumber == args.accountNumber })
            } else {

                // Without a preselected account, a single available account is selected automatically
                if (pickersUiState.getPickersResult()?.accountPickerList?.size == 1) {
                    // For example, a list of one account selects it, while a list of zero or two
                    // leaves the selection unchanged.
                    pickersUiState.setAccountSelectionList(pickersUiState.getPickersResult()?.accountPickerList?.firstOrNull())
                }

            }

        } else {
            pickersUiState.setAccountSelectionList(accountModel)

            // Flags every item whose accountNumber equals the chosen one and clears the rest.
            // With a null model, items with a null number still match.
            val pickerList = pickersUiState.getPickersResult()?.accountPickerList?.map {
                it.copy(isSelected = it.accountNumber == accountModel?.accountNumber)
            }

            // If no result is stored, this stores null again.
            pickersUiState.setPickersResult(pickersUiState.getPickersResult()?.copy(
                accountPickerList = pickerList
            ))
        }
    }
}

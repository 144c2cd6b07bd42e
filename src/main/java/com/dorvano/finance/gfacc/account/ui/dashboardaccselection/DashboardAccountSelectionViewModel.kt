/*
 * Holds the state for choosing a favorite account. Loading starts in `init`; on success the loaded
 * model is stored in `uiState` and the preselected account is taken from it. Picking an account
 * rewrites the picker list and the selected account number. Confirming and saving each send that
 * number to their own use case, with the result in its own state flow.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection

import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountFavoriteInformationModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteConfirmUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteInformationUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteSettingUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DashboardAccountSelectionViewModel @Inject constructor(
    private val favoriteInformationUseCase: AccountFavoriteInformationUseCase,
    private val favoriteConfirmUseCase: AccountFavoriteConfirmUseCase,
    private val favoriteSettingUseCase: AccountFavoriteSettingUseCase
) : GFBaseViewModel() {
    /**
     * Each result flow starts as `EMPTY` and is handed to its use case's `run` call; outside code
     * only gets read-only views.
     */
    private val favoriteInformationStateFlow =
        MutableStateFlow<GFUIState<AccountFavoriteInformationModel>>(GFUIState.EMPTY)
    val favoriteInformationFlow: StateFlow<GFUIState<AccountFavoriteInformationModel>> =
        favoriteInformationStateFlow.asStateFlow()

    private val confirmStateFlow =
        MutableStateFlow<GFUIState<GFAccountConfirmationViewData>>(GFUIState.EMPTY)
    val confirmFlow: StateFlow<GFUIState<GFAccountConfirmationViewData>> = confirmStateFlow.asStateFlow()

    private val settingStateFlow = MutableStateFlow<GFUIState<AccountSuccessModel>>(GFUIState.EMPTY)
    val settingFlow: StateFlow<GFUIState<AccountSuccessModel>> = settingStateFlow.asStateFlow()

    /**
     * A plain object changed in place by the methods below, not emitted through a flow.
     */
    val uiState = DashboardAccountSelectionUIState()

    init {
        loadFavoriteInformation()
    }

    fun loadFavoriteInformation() {
        favoriteInformationUseCase.run(
            Unit,
            favoriteInformationStateFlow,
            showLoader = true,
            onSuccess = {
                applyFavoriteInformation(it)
                updateSelectedAccount(isInit = true)
            }
        )
    }

    fun applyFavoriteInformation(model: AccountFavoriteInformationModel) {
        // An item counts as selected only when `isSelected` is exactly `true`; if none is, the
        // selection is null.
        val selectedAccount = model.accountPickerList?.firstOrNull { it.isSelected == true }
        uiState.favoriteInformation = model
        uiState.selectedAccount = selectedAccount
        uiState.selectedAccountName = selectedAccount?.accountNumber
        // `isLoading` is set to true here and is never set back to false in this method.
        if (model.noAssetText != null)
            uiState.isLoading = true
    }

    fun confirmFavoriteAccount() {
        // The account number may be null when no item is selected.
        val params = AccountFavoriteConfirmUseCase.Params(uiState.selectedAccountName)
        favoriteConfirmUseCase.run(params, confirmStateFlow, showLoader = true)
    }

    fun saveFavoriteSetting() {
        val params = AccountFavoriteSettingUseCase.Params(uiState.selectedAccountName)
        favoriteSettingUseCase.run(params, settingStateFlow, showLoader = true)
    }

    fun updateSelectedAccount(
        model: AccountSelectionListModel? = null,
        isInit: Boolean = false
    ) {
        if (isInit) {
            uiState.selectedAccount =
                uiState.favoriteInformation?.accountPickerList?.find { it.isSelected == true }
            uiState.selectedAccountName = uiState.selectedAccount?.accountNumber
        } else {
            uiState.selectedAccount = model
            uiState.selectedAccountName = model?.accountNumber
            // Only items whose account number equals the picked one stay selected. For example,
            // with A selected, picking B gives A false and B true. With a null model, only items
            // whose account number is null match.
            val updatedList = uiState.favoriteInformation?.accountPickerList?.map {
                it.copy(isSelected = it.accountNumber == model?.accountNumber)
            }
            uiState.favoriteInformation =
                uiState.favoriteInformation?.copy(accountPickerList = updatedList)
            // Uses the flags of the item as it was passed in, before the list was rewritten. For
            // example, `isDefaultSelection = false` and `isSelected = true` give `isLoading =
            // true`.
            uiState.isLoading =
                model != null && model.isDefaultSelection != model.isSelected
        }
    }
}

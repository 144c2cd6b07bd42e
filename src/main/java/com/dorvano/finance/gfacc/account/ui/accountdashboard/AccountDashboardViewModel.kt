/*
 * Drives an account dashboard screen from navigation arguments held in the saved state. Three use
 * cases each publish into their own private mutable state flow, and each flow is exposed
 * read-only. A separate AccountDashboardUIState holds the currency, loading flag, refreshing flag,
 * model and selected account number. The refreshing flag is set by reloadDashboard, cleared by
 * applyModel or hideLoader, and while set it makes setStateFlag(true) a no-op. Automatic refreshes
 * go through AutoRefreshManager under the ACCOUNTS function code.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.AccountDashboardModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountConstraintDetailUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountDashboardUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountThreeDotMenuUseCase
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AccountDashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountDashboardUseCase: AccountDashboardUseCase,
    private val accountThreeDotMenuUseCase: AccountThreeDotMenuUseCase,
    private val accountConstraintDetailUseCase: AccountConstraintDetailUseCase,
    private val refreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {

    private val fragmentArgs = AccountDashboardFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as GFUIState.EMPTY until the first dashboard request publishes into it.
     */
    private val dashboardState: MutableStateFlow<GFUIState<AccountDashboardModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val dashboardStateFlow: StateFlow<GFUIState<AccountDashboardModel>> = dashboardState.asStateFlow()

    private val threeDotMenuState: MutableStateFlow<GFUIState<AccountThreeDotViewData>> =
        MutableStateFlow(GFUIState.EMPTY)
    val threeDotMenuStateFlow: StateFlow<GFUIState<AccountThreeDotViewData>> = threeDotMenuState.asStateFlow()

    private val constraintDetailState: MutableStateFlow<GFUIState<Unit>> =
        MutableStateFlow(GFUIState.EMPTY)
    val constraintDetailStateFlow: StateFlow<GFUIState<Unit>> = constraintDetailState.asStateFlow()

    val uiState = AccountDashboardUIState()

    /**
     * The currency and loading flag must be set before loadDashboard, because loadDashboard builds
     * its params from uiState.
     */
    init {
        uiState.run {
            setCurrencyType(fragmentArgs.currencyType)
            setLoading(fragmentArgs.totalBalanceRequest)
        }
        loadDashboard()
    }

    fun hideLoader() {
        uiState.setRefreshing(false)
    }

    /**
     * A null accountViewData still triggers the request, with a null account number in Params.
     */
    fun loadConstraintDetail(accountViewData: GFAccountViewData?) {
        run(
            accountConstraintDetailUseCase,
            AccountConstraintDetailUseCase.Params(accountViewData?.accountNumber),
            constraintDetailState,
        )
    }

    /**
     * Every call, including the one from init, requests only accounts in the "OPEN" state. It
     * sends the current uiState currency and loading flag as totalBalanceRequest.
     */
    fun loadDashboard() {
        run(
            useCase = accountDashboardUseCase,
            params = AccountDashboardUseCase.Params(
                accountType = fragmentArgs.accountType,
                accountState = "OPEN",
                currencyType = uiState.getCurrencyType(),
                totalBalanceRequest = uiState.isLoading()
            ),
            state = dashboardState,
        )
    }

    /**
     * Sets refreshing to true before the request. The flag stays true until applyModel or
     * hideLoader clears it.
     */
    fun reloadDashboard() {
        uiState.setRefreshing(true)
        loadDashboard()
    }

    fun applyModel(model: AccountDashboardModel) {
        uiState.run {
            setDashboardModel(model)
            setRefreshing(false)
        }
    }

    /**
     * Only setting the flag to true is blocked during a refresh. Passing false is always applied.
     */
    fun setStateFlag(newState: Boolean) {
        if (newState && uiState.isRefreshing()) return
        uiState.setBalanceHidden(newState)
    }

    /**
     * Passes onRefresh as the callback, so whenever the manager calls it, the dashboard is
     * requested again.
     */
    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(FunctionCodes.ACCOUNTS, ::onRefresh)
    }

    /**
     * showLoader is not read. The reload also leaves the refreshing flag unchanged.
     */
    override fun onRefresh(showLoader: Boolean) {
        viewModelScope.launch {
            loadDashboard()
        }
    }

    /**
     * The account number is stored in uiState before the menu request, and is null when
     * accountViewData is null. The request uses the fixed screen type "ACCOUNT_LIST".
     */
    fun updateThreeDotMenu(accountViewData: GFAccountViewData?) {
        uiState.setAccountNumber(accountViewData?.accountNumber)
        run(
            useCase = accountThreeDotMenuUseCase,
            params = AccountThreeDotMenuUseCase.Params(
                accountNumber = accountViewData?.accountNumber,
                screenType = "ACCOUNT_LIST"
            ),
            state = threeDotMenuState,
        )
    }

    companion object

}

/*
 * Loads the loan list into a UI state flow when the view model is created. It reloads the list
 * when the auto-refresh manager calls back through onRefresh.
 */
package com.dorvano.finance.gfloans.prensentation.list

import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfloans.domain.model.loan.list.LoanListModel
import com.dorvano.finance.gfloans.domain.usecase.loan.LoanListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class LoanListViewModel @Inject constructor(
    private val useCase: LoanListUseCase,
    private val autoRefreshManager: AutoRefreshManager
) : GFBaseViewModel(), RefreshableViewModel {
    /**
     * A flag that callers set and clear; only this class can change it, through the two methods
     * below.
     */
    var refreshRequested = false
        private set


    fun requestRefresh() {
        refreshRequested = true
    }

    fun clearRefreshRequest() {
        refreshRequested = false
    }

    /**
     * Starts as EMPTY until the first fetch started in init updates it through run.
     */
    private val mutableState = MutableStateFlow<GFUIState<LoanListModel>>(GFUIState.EMPTY)

    val state: StateFlow<GFUIState<LoanListModel>> = mutableState.asStateFlow()

    init {
        fetchLoanList()
    }

    override suspend fun checkRefresh() {
        // Registers onRefresh under the LOAN_LIST code; the manager decides whether and when the
        // callback runs.
        autoRefreshManager.requestRefresh(FunctionCodes.LOAN_LIST, ::onRefresh)
    }

    override fun onRefresh(showLoader: Boolean) {
        fetchLoanList()
    }

    fun fetchLoanList() {
        // The use case gets a new Any() as its params, and no onError callback is passed.
        run(useCase = useCase, params = Any(), state = mutableState, onError = null)
    }
}

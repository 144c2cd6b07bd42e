/*
 * Holds the dashboard screen state as a read-only StateFlow that starts as GFUIState.EMPTY.
 * Loading begins as soon as the view model is created, by handing the private mutable flow to the
 * dashboard use case. The public loadDashboardInfo lets callers trigger the same load again.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoModel
import com.dorvano.finance.gfcards.domain.usecase.GetirMoneyDashboardInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class GetirMoneyDashboardViewModel @Inject constructor(
    private val getirMoneyDashboardInfoUseCase: GetirMoneyDashboardInfoUseCase,
) : GFBaseViewModel() {

    private val mutableState: MutableStateFlow<GFUIState<GetirMoneyDashboardInfoModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /**
     * Observers only get the read-only view, so only code holding mutableState can change the
     * state.
     */
    val state: StateFlow<GFUIState<GetirMoneyDashboardInfoModel>> = mutableState.asStateFlow()


    init {
        loadDashboardInfo()
    }

    fun loadDashboardInfo() {
        // The use case gets a Unit input together with the private flow itself, rather than a
        // value returned from this method.
        getirMoneyDashboardInfoUseCase.run(Unit, mutableState)
    }
}

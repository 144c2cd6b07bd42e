/*
 * Exposes hub dashboard state to the UI as a read-only flow, starting a load at construction by
 * handing the writable flow to the use case.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardData
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.hub.GetHubDashboardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class HubDashboardViewModel @Inject constructor(private val getHubDashboardUseCase: GetHubDashboardUseCase) : GFBaseViewModel() {

    /**
     * Starts as Loading(true), so collectors see a loading state before any load runs.
     */
    private val mutableState: MutableStateFlow<GFUIState<HubDashboardData>> = MutableStateFlow(GFUIState.Loading(true))
    val state: StateFlow<GFUIState<HubDashboardData>> = mutableState.asStateFlow()

    init {
        loadDashboard()
    }

    /**
     * Each call passes the same flow again, so a reload updates the one state the UI observes.
     */
    fun loadDashboard() {
        getHubDashboardUseCase.run(Unit, mutableState)
    }
}

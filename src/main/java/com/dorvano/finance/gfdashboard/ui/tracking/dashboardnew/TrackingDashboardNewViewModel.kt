/*
 * Drives the new tracking dashboard screen. Navigation arguments read from the SavedStateHandle
 * are packed into use-case params, and the base run helper publishes each result into uiState,
 * which starts as Loading. A successful load with a nonzero refreshTime starts a coroutine timer
 * that silently reloads the dashboard. A zero or missing refreshTime stops that timer. Because
 * every success re-enters this path, the loop restarts from each fresh response, and it is
 * cancelled when the ViewModel is cleared.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.timer
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingDashboardNewViewData
import com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboardnew.TrackingDashboardNewUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class TrackingDashboardNewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val trackingDashboardUseCase: TrackingDashboardNewUseCase
) : GFBaseViewModel() {

    private val fragmentArgs: TrackingDashboardNewFragmentArgs =
        TrackingDashboardNewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val orderIdArg: String? get() = fragmentArgs.registrationAttemptUuid
    fun isFirstArgEnabled(): Boolean = fragmentArgs.isFromOnboarding
    val isSecondArgEnabled: Boolean get() = fragmentArgs.isRedirectTrackingFlag

    private val _uiState =
        MutableStateFlow<GFUIState<TrackingDashboardNewViewData>>(GFUIState.Loading(true))
    val uiState: StateFlow<GFUIState<TrackingDashboardNewViewData>> = _uiState.asStateFlow()

    /**
     * Holds at most one polling job, because the old job is always cancelled before it is replaced
     * or dropped.
     */
    private var loopJob: Job? = null

    init {
        loadDashboard(true)
    }

    /**
     * isLoaderVisible is true only for the initial load from init; timer reloads pass false, so
     * polling refreshes the data without showing the loader.
     */
    fun loadDashboard(isLoaderVisible: Boolean) {
        run(
            useCase = trackingDashboardUseCase,
            params = TrackingDashboardNewUseCase.Params(
                isRedirectTrackingFlag = isSecondArgEnabled,
                orderId = getMessageArg(),
                registrationAttemptUuid = orderIdArg,
                bankCustomerId = getSubtitleArg()
            ),
            state = _uiState,
            showLoader = isLoaderVisible,
            onSuccess = {
                onDashboardDataLoaded(it)
            }
        )
    }

    /**
     * For example, a refreshTime of 30 schedules the next reload 30 seconds later and then every
     * 30 seconds, while 0 or null stops polling.
     */
    private fun onDashboardDataLoaded(data: TrackingDashboardNewViewData?) {
        val refreshTime = data?.getirOrderResponse?.refreshTime
        if (refreshTime != null && refreshTime != 0) {
            startLoopedRequest(refreshTime)
        } else {
            cancelLoopedRequest()
        }
    }

    private fun startLoopedRequest(delay: Int) {
        // Cancelling first means successive successful loads cannot leave two timers running side
        // by side.
        cancelLoopedRequest()
        loopJob = viewModelScope.launch {
            timer(
                period = delay.seconds,
                initialDelay = delay.seconds,
                block = { loadDashboard(isLoaderVisible = false) }
            )
        }
    }

    private fun cancelLoopedRequest() {
        loopJob?.cancel()
        loopJob = null
    }

    fun getSubtitleArg(): String? = fragmentArgs.bankCustomerId
    fun getMessageArg(): String? = fragmentArgs.orderId

    /**
     * The polling job is cancelled and its reference cleared before the base class finishes
     * clearing.
     */
    override fun onCleared() {
        cancelLoopedRequest()
        super.onCleared()
    }
}

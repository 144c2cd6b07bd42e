/*
 * Loads tracking dashboard data for the order ID and registration attempt taken from navigation
 * arguments, and publishes it through a read-only state flow. Each successful load checks the
 * first order's refresh time in seconds and, if it is non-zero, starts a coroutine that calls
 * loadDashboard again. A failure stops polling, and it sets the completion flag when nothing has
 * loaded yet and the error carries no message boxes.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.timer
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboard.TrackingDashboardViewData
import com.dorvano.finance.gfdashboard.domain.usecase.tracking.dashboard.TrackingDashboardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class TrackingDashboardViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val useCase: TrackingDashboardUseCase,
) : GFBaseViewModel() {

    private val args: TrackingDashboardFragmentArgs = TrackingDashboardFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // The single active polling coroutine, or null when no polling is running; each start cancels
    // it first.
    private var loopJob: Job? = null

    // Starts as Loading(true) so observers see a loading state before the first result.
    private val mutableDashboard = MutableStateFlow<GFUIState<TrackingDashboardViewData>>(GFUIState.Loading(true))

    private val dashboard = mutableDashboard.asStateFlow()

    private val mutableCompletion = MutableStateFlow<GFUIState<Boolean>>(GFUIState.Success(false))

    private val completion = mutableCompletion.asStateFlow()

    // Set on the first success and never reset, so only failures before any data arrives can set
    // completion.
    private var loaded = false

    init {
        loadDashboard()
    }

    override fun onCleared() {
        // Cancel polling before base cleanup so no reload is launched after the ViewModel is
        // cleared.
        cancelLoopedRequest()
        super.onCleared()
    }

    fun loadDashboard() {
        run(
            useCase = useCase,
            params = TrackingDashboardUseCase.Params(
                firstArgument(),
                secondArgument()
            ),
            state = mutableDashboard,
            onSuccess = { data ->
                loaded = true
                // Poll again at the interval (in seconds) reported by the first order; stop when none is given.
                val refreshTime = data?.orders?.firstOrNull()?.refreshTime
                if (refreshTime == null || refreshTime == 0) {
                    cancelLoopedRequest()
                } else {
                    // For example, a refreshTime of 30 launches a timer with a 30-second delay and
                    // period, and each later success restarts it.
                    startLoopedRequest(data?.orders?.firstOrNull()?.refreshTime ?: 0)
                }
            },
            onError = { error ->
                cancelLoopedRequest()
                if (loaded.not() && error.messageBoxes.isNullOrEmpty()) {
                    // Completion signals that the first load failed and there is no message to
                    // show.
                    mutableCompletion.value = GFUIState.Success(true)
                }
            }
        )
    }

    fun firstArgument(): String? = args.orderId

    fun secondArgument(): String? = args.registrationAttemptUuid

    fun completionState(): StateFlow<GFUIState<Boolean>> = completion

    fun dashboardState(): StateFlow<GFUIState<TrackingDashboardViewData>> = dashboard

    fun isLoaded() = loaded

    fun cancelLoopedRequest() {
        loopJob?.cancel()
        loopJob = null
    }

    fun startLoopedRequest(debounceDelay: Int) {
        // Cancelling first keeps at most one timer running.
        cancelLoopedRequest()
        loopJob = viewModelScope.launch {
            timer(
                debounceDelay.toDuration(DurationUnit.SECONDS),
                debounceDelay.toDuration(DurationUnit.SECONDS)
            ) {
                loadDashboard()
            }
        }
    }
}

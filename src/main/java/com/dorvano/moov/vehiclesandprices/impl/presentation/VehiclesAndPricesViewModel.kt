/*
 * Exposes vehicle and price data to the UI through two state flows: a loading flag, and a
 * ViewState that starts Idle and then becomes Success or Failure. Each call to
 * getVehiclesForPrices collects the use case's flow in viewModelScope, so collection stops when
 * the ViewModel is cleared.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.vehiclesandprices.impl.domain.model.VehicleAndPricesUIModel
import com.dorvano.moov.vehiclesandprices.impl.domain.usecase.GetVehicleAndPricesUseCase
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class VehiclesAndPricesViewModel @Inject constructor(
    private val getVehicleAndPricesUseCase: GetVehicleAndPricesUseCase,
    private val eventHelper: VehiclesAndPricesEventHelper
) : ViewModel() {

    private var loadJob: Job? = null

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableState = MutableStateFlow<ViewState<VehicleAndPricesUIModel>>(ViewState.Idle)
    val state: StateFlow<ViewState<VehicleAndPricesUIModel>> = mutableState.asStateFlow()

    fun getVehiclesForPrices() {
        // Cancelling the previous collection first keeps only one load running, so an older flow
        // cannot overwrite state after a newer request starts.
        loadJob?.cancel()
        loadJob = getVehicleAndPricesUseCase()
            .onStart { mutableLoading.update { true } }
            .onCompletion { mutableLoading.update { false } }
            .onEach { result -> mutableState.update { ViewState.Success(result) } }
            .catch { throwable -> mutableState.update { ViewState.Failure(throwable) } }
            .launchIn(viewModelScope)
    }

    /**
     * Retry does not reload here; it only calls notifyUpdate on the event helper.
     */
    fun onRetry() {
        eventHelper.notifyUpdate()
    }
}

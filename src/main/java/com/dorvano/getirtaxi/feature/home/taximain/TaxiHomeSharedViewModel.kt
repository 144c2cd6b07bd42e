/*
 * Holds state shared by the taxi home screens and sends their analytics events. Two state flows
 * carry UI signals: loading is set through addressListActivityOpened, and event is set through
 * setLoading as a TaxiHomeEvent. Both writes run in coroutines launched in viewModelScope, so they
 * no longer happen once the view model is cleared. tripId, selectedTab and isActive are plain
 * mutable fields that callers read and write directly.
 */
package com.dorvano.getirtaxi.feature.home.taximain

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiHomeSharedViewModel @Inject constructor():
    TaxiBaseViewModel() {

    var tripId: String?=null
    /**
     * Starts at Idle, and only setLoading changes it; the read-only event view keeps outside code
     * from writing it.
     */
    private val eventState = MutableStateFlow<TaxiHomeEvent>(TaxiHomeEvent.Idle)
    val event: StateFlow<TaxiHomeEvent> = eventState

    /**
     * Starts at 1, not 0, and nothing in this class changes it.
     */
    var selectedTab: Int = 1
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState
    var isActive: Boolean = true

    /**
     * The parameter defaults to false, so a call with no argument clears the loading flag rather
     * than setting it.
     */
    fun addressListActivityOpened(opened: Boolean = false) {
        viewModelScope.launch {
            loadingState.value = opened
        }
    }

    fun logMainScreenView() {
        val params = hashMapOf<BaseParams, Any?>()
        // Service type is fixed at 7 here, while logLpButtonClicked reads the current active
        // service from the configuration repository instead.
        params[CommonParams.ServiceType] = 7
        analyticsHelper.sendScreenEvent(CommonScreens.Main, params)
    }

    fun logLpButtonClicked() {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = configurationRepository.currentActiveService
        analyticsHelper.sendEventWithParams(CommonEvents.LpButtonClicked, params)
    }

    /**
     * Maps the flag onto a TaxiHomeEvent; as with addressListActivityOpened, a call with no
     * argument resets the event to Idle.
     */
    fun setLoading(isLoading: Boolean = false) {
        viewModelScope.launch {
            eventState.value = if (isLoading) TaxiHomeEvent.Loading else TaxiHomeEvent.Idle
        }
    }
}

/*
 * Holds the loading state shared by the activity and its fragments, as a StateFlow of Loading or
 * Idle, and sends the screen analytics for previous trips. Fragments call setLoading, and the
 * activity collects eventFlow to toggle its indicator.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.BiTaksiParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripHistorySourcePage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiPreviousTripHistorySharedViewModel @Inject constructor() : TaxiBaseViewModel() {

    /**
     * Starts at Idle; because a StateFlow drops equal values, setting the same state twice emits
     * only once.
     */
    private val mutableState = MutableStateFlow<TaxiPreviousTripHistoryEvent>(TaxiPreviousTripHistoryEvent.Idle)
    val eventFlow: StateFlow<TaxiPreviousTripHistoryEvent> = mutableState

    /**
     * Sends two events with the same page type: a proxy screen view with a fixed service type of
     * 7, and a Firebase event with the currently active service.
     */
    fun trackPreviousTripsScreen(sourcePage: TaxiPreviousTripHistorySourcePage) {
        hashMapOf<BaseParams, Any>(
            CommonParams.ServiceType to 7,
            BiTaksiParams.PageType to sourcePage.pageType
        ).apply { analyticsHelper.sendScreenView(CommonScreens.PreviousOrders, this) }

        hashMapOf(
            FirebaseParam.SERVICE_TYPE to configurationRepository.currentActiveService,
            FirebaseParam.PAGE_TYPE to sourcePage.pageType
        ).apply { analyticsHelper.sendFirebaseEvent(FirebaseEvent.TAXI_PREVIOUS_TRIP, this) }
    }

    /**
     * Calling it with no argument defaults to false, so setLoading() alone returns the state to
     * Idle.
     */
    fun setLoading(isLoading: Boolean = false) {
        viewModelScope.launch {
            mutableState.value = if (isLoading) {
                TaxiPreviousTripHistoryEvent.Loading
            } else {
                TaxiPreviousTripHistoryEvent.Idle
            }
        }
    }
}

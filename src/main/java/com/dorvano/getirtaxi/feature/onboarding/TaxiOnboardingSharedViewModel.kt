/*
 * Holds the onboarding state as two streams: a StateFlow of events (Idle, Loading, GoToHomePage)
 * and a SharedFlow that reports whether the redesign feature toggle is on. Callers drive the event
 * state with goToHomePage and setLoading, and start the toggle check with
 * checkRedesignFeatureToggle.
 */
package com.dorvano.getirtaxi.feature.onboarding

import androidx.lifecycle.viewModelScope
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.response.FeatureToggleResponse
import com.dorvano.getirtaxi.domain.usecase.redesignfeaturetoggle.GetRedesignFeatureToggleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiOnboardingSharedViewModel @Inject constructor(
    private val getRedesignFeatureToggleUseCase: GetRedesignFeatureToggleUseCase
) : TaxiBaseViewModel() {
    /**
     * A StateFlow keeps only the latest event, and it does not re-emit a value equal to the
     * current one, so a second GoToHomePage in a row reaches no collector.
     */
    private val _eventState = MutableStateFlow<TaxiOnboardingEvent>(TaxiOnboardingEvent.Idle)
    val eventState: StateFlow<TaxiOnboardingEvent> = _eventState
    /**
     * The shared flow has no replay, so a toggle result emitted before any collector subscribes is
     * lost.
     */
    private val _toggleFlow = MutableSharedFlow<Boolean>()
    val toggleFlow: SharedFlow<Boolean> = _toggleFlow.asSharedFlow()

    fun checkRedesignFeatureToggle() {
        viewModelScope.launch {
            val response = getRedesignFeatureToggleUseCase.execute(Unit)
            // A non-Success resource, null data or a null value all give false.
            val isOnBoardingRedesignToggle =
                ((response as? Resource.Success<*>)?.data as FeatureToggleResponse?)?.value == true
            _toggleFlow.emit(isOnBoardingRedesignToggle)
        }
    }

    fun goToHomePage() {
        viewModelScope.launch {
            _eventState.value = TaxiOnboardingEvent.GoToHomePage
        }
    }

    /**
     * With no argument, or with false, the state goes back to Idle, which also replaces a pending
     * GoToHomePage.
     */
    fun setLoading(loading: Boolean = false) {
        viewModelScope.launch {
            _eventState.value =
                if (loading) TaxiOnboardingEvent.Loading else TaxiOnboardingEvent.Idle
        }
    }
}

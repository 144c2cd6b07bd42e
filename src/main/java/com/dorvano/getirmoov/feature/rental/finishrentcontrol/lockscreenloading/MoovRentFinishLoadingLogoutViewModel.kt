/*
 * Relays logout events from the app bridge into an observable state flow that starts at Idle, and
 * sends logout requests back through the same bridge.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.lockscreenloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.moov.common.MoovLogoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MoovRentFinishLoadingLogoutViewModel @Inject constructor(
    private val bridge: MoovAppTempBridge
) : ViewModel() {

    private val logoutEventState = MutableStateFlow<MoovLogoutEvent>(MoovLogoutEvent.Idle)
    val logoutEvents: StateFlow<MoovLogoutEvent> = logoutEventState

    init {
        // A MutableStateFlow's tryEmit never fails or suspends, and an event equal to the current
        // value reaches no collector.
        bridge.logoutEvents(viewModelScope) { event ->
            logoutEventState.tryEmit(event)
        }
    }

    fun logout() {
        bridge.logoutHelperLogout()
    }
}

/*
 * Exposes the send-code arguments from the navigation state. On sendCode it passes only the
 * registration attempt UUID to the send-code use case, through the base class's run and with the
 * private state flow.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeViewData
import com.dorvano.finance.gfdashboard.domain.usecase.tracking.agtaddressupdate.TrackingAddressUpdateSendCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TrackingAddressUpdateSendCodeViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val trackingAddressUpdateSendCodeUseCase: TrackingAddressUpdateSendCodeUseCase
) : GFBaseViewModel() {
    /**
     * Parsed once: missing keys become null or false, and a stored null flag makes construction
     * throw.
     */
    private val args = TrackingAddressUpdateSendCodeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val orderId: String? get() = args.orderId
    val registrationAttemptUuid: String? get() = args.registrationAttemptUuid
    val isTrackingDashboardNew: Boolean get() = args.isTrackingDashboardNew


    private val mutableUiState = MutableStateFlow<GFUIState<TrackingAddressUpdateSendCodeViewData>>(GFUIState.EMPTY)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Sends registrationAttemptUuid as it is, even when it is null; orderId plays no part in this
     * request.
     */
    fun sendCode() {
        this.run(trackingAddressUpdateSendCodeUseCase, TrackingAddressUpdateSendCodeUseCase.Params(
                registrationAttemptUuid = registrationAttemptUuid
        ), mutableUiState)
    }
}

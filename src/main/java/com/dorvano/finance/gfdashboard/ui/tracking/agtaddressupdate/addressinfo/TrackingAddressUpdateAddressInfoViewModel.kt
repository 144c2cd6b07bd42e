/*
 * Collects the address fields the caller enters and hands them to the address-update use case
 * through the base class's run, together with the order id from the navigation arguments and the
 * private state flow that backs the read-only uiState.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.addressinfo

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate.TrackingAddressUpdateViewData
import com.dorvano.finance.gfdashboard.domain.usecase.tracking.agtaddressupdate.TrackingAddressUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TrackingAddressUpdateAddressInfoViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val updateAddressUseCase: TrackingAddressUpdateUseCase
) : GFBaseViewModel() {
    /**
     * Parsed once at construction, so orderId, registrationAttemptUuid and isTrackingDashboardNew
     * only read from it and never change for this instance.
     */
    private val args = TrackingAddressUpdateAddressInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val orderId: String? get() = args.orderId
    val registrationAttemptUuid: String? get() = args.registrationAttemptUuid
    val isTrackingDashboardNew: Boolean get() = args.isTrackingDashboardNew


    /**
     * Starts as GFUIState.EMPTY; only this class writes to it, and outside code sees it through
     * uiState.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<TrackingAddressUpdateViewData>>(GFUIState.EMPTY)
    val uiState = mutableUiState.asStateFlow()


    /**
     * The order id is never a parameter here and always comes from args. The other values go into
     * Params by position, so reordering the Params fields would silently swap values that share
     * the String? type.
     */
    fun submitAddressUpdate(addressType: String?, addressValue: String?, buildingValue: String?, floorValue:String?, apartmentValue: String?, provinceValue: String?, districtValue: String?, addressDescValue: String?) {
        // Params takes the district before the province
        this.run(updateAddressUseCase, TrackingAddressUpdateUseCase.Params(
                args.orderId,
                addressType,
                addressValue,
                buildingValue,
                floorValue,
                apartmentValue,
                districtValue,
                provinceValue,
                addressDescValue
        ), mutableUiState)
    }

}

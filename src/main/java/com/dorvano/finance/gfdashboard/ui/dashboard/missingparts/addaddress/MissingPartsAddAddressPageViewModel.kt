/*
 * Backs the add-address page. It reads the closeable argument from saved state, keeps the last
 * address passed to saveAddress, and runs two use cases whose results land in state flows that the
 * page observes. Each use case goes through the base class's run helper, which is handed the use
 * case, its params and the state flow to update. saveAddress must come before thirdPartyOrder,
 * because the order params are filled from the stored address. Without that call, every address
 * field is passed as null.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts.addaddress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderViewData
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class MissingPartsAddAddressPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val missingPartsAddAddressAssignCourierAndTvsUseCase: MissingPartsAddAddressAssignCourierAndTvsUseCase,
    private val missingPartsAddAddressPageThirdPartyOrderUseCase: MissingPartsAddAddressPageThirdPartyOrderUseCase,
) : GFBaseViewModel() {

    /**
     * Parsed once at construction. It throws IllegalArgumentException if the handle holds
     * closeable as null.
     */
    private val args: MissingPartsAddAddressPageFragmentArgs =
        MissingPartsAddAddressPageFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Both result flows start at EMPTY and stay there until their use case is first run.
     */
    private val courierState = MutableStateFlow<GFUIState<MissingPartsAddAddressAssignCourierAndTvsViewData>>(
        GFUIState.EMPTY
    )
    val courierStateFlow = courierState.asStateFlow()

    private val thirdPartyOrderState = MutableStateFlow<GFUIState<MissingPartsAddAddressPageThirdPartyOrderViewData>>(
        GFUIState.EMPTY
    )
    val thirdPartyOrderStateFlow = thirdPartyOrderState.asStateFlow()

    /**
     * Holds the request most recently given to saveAddress. It stays null until then, and
     * thirdPartyOrder reads from it.
     */
    private val addressRequestState = MutableStateFlow<GFSaveAddressRequest?>(null)
    val addressRequestFlow = addressRequestState.asStateFlow()

    /**
     * With default settings there is no replay, so a value emitted while nothing is collecting is
     * lost.
     */
    private val successEventFlow = MutableSharedFlow<Boolean>()
    val successEvents: SharedFlow<Boolean> get() = successEventFlow

    init {
        // Emits once shortly after creation, if the scope is still active
        viewModelScope.launch {
            // An observer that starts collecting after this 100 ms pause misses the value, since
            // the flow keeps none.
            delay(100)
            if (isActive) {
                successEventFlow.emit(true)
            }
        }
    }

    /**
     * Taken only from the navigation argument, so it stays fixed for the life of this view model.
     */
    val isCloseable: Boolean get() = args.closeable

    /**
     * Only latitude, longitude and fullAddress are forwarded. A null req produces params made of
     * three nulls, and the result goes into courierState.
     */
    fun submitCourierAndTvs(req: GFSaveAddressRequest?) {
        run(
            missingPartsAddAddressAssignCourierAndTvsUseCase,
            MissingPartsAddAddressAssignCourierAndTvsUseCase.Params(
                req?.latitude,
                req?.longitude,
                req?.fullAddress
            ),
            courierState
        )
    }

    fun saveAddress(req: GFSaveAddressRequest?) {
        // The request is stored before the courier call starts, so a thirdPartyOrder issued during
        // that call already sees this address.
        addressRequestState.value = req
        submitCourierAndTvs(req)
    }

    /**
     * Each address field is read from the stored request at the moment of the call. For example,
     * calling thirdPartyOrder before any saveAddress sends deliveryType plus fifteen null fields.
     */
    fun thirdPartyOrder(deliveryType: String? = null) {
        run(
            missingPartsAddAddressPageThirdPartyOrderUseCase,
            MissingPartsAddAddressPageThirdPartyOrderUseCase.Params(
                deliveryType,
                addressRequestState.value?.addressId,
                addressRequestState.value?.latitude,
                addressRequestState.value?.longitude,
                addressRequestState.value?.name,
                addressRequestState.value?.title,
                addressRequestState.value?.city,
                addressRequestState.value?.district,
                addressRequestState.value?.neighbourhood,
                addressRequestState.value?.fullAddress,
                addressRequestState.value?.street,
                addressRequestState.value?.buildingNumber,
                addressRequestState.value?.floor,
                addressRequestState.value?.apartmentNumber,
                addressRequestState.value?.postalCode,
                addressRequestState.value?.directions
            ),
            thirdPartyOrderState
        )
    }
}

/*
 * Drives the vehicle-unlock screen: on creation it reads the last known location and sends an
 * unlock request with it, turning each response into a one-off UI effect. Results and failures
 * reach the UI through a channel exposed as a flow. A private state flow keeps the screen source
 * and the last access state, which is sent back with the next request. Logout events from the main
 * helper are forwarded as effects, and API error code 100 forces a logout.
 */
package com.dorvano.moov.rental.impl.ui.opendoor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.api.base.NetworkException
import com.dorvano.moov.platform.services.LocationService
import com.dorvano.moov.rental.impl.data.model.request.UnlockVehicleRequest
import com.dorvano.moov.rental.impl.data.model.response.opendoor.NoUnlockVehicle
import com.dorvano.moov.rental.impl.domain.model.opendoor.MoovUnlockVehicleUIModel
import com.dorvano.moov.rental.impl.domain.model.opendoor.VehicleAccessState
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository
import com.dorvano.moov.rental.shared.MoovRentalEventHelper
import com.dorvano.moov.rental.shared.MoovRentalMainHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoovOpenDoorViewModel @Inject constructor(
    private val repository: RentalRepository,
    private val eventHelper: MoovRentalEventHelper,
    private val mainHelper: MoovRentalMainHelper,
    private val locationService: LocationService
) : ViewModel() {

    /**
     * receiveAsFlow delivers each effect to one collector only, so an effect is consumed once
     * rather than replayed like state.
     */
    private val effectChannel = Channel<OpenDoorEffect>(Channel.BUFFERED)
    val effects: Flow<OpenDoorEffect> = effectChannel.receiveAsFlow()

    private val uiState = MutableStateFlow(LocalState())

    init {
        // The first request runs at creation with a null source, so it carries no QR code and no
        // previous access state.
        getLastKnownLocation(null)
        mainHelper.logoutEvents(viewModelScope) {
            sendEffect(OpenDoorEffect.OnLogoutEvent(it))
        }
    }

    fun callOpenDoor(
        latitude: Double,
        longitude: Double,
        qrCode: String?,
    ) {
        // Each call starts a new collection in viewModelScope. The request includes the state from
        // the previous response, so after a QrCode result the next call reports that state back.
        repository.unlockVehicle(
            UnlockVehicleRequest(
                lat = latitude,
                lon = longitude,
                qrCode = qrCode,
                state = uiState.value.vehicleAccessState?.state
            )
        )
            .mapLatest { result ->
                handleUnlockVehicle(result)
            }
            .catch { throwable ->
                when {
                    // This failure is dropped without any effect reaching the UI.
                    throwable is NoUnlockVehicle -> Unit

                    // Code 100 from the API ends the session
                    throwable is NetworkException && throwable.code == 100 -> {
                        forceLogout()
                    }

                    else -> effectChannel.send(OpenDoorEffect.ShowGenericError(throwable))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The source argument becomes the request's qrCode; it is not stored, since setSource sets the
     * tracked source separately. Every location emission triggers a fresh unlock call.
     */
    fun getLastKnownLocation(source: String?) {
        locationService.lastKnownLocation
            .mapLatest { location ->
                callOpenDoor(
                    location.latitude,
                    location.longitude,
                    source
                )
            }
            .catch {
                // If reading the location fails, the request is still sent, with 0.0 for both
                // coordinates.
                callOpenDoor(
                    0.0,
                    0.0,
                    source
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Maps each access state to one effect. For QrCode and GeneralError, a missing popup falls
     * back to ShowFailureDefault.
     */
    suspend fun handleUnlockVehicle(uiModel: MoovUnlockVehicleUIModel) {
        when (uiModel.state) {
            VehicleAccessState.Success -> {
                eventHelper.trackRentalWithSource(uiModel.rentID, uiState.value.source)
                effectChannel.send(OpenDoorEffect.Success)
            }
            VehicleAccessState.CustomerService -> {
                effectChannel.send(
                    OpenDoorEffect.OpenCustomerService(
                        customerServicePhoneNumber = uiModel.customerServiceNumber,
                        popup = uiModel.popup
                    )
                )
            }
            VehicleAccessState.QrCode -> {
                uiModel.popup?.let {
                    effectChannel.send(OpenDoorEffect.UnlockWithQR(it))
                } ?: effectChannel.send(OpenDoorEffect.ShowFailureDefault)
            }
            VehicleAccessState.GeneralError -> {
                uiModel.popup?.let {
                    effectChannel.send(OpenDoorEffect.ShowGeneralError(it))
                } ?: effectChannel.send(OpenDoorEffect.ShowFailureDefault)
            }

            null -> Unit
        }
        // This runs after the effect is sent, and for every state. A null state therefore clears
        // the previously stored one.
        uiState.update {
            it.copy(vehicleAccessState = uiModel.state)
        }
    }

    fun setSource(source: String?) {
        uiState.update {
            it.copy(source = source)
        }
    }

    fun isPreRent4Angle(): Boolean {
        // True only when the stored source equals this exact string; a null source gives false.
        return uiState.value.source == "pre_rent_4_angle"
    }

    fun forceLogout() {
        mainHelper.logoutHelperLogout()
    }

    /**
     * Sending from a coroutine in viewModelScope lets non-suspending callers, such as the logout
     * callback, emit effects.
     */
    fun sendEffect(effect: OpenDoorEffect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    companion object {}

    /**
     * Kept private. Only effects reach the UI, and this state is read back when building requests
     * and tracking events.
     */
    data class LocalState(
        val source: String? = null,
        val vehicleAccessState: VehicleAccessState? = null
    )

}

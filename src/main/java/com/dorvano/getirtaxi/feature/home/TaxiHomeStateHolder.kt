/*
 * Keeps the taxi home screen's map, sheet, message and dialog state as Compose state fields, along
 * with setters that keep related fields consistent. Composables read the fields and recompose on
 * change. The marker and sheet callbacks are stored only for the UI to invoke. Pickup marker ETA
 * text comes from the estimation times and the privately held selected vehicle id, so
 * refreshPickupMarker must run after either changes. Info and error messages clear each other. The
 * modal sheet is driven by both a state value and an animated hide or show launched on the given
 * scope.
 */
package com.dorvano.getirtaxi.feature.home

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.data.model.Coordinate
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.domain.model.LocationDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem
import com.dorvano.getirtaxi.domain.model.home.DriverDetail
import com.dorvano.getirtaxi.domain.model.home.EstimationTimeDetail
import com.dorvano.getirtaxi.ui.home.HomeBottomSheetState
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stable promises Compose that changes reach the UI only through the state fields below. This lets
 * composables taking this holder skip recomposition when the reference is unchanged.
 */
@Stable
class TaxiHomeStateHolder(
    val scaffoldState: BottomSheetScaffoldState,
    val modalBottomSheetState: SheetState,
    val modalBottomSheetScope: CoroutineScope,
    val singleSelectTaxi:(vehicleUiModel: VehicleUiModel) -> Unit,
    val onPickupLocationMarkerClicked: () -> Unit,
    val onPickupMarkerClicked: () -> Unit,
    val onDestinationMarkerClicked: () -> Unit,
    val onNoLocationMarkerClicked: () -> Unit,
    val onNoLocationServiceMarkerClicked: () -> Unit
) {

    val bottomSheetVisible = mutableStateOf(true)
    val bottomSheetState = mutableStateOf<HomeBottomSheetState>(HomeBottomSheetState.Dismissed)
    val prompt = mutableStateOf<PromptModel?>(null)
    val tripPaymentMethod = mutableStateOf("GETIR_CASH")
    /**
     * Pairs the last known user position with the time it was stored. It starts as null with the
     * construction time, so the timestamp is never null even before any location arrives.
     */
    val lastUserLocation: MutableState<Pair<LatLng?, Long>> = mutableStateOf(null to System.currentTimeMillis())
    val lastLocationTime  = mutableStateOf<Long?>(null)
    val userMarkerPosition = mutableStateOf<LatLng?>(null)
    val userMarkerVisible = mutableStateOf(true)
    val showPanel = mutableStateOf(true)
    val pickupAddressMarker = mutableStateOf<AddressMarkerUiModel?>(null)
    val addressMarker = mutableStateOf<AddressMarkerUiModel?>(null)
    /**
     * Read only by the ETA lookups and written only by setSelectedVehicleId, independently of the
     * isSelected flags in vehicles. Zero until set.
     */
    private val selectedVehicleId = mutableIntStateOf(0)
    val driverDetails = mutableStateOf<ImmutableList<DriverDetail>?>(null)
    val routePoints = mutableStateOf<ImmutableList<LatLng>?>(null)
    val hasRoute = mutableStateOf(false)
    val driverLocation = mutableStateOf<LatLng?>(null)

    val vehicles = mutableStateOf(ImmutableList(emptyList<VehicleUiModel>()))
    val estimationTimes = mutableStateOf(ImmutableList(emptyList<EstimationTimeDetail>()))
    val addresses = mutableStateOf(ImmutableList(emptyList<AddressDetailItem>()))
    val taxiAvailable = mutableStateOf(true)
    val taximeterEnabled = mutableStateOf(false)
    val taximeterEvent = mutableStateOf<TaxiHomeViewModel.Event.Action.EnableTaximeter?>(null)
    val serviceAvailable = mutableStateOf(false)
    val locationEnabled = mutableStateOf(false)
    val toggleState = mutableStateOf(false)
    val driversAvailable = mutableStateOf(false)

    val errorMessage = mutableStateOf<String?>(null)
    val infoMessage = mutableStateOf<String?>(null)
    val dialogShown = mutableStateOf(false)
    val dialogContent = mutableStateOf<DialogContent?>(null)

    /**
     * Derived from the vehicles list's isSelected flag rather than from selectedVehicleId, so the
     * two can disagree. Returns null when no vehicle is flagged.
     */
    fun getSelectedVehicleId(): Int? {
        return vehicles.value.items.firstOrNull { it.isSelected }?.id
    }

    /**
     * Falls back to 10 when no estimate matches the selected id. For example, with estimationTimes
     * empty or holding only vehicleId 3 while selectedVehicleId is 0, the result is 10.
     */
    fun getSelectedVehicleEta(): Int {
        val eta = estimationTimes.value.items
            .firstOrNull {
                it.vehicleId == selectedVehicleId.value
            }?.eta ?: 10
        return eta
    }

    /**
     * Reapplies the current pickup marker so its estimationText is recomputed from the latest
     * estimates and selected id. Does nothing when no pickup marker is set.
     */
    fun refreshPickupMarker() {
        pickupAddressMarker.value?.let(::updatePickupMarker)
    }

    fun setDriverLocation(coordinate: Coordinate?) {
        // A null coordinate or a missing latitude or longitude leaves the previous driver location
        // in place rather than clearing it.
        if (coordinate?.lat != null && coordinate.lon != null) {
            driverLocation.value = LatLng(coordinate.lat, coordinate.lon)
        }
    }

    fun setSingleDriverDetail(location: LatLng, bearing: Int, vehicleId: Int) {
        driverDetails.value = ImmutableList(
            listOf(
                DriverDetail(
                    null,
                    vehicleId,
                    LocationDetail(location.latitude, location.longitude),
                    bearing
                )
            )
        )
    }

    /**
     * Clears driver markers and refreshes the pickup ETA. The info message is cleared only when no
     * route is shown and location permission is granted, so route-related messages survive.
     */
    fun onNoDriversAround(isLocationGranted: Boolean = true){
        setDriverDetails(null)
        refreshPickupMarker()
        if (!hasRoute.value && isLocationGranted) {
            setInfoMessage(null)
        }
    }

    fun clearDriverLocation() {
        driverLocation.value = null
    }

    /**
     * With excludeUserMarker true, the user marker's position and visibility are kept and only
     * route, drivers, both address markers and the driver location are cleared.
     */
    fun resetMapComponents(excludeUserMarker : Boolean = false) {
        if (!excludeUserMarker) {
            setUserMarkerVisible(false)
            setUserMarkerState(null)
        }
        setRoutePoints(null)
        setDriverDetails(null)
        updatePickupMarker(null)
        setAddressMarker(null)
        clearDriverLocation()
    }

    fun setUserLocation(location: LocationDetail) {
        // Updates are skipped, keeping the old position and timestamp, when either coordinate is
        // null.
        if (location.lat != null && location.lon != null) {
            lastUserLocation.value = Pair(LatLng(location.lat, location.lon), System.currentTimeMillis())
        }
    }

    fun setAddressMarker(marker: AddressMarkerUiModel?) {
        addressMarker.value = marker
    }

    fun setDriverDetails(drivers: List<DriverDetail>?) {
        driverDetails.value = drivers?.let { ImmutableList(it) }
    }

    fun setAddresses(addresses: List<AddressDetailItem>?) {
        // Null becomes an empty list, so addresses is never null.
        this.addresses.value = ImmutableList(addresses ?: emptyList())
    }

    fun updateLastLocationTime() {
        lastLocationTime.value = System.currentTimeMillis()
    }

    /**
     * The state value changes immediately, while the sheet animation runs later on the scope.
     * Dismissed hides the sheet and every other state shows it.
     */
    fun setModalBottomSheetState(state: HomeBottomSheetState) {
        bottomSheetState.value = state
        modalBottomSheetScope.launch {
            if (state is HomeBottomSheetState.Dismissed) {
                modalBottomSheetState.hide()
            } else {
                modalBottomSheetState.show()
            }
        }
    }

    fun clearPrompt() {
        prompt.value = null
    }

    fun setTripPaymentMethod(tripPaymentMethod: String) {
        this.tripPaymentMethod.value = tripPaymentMethod
    }

    fun dismissModalBottomSheet() {
        // launch returns without waiting, so the state becomes Dismissed before the hide animation
        // finishes.
        modalBottomSheetScope.launch { modalBottomSheetState.hide() }
        bottomSheetState.value = HomeBottomSheetState.Dismissed
    }

    /**
     * Info and error messages are mutually exclusive. Setting a non-null info clears the error by
     * calling setErrorMessage with null, which does not recurse back because it is null.
     */
    fun setInfoMessage(message: String?) {
        if (message != null) {
            setErrorMessage(null)
        }
        infoMessage.value = message
    }

    fun hideDialog() {
        dialogShown.value = false
    }

    fun setErrorMessage(message: String?) {
        if (message != null) {
            setInfoMessage(null)
        }
        errorMessage.value = message
    }

    fun setDriversAvailable(available: Boolean) {
        driversAvailable.value = available
    }

    /**
     * Codes 0 and 2 both force false, 1 flips the current value, and any other code leaves it
     * unchanged.
     */
    fun updateToggleState(toggleType: Int) {
        when (toggleType) {
            0 -> toggleState.value = false
            1 -> toggleState.value = !toggleState.value
            2 -> toggleState.value = false
            else -> Unit
        }
    }

    /**
     * Stores a copy with estimationText replaced by the selected vehicle's ETA as text, for
     * example "10" when no estimate matches. Passing null clears the pickup marker.
     */
    fun updatePickupMarker(marker: AddressMarkerUiModel?) {
        pickupAddressMarker.value = marker?.copy(estimationText = getSelectedVehicleEta().toString())
    }

    fun setShowPanel(show: Boolean) {
        showPanel.value = show
    }

    fun getEtaForVehicle(vehicleId: Int): Int? {
        return estimationTimes.value.items.firstOrNull { it.vehicleId == vehicleId }?.eta
    }

    fun setServiceAvailable(available: Boolean) {
        serviceAvailable.value = available
    }

    fun setLocationEnabled(enabled: Boolean) {
        locationEnabled.value = enabled
    }

    fun setRoutePoints(routePoints: List<LatLng>?) {
        // A non-empty route hides the user marker and sets hasRoute. An empty list is stored as an
        // empty list with hasRoute false, while null stores null.
        if (routePoints.isNullOrEmpty().not()) {
            setUserMarkerVisible(false)
        }
        hasRoute.value = routePoints.isNullOrEmpty().not()
        this.routePoints.value = routePoints?.let { ImmutableList(it) }
    }

    fun setDialogContent(dialogContent: DialogContent) {
        this.dialogContent.value = dialogContent
    }

    fun setEstimationTimes(estimationTimeDetails: List<EstimationTimeDetail>?) {
        // Null or empty input is ignored, so the previous estimates keep driving ETAs.
        if (!estimationTimeDetails.isNullOrEmpty()) {
            estimationTimes.value = ImmutableList(estimationTimeDetails)
        }
    }

    fun showBottomSheet() {
        bottomSheetVisible.value = true
    }

    fun hideBottomSheet() {
        bottomSheetVisible.value = false
    }

    fun setVehicles(vehicles: List<VehicleUiModel>) {
        this.vehicles.value = ImmutableList(vehicles)
    }

    fun setSelectedVehicleId(type: Int) {
        selectedVehicleId.value = type
    }

    fun setTaxiAvailable(available: Boolean) {
        taxiAvailable.value = available
    }

    fun setTaximeterEvent(event: TaxiHomeViewModel.Event.Action.EnableTaximeter) {
        taximeterEvent.value = event
    }

    fun setTaximeterEnabled(enabled: Boolean) {
        taximeterEnabled.value = enabled
    }

    /**
     * The marker is visible only when a position is given and onTrip is false. A null location
     * both clears the position and hides the marker.
     */
    fun setUserMarkerState(location: LatLng?, onTrip: Boolean = false) {
        userMarkerPosition.value = location
        setUserMarkerVisible(location != null && !onTrip)
    }

    fun setUserMarkerVisible(visible: Boolean) {
        userMarkerVisible.value = visible
    }

    fun setPrompt(model: PromptModel?) {
        // Null returns before assigning, so the current prompt is kept. Use clearPrompt to remove
        // it.
        prompt.value = model ?: return
    }

    fun showDialog() {
        dialogShown.value = true
    }

    /**
     * Does nothing until a taximeter event has been stored. The sheet is built from the current
     * enabled flag and that event's dialog content.
     */
    fun openTaximeterSheet() {
        val event = taximeterEvent.value ?: return

        setModalBottomSheetState(
            HomeBottomSheetState.TaximeterBottomSheet(
                enabled = taximeterEnabled.value,
                dialogContent = event.promptModelValue.dialog
            )
        )
    }

    /**
     * Works on addressMarker, not pickupAddressMarker, and is a no-op when it is null. A null eta
     * clears the text.
     */
    fun updateAddressMarkerEta(eta: String?) {
        val pickup = addressMarker.value ?: return
        addressMarker.value = pickup.copy(estimationText = eta)
    }
}

/**
 * The standard sheet starts expanded and rejects moves to Hidden, so it can only be expanded or
 * partially expanded. The modal sheet skips the partially expanded stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun rememberTaxiHomeStateHolder(
  sheetState: SheetState = rememberStandardBottomSheetState(
    initialValue = SheetValue.Expanded,
    confirmValueChange = { it != SheetValue.Hidden },
    skipHiddenState = true
  ),
  scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState),
  modalBottomSheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
  scope: CoroutineScope = rememberCoroutineScope(),
  singleSelectTaxi: (VehicleUiModel) -> Unit,
  onPickupLocationMarkerClicked: () -> Unit,
  onPickupMarkerClicked: () -> Unit,
  onDestinationMarkerClicked: () -> Unit,
  onNoLocationMarkerClicked: () -> Unit,
  onNoLocationServiceMarkerClicked: () -> Unit
): TaxiHomeStateHolder = remember {
  // remember has no keys, so one holder is created per composition and kept. Sheet states, scope
  // or callbacks passed on later recompositions are not picked up.
  TaxiHomeStateHolder(
    scaffoldState,
    modalBottomSheetState,
    scope,
    singleSelectTaxi,
    onPickupLocationMarkerClicked,
    onPickupMarkerClicked,
    onDestinationMarkerClicked,
    onNoLocationMarkerClicked,
    onNoLocationServiceMarkerClicked
  )
}

/*
 * Runs a destination search and merges two remote answers into one route event for the screen.
 * Each search clears both suggestion states, requests route suggestions once, and starts
 * collecting location updates, sending a package suggestions request on every update it gets. The
 * two results go into routeSuggestionsState and packageSuggestionsState, which the combined
 * routeEvents flow reads; failures become alerts, and the failed state is set back to Idle.
 * Callers set routeAddress before searching, and they set polygons before calling
 * emitPolygonsForMap.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetPackageSuggestionsBody
import com.dorvano.getirmoov.data.model.request.searchaddress.MoovGetRouteSuggestionsBody
import com.dorvano.getirmoov.domain.model.home.MoovPolygonsUIModel
import com.dorvano.getirmoov.domain.model.home.MoovRouteAddressEventsModel
import com.dorvano.getirmoov.domain.model.searchaddress.MoovDestinationRouteUIModel
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetPackageSuggestionsUseCase
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetRouteSuggestionsUseCase
import com.dorvano.getirmoov.domain.usecase.searchaddress.MoovRouteBundleUseCase
import com.dorvano.getirmoov.feature.home.event.MoovHomePolygonsMapEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovPackageSuggestionsEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovRouteEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovRouteSuggestionsEvent
import com.dorvano.getirmoov.util.helper.MoovCoreHelper
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.getirmoov.util.helper.RouteErrorMapHelper.getErrorName
import com.dorvano.locationservices.LocationService
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import com.zaltario.extensions.ignoreThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MoovWhereToGoViewModel @Inject constructor(
    private val locationService: LocationService,
    private val getRouteSuggestionsUseCase: GetRouteSuggestionsUseCase,
    private val getPackageSuggestionsUseCase: GetPackageSuggestionsUseCase,
    private val eventHelper: MoovEventHelper,
    private val moovRouteBundleUseCase: MoovRouteBundleUseCase
) : ViewModel() {

    /**
     * With replay = 1, a map that subscribes late still gets the last polygons event. DROP_OLDEST
     * means emit never suspends: a new event replaces the older one in the buffer.
     */
    private val polygonsMapEvents = MutableSharedFlow<MoovHomePolygonsMapEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val polygonsMapEventFlow: SharedFlow<MoovHomePolygonsMapEvent> = polygonsMapEvents.asSharedFlow()

    val loading = MutableStateFlow(false)

    /**
     * Each state stays Idle from the moment a search resets it until that request's response
     * arrives.
     */
    private val routeSuggestionsState = MutableStateFlow<MoovRouteSuggestionsEvent>(MoovRouteSuggestionsEvent.Idle)
    private val packageSuggestionsState = MutableStateFlow<MoovPackageSuggestionsEvent>(MoovPackageSuggestionsEvent.Idle)

    /**
     * Assigned by callers; this class only reads it, in emitPolygonsForMap.
     */
    var polygons: MoovPolygonsUIModel? = null

    /**
     * Holds the body of the last route request that was started. It is set before the network
     * call, so it still holds that body if the call fails.
     */
    var routeSuggestionsBody: MoovGetRouteSuggestionsBody? = null
        private set

    // Emits data only once both requests succeeded; a failure is forwarded as an alert and its state reset.
    val routeEvents: StateFlow<MoovRouteEvent> = combine(
        routeSuggestionsState,
        packageSuggestionsState
    ) { route, packages ->
        if (route is MoovRouteSuggestionsEvent.DataReceived && packages is MoovPackageSuggestionsEvent.DataReceived) {
            // Data is emitted only when both sides hold data. For example, route DataReceived with
            // packages still Idle falls through to Idle.
            return@combine MoovRouteEvent.DataReceived(packages, route)
        }

        // Route failure is checked first. If both sides failed, the route alert is sent and the
        // route state is reset. That reset runs combine again with packages still Failure, and the
        // package alert follows.
        if (route is MoovRouteSuggestionsEvent.Failure) {
            alertEvents.emit(route.alertUIModel)
            routeSuggestionsState.emit(MoovRouteSuggestionsEvent.Idle)
            return@combine MoovRouteEvent.Idle
        }

        if (packages is MoovPackageSuggestionsEvent.Failure) {
            alertEvents.emit(packages.alertUIModel)
            packageSuggestionsState.emit(MoovPackageSuggestionsEvent.Idle)
            return@combine MoovRouteEvent.Idle
        }

        // Covers every other mix, such as one side Idle while the other has data.
        MoovRouteEvent.Idle
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(500),
        MoovRouteEvent.Idle
    )

    /**
     * This is declared after routeEvents, but the combine lambda that uses it only runs once
     * routeEvents gets a subscriber, which is after construction. It has no buffer or replay, so
     * an alert emitted while nobody collects alerts is dropped.
     */
    private val alertEvents = MutableSharedFlow<MoovAlertUIModel>()
    val alerts: SharedFlow<MoovAlertUIModel> = alertEvents
    var packageSuggestionsBody: MoovGetPackageSuggestionsBody? = null
        private set
    /**
     * The search functions set this to "byAddress" or "byLocation".
     */
    var searchType = ""
    /**
     * Read again on every location update, so a change made after a search starts affects later
     * package requests for that search.
     */
    var routeAddress: MoovRouteAddressEventsModel = MoovRouteAddressEventsModel("", "", "")

    /**
     * Assigning both values directly drops routeEvents back to Idle before the new responses
     * arrive. Results from the previous search are not shown alongside new ones.
     */
    private fun resetStates() {
        routeSuggestionsState.value = MoovRouteSuggestionsEvent.Idle
        packageSuggestionsState.value = MoovPackageSuggestionsEvent.Idle
    }

    private fun fetchPackageSuggestions() {
        // Returns when no location update has built a body yet. The request functions set the body
        // just before calling this.
        if (packageSuggestionsBody == null) return
        viewModelScope.launch {
            val result = getPackageSuggestionsUseCase.execute(
                GetPackageSuggestionsUseCase.Param(packageSuggestionsBody!!)
            )
            when (result) {
                is Resource.Success -> {
                    val data = result.data.model
                    // A success with a null model emits nothing, so the package state stays Idle
                    // and routeEvents stays Idle.
                    data?.let {
                        val locations = mapRouteLocations(it.route)
                        val tooltipText = it.route?.tooltip?.text.orEmpty()
                        val routeMinute = it.routeMinute
                        val routeKm = it.routeKm
                        val vehicleList = it.vehicleCollectionList
                        // An empty vehicle list gives a null id, and toString() turns it into the
                        // text "null" in the event.
                        val firstId = vehicleList.firstOrNull()?.packageId
                        packageSuggestionsState.emit(
                            MoovPackageSuggestionsEvent.DataReceived(
                                locations,
                                tooltipText,
                                routeMinute,
                                routeKm,
                                firstId.toString(),
                                vehicleList,
                                it.vehicleForMap
                            )
                        )
                    }
                }

                is Resource.Failure -> {
                    // The failure is tracked by its mapped error name, then stored as a Failure,
                    // which routeEvents turns into an alert.
                    eventHelper.trackRouteCreationFailed(result.error.getErrorName())
                    packageSuggestionsState.emit(
                        MoovPackageSuggestionsEvent.Failure(
                            MoovCoreHelper.toMoovAlertUIModel(
                                result.error
                            )
                        )
                    )
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * The route request and the package request run at the same time; routeEvents waits until both
     * have answered.
     */
    fun searchByAddress(address: String) {
        resetStates()
        searchType = "byAddress"
        val params = GetRouteSuggestionsUseCase.Param(
            MoovGetRouteSuggestionsBody(
                destinationLat = null,
                destinationLon = null,
                destinationAddress = address
            )
        )
        fetchRouteSuggestions(params)
        requestPackageSuggestionsByAddress(address)
    }

    fun searchByLocation(latitude: Double, longitude: Double) {
        resetStates()
        searchType = "byLocation"
        val params = GetRouteSuggestionsUseCase.Param(
            MoovGetRouteSuggestionsBody(
                destinationLat = latitude,
                destinationLon = longitude,
                destinationAddress = null
            )
        )
        fetchRouteSuggestions(params)
        requestPackageSuggestionsByLocation(latitude, longitude)
    }

    fun fetchRouteSuggestions(params: GetRouteSuggestionsUseCase.Param) {
        // A new session id is started before every route request, including the ones made through
        // both search functions.
        GetRouteSuggestionsUseCase.resetSessionId()
        routeSuggestionsBody = params.body
        viewModelScope.launch {
            val result = getRouteSuggestionsUseCase.execute(params)
            when (result) {
                is Resource.Success -> {
                    result.data.model?.let {
                        routeSuggestionsState.emit(
                            MoovRouteSuggestionsEvent.DataReceived(
                                sticky = it.sticky,
                                popup = it.popup,
                                bottomSheet = it.bottomSheet,
                                insideDropZone = it.insideDropZone,
                                insideExtraFeeDropZone = it.insideExtraFeeDropZone
                            )
                        )
                    }
                }

                is Resource.Failure -> {
                    eventHelper.trackRouteCreationFailed(result.error.getErrorName())
                    routeSuggestionsState.emit(
                        MoovRouteSuggestionsEvent.Failure(
                            MoovCoreHelper.toMoovAlertUIModel(
                                result.error
                            )
                        )
                    )
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Only hands the bundle to the use case; no state in this ViewModel changes.
     */
    fun selectRouteBundle(bundleData: MoovRouteSuggestionBundleData) {
        moovRouteBundleUseCase.saveBundle(bundleData)
    }

    /**
     * Flattens the points of all legs, in order, and skips any point missing lat or lon. For
     * example, legs [[(1,2),(null,3)],[(4,5)]] give [(1,2),(4,5)]. A null route or null legs gives
     * an empty list.
     */
    private fun mapRouteLocations(route: MoovDestinationRouteUIModel?): List<MoovLocation> {
        return route?.legs?.flatMap { leg ->
            leg.points.mapNotNull { point ->
                val lat = point.lat
                val lng = point.lon
                if (lat != null && lng != null) {
                    MoovLocation(lat, lng)
                } else {
                    null
                }
            }
        }.orEmpty()
    }

    /**
     * This and the next two methods only forward to the event helper; the helper method each one
     * sends is the one in its body.
     */
    fun trackSource(source: String) {
        eventHelper.trackAddressSelectBackClick(source)
    }

    fun logDismiss() {
        eventHelper.showAddressSelectScreen()
    }

    fun logClear() {
        eventHelper.trackRouteLocationFromMap()
    }

    /**
     * Each location emission rebuilds the body from the user's current coordinates, the typed
     * address and the current routeAddress parts, then fetches again. So one search can send
     * several package requests.
     */
    fun requestPackageSuggestionsByAddress(address: String) {
        locationService.locationUpdates().onEach {
            val province = routeAddress.province
            val area = routeAddress.area
            val district = routeAddress.district
            packageSuggestionsBody = MoovGetPackageSuggestionsBody(
                userLat = it.latitude,
                userLon = it.longitude,
                destinationLat = null,
                destinationLon = null,
                destinationAddress = address,
                destinationProvince = province,
                destinationArea = area,
                destinationDistrict = district
            )
            fetchPackageSuggestions()
        }.catch {
            it.ignoreThrowable()
        }.launchIn(viewModelScope)
    }

    fun requestPackageSuggestionsByLocation(lat: Double, lng: Double) {
        // Same flow as the address variant, except the destination is sent as coordinates and the
        // address is null.
        locationService.locationUpdates().onEach {
            val province = routeAddress.province
            val area = routeAddress.area
            val district = routeAddress.district
            packageSuggestionsBody = MoovGetPackageSuggestionsBody(
                userLat = it.latitude,
                userLon = it.longitude,
                destinationLat = lat,
                destinationLon = lng,
                destinationAddress = null,
                destinationProvince = province,
                destinationArea = area,
                destinationDistrict = district
            )
            fetchPackageSuggestions()
        }.catch {
            it.ignoreThrowable()
        }.launchIn(viewModelScope)
    }

    fun emitPolygonsForMap() {
        viewModelScope.launch {
            // Does nothing while polygons is null. Otherwise its list and colors go out as one
            // DataLoaded event, which the replay buffer keeps for later subscribers.
            polygons?.let {
                polygonsMapEvents.emit(
                    MoovHomePolygonsMapEvent.DataLoaded(
                        it.polygonList,
                        it.borderColor,
                        it.fillColor
                    )
                )
            }
        }
    }

}

/*
 * Drives the home screen's map, restaurant list and cuisine filter by keeping each piece of screen
 * state in a state or shared flow that the screen collects through the getter methods. Most
 * derived flows are built lazily, and building some of them starts loading as a side effect: the
 * restaurant flow starts a search at the last known location, the cuisine flow loads cuisines, and
 * the camera flow starts the initial camera move. The loaded home configuration feeds cuisine
 * loading, search radius, permission requests and fallback coordinates. User actions launch short
 * jobs in the injected scope that write back into these flows, and every failure goes through
 * emitError. onCleared cancels that scope, which stops every job started here.
 */
package com.dorvano.table.home

import com.dorvano.analytics.providers.proxyanalytics.events.TableEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.TableParams
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.locationservices.LocationService
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.commonui.components.TableAnalyticsHelper.Source
import com.dorvano.table.coroutine.MutableConsumableSharedFlow
import com.dorvano.table.di.DefaultCoroutineScope
import com.dorvano.table.home.model.RestaurantMarker
import com.dorvano.table.model.Cuisine
import com.dorvano.table.model.HomeConfiguration
import com.dorvano.table.model.Restaurant
import com.dorvano.table.usecase.GetCuisinesUseCase
import com.dorvano.table.usecase.GetHomeConfigurationUseCase
import com.dorvano.table.usecase.GetRestaurantsUseCase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip

/**
 * Manages state for the Home screen.
 */
class HomeViewModel @Inject constructor(
    locationService: LocationService,
    getHomeConfigurationUseCase: GetHomeConfigurationUseCase,
    @DefaultCoroutineScope
    private val scope: CoroutineScope,
    private val cuisinesUseCase: GetCuisinesUseCase,
    internal val restaurantsUseCase: GetRestaurantsUseCase,
    private val analyticsHelper: TableAnalyticsHelper,
) {
    /**
     * A channel created this way holds one pending error; while it is unread, later errors are
     * dropped rather than suspending the sender, so trySend in emitError never blocks.
     */
    private val errorChannel = Channel<Throwable>(
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    /**
     * Holds the only camera-following job; each camera method cancels it before starting a new
     * one, so at most one such job is running at a time.
     */
    private var cameraJob: Job? = null

    /**
     * Starts true and is set false once filtered restaurants arrive, once a search returns, or
     * when any error is reported.
     */
    internal val loadingState = MutableStateFlow(true)
    private val restaurantSelections = MutableConsumableSharedFlow<Pair<Restaurant, Source>>()
    private val searchAreaVisibleState = MutableStateFlow(false)
    private val searchViewVisibleState = MutableStateFlow(false)
    private val cardListVisibleState = MutableStateFlow(false)
    internal val mapLoadingState = MutableStateFlow(false)
    /**
     * The replay of 1 lets a new collector of the card index flow receive the index that was
     * selected last.
     */
    private val cardListIndexEvents = MutableSharedFlow<Int>(replay = 1)
    private val restaurantsEvents = MutableSharedFlow<List<Restaurant>>(replay = 1)
    private val cuisinesEvents = MutableSharedFlow<List<Cuisine>>(replay = 1)
    private val moveCameraRequests =
        MutableConsumableSharedFlow<HomeConfiguration.LocationPermissionConfiguration>()
    private val bottomSheetState =
        MutableStateFlow(BottomSheetBehavior.STATE_COLLAPSED)
    /**
     * Keeps only the newest camera location, so emit never suspends and a late collector gets the
     * current position.
     */
    private val cameraLocationEvents =
        MutableSharedFlow<LatLon>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val locationPermissionGranted =
        MutableStateFlow(false)
    /**
     * Converts each location update into LatLon. If the location service fails, it instead emits
     * the default map coordinates for every home configuration. The configuration flow is a shared
     * flow that never completes, so after a failure this flow keeps waiting rather than ending.
     */
    internal val lastKnownLocationFlow: Flow<LatLon> = locationService.locationUpdates()
        .map { location ->
            LatLon(location.latitude, location.longitude)
        }
        .catch {
            homeConfigurationFlow.collect { configuration ->
                emit(LatLon(configuration.mapConfiguration.defaultLatitude, configuration.mapConfiguration.defaultLongitude))
            }
        }
    private val loading = loadingState.asStateFlow()
    /**
     * receiveAsFlow hands each error to only one collector, even if several are collecting.
     */
    private val errorsFlow = errorChannel.receiveAsFlow()
    internal val searchAreaVisible = searchAreaVisibleState.asStateFlow()
    private val mapLoading = mapLoadingState.asStateFlow()
    private val cardListVisible = cardListVisibleState.asStateFlow()
    private val restaurantSelectionFlow = restaurantSelections.asSharedFlow()
    private val bottomSheetStateFlow = bottomSheetState.asSharedFlow()
    private val locationPermissionFlow = moveCameraRequests.asSharedFlow()
    /**
     * Every lazy flow below is built on first access, so the getter that is called first decides
     * when each load starts.
     */
    private val cardListIndexFlow: Flow<Int> by lazy { createCardListIndexFlow() }
    private val cameraPositionFlow: Flow<LatLon> by lazy { createCameraPositionFlow() }
    private val searchViewVisibleFlow: Flow<Boolean> by lazy { createSearchViewVisibleFlow() }
    private val cuisineListFlow: SharedFlow<List<Cuisine>> by lazy { createCuisinesFlow() }
    private val restaurantsFlow: Flow<List<Restaurant>> by lazy { createRestaurantsFlow() }
    private val homeConfigurationFlow: SharedFlow<HomeConfiguration> by lazy {
        createHomeConfigurationFlow(getHomeConfigurationUseCase)
    }
    private val mapConfigurationFlow: Flow<HomeConfiguration.MapConfiguration> by lazy {
        createMapConfigurationFlow()
    }
    private val restaurantMarkersFlow: SharedFlow<List<RestaurantMarker>> by lazy {
        createRestaurantMarkersFlow()
    }

    /**
     * Shared eagerly with replay 1 in the injected scope, so the use case runs once, as soon as
     * this flow is first accessed, and every later collector gets the latest configuration. If the
     * use case fails, the error is reported and the flow ends; if that happens before any
     * emission, no value is ever replayed.
     */
    private fun createHomeConfigurationFlow(
        getHomeConfigurationUseCase: GetHomeConfigurationUseCase
    ): SharedFlow<HomeConfiguration> = getHomeConfigurationUseCase()
        .catch { throwable ->
            emitError(throwable)
        }
        .shareIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = 1,
        )

    /**
     * Emits nothing until a configuration exists, then repeats the visibility flag each time it or
     * the configuration changes.
     */
    private fun createSearchViewVisibleFlow(): Flow<Boolean> = searchViewVisibleState.combine(
        flow = homeConfigurationFlow
    ) { isSearchViewVisible, _ ->
        isSearchViewVisible
    }

    /**
     * Re-emits the current map configuration each time search-area visibility changes. Any search
     * collecting this flow therefore runs again at the same location when that flag toggles.
     */
    private fun createMapConfigurationFlow(): Flow<HomeConfiguration.MapConfiguration> =
        homeConfigurationFlow.combine(
            flow = searchAreaVisible
        ) { homeConfiguration, _ ->
            homeConfiguration.mapConfiguration
        }.catch { throwable ->
            emitError(throwable)
        }

    /**
     * Recomputes markers when the restaurant list changes or the search-area flag toggles, and
     * shares them eagerly with replay 1 so the list is built once for all collectors.
     */
    private fun createRestaurantMarkersFlow(): SharedFlow<List<RestaurantMarker>> =
        restaurantsFlow.combine(
            flow = searchAreaVisible
        ) { restaurants, _ ->
            restaurants.map { selectedRestaurant ->
                selectedRestaurant.toMarker()
            }
        }.catch { throwable ->
            emitError(throwable)
        }.shareIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = 1,
        )

    /**
     * Starts the first search before returning the flow. Because it combines with the cuisine
     * flow, building it also triggers the cuisine load, and no list is emitted until both
     * restaurants and cuisines have arrived.
     */
    private fun createRestaurantsFlow(): Flow<List<Restaurant>> {
        loadRestaurantsAtLastKnownLocation()

        return restaurantsEvents.combine(
            flow = cuisineListFlow
        ) { restaurants, cuisines ->
            filterRestaurantsByCuisines(restaurants, cuisines)
        }.onEach {
            loadingState.value = false
        }
    }

    /**
     * The selected index is held back until markers exist, and it is emitted again whenever the
     * markers change.
     */
    private fun createCardListIndexFlow(): Flow<Int> =
        cardListIndexEvents.combine(
            flow = restaurantMarkersFlow
        ) { cardListIndex, _ ->
            cardListIndex
        }

    private fun createCuisinesFlow(): SharedFlow<List<Cuisine>> {
        loadCuisines()
        return cuisinesEvents.asSharedFlow()
    }

    /**
     * The initial camera move is started here, so the first access to the camera position starts
     * following the location.
     */
    private fun createCameraPositionFlow(): Flow<LatLon> {
        moveCameraToInitialLocation()

        return cameraLocationEvents.combine(
            flow = searchAreaVisibleState
        ) { cameraLocation, _ ->
            cameraLocation
        }
    }

    fun getRestaurantMarkers(): SharedFlow<List<RestaurantMarker>> = restaurantMarkersFlow

    fun getRestaurants(): Flow<List<Restaurant>> = restaurantsFlow

    /**
     * Launches a job that searches again for every location the location flow emits. Each search
     * also starts its own job that keeps collecting the map configuration.
     */
    fun loadRestaurantsAtLastKnownLocation() {
        lastKnownLocationFlow
            .onEach { lastKnownLocation ->
                searchRestaurantsAtLocation(lastKnownLocation)
            }.catch { throwable ->
                emitError(throwable)
            }.launchIn(scope)
    }

    fun getRestaurantSelections(): SharedFlow<Pair<Restaurant, Source>> = restaurantSelectionFlow

    /**
     * Clears loading first, so a failure never leaves the spinner running.
     */
    fun emitError(throwable: Throwable) {
        loadingState.value = false
        errorChannel.trySend(throwable)
    }

    fun getCardListVisible(): StateFlow<Boolean> = cardListVisible

    fun getLoading(): StateFlow<Boolean> = loading

    fun getSearchAreaVisible(): StateFlow<Boolean> = searchAreaVisible

    fun getMapLoading(): StateFlow<Boolean> = mapLoading

    fun getSearchViewVisible(): Flow<Boolean> = searchViewVisibleFlow

    /**
     * zip pairs the nth cuisine list with the nth configuration, so the first list waits for the
     * first configuration, and an "all" entry using that configuration's text is added at index 0.
     */
    fun loadCuisines() {
        cuisinesUseCase()
            .zip(homeConfigurationFlow) { cuisines, config ->
                withAllCuisine(config.allCuisinesText, cuisines)
            }
            .onEach { cuisines ->
                cuisinesEvents.emit(cuisines)
            }
            .catch { throwable ->
                emitError(throwable)
            }.launchIn(scope)
    }

    /**
     * Maps a restaurant onto a marker with its name, its coordinates and both marker image URLs.
     */
    fun Restaurant.toMarker() =
        RestaurantMarker(
            title = name,
            location = LatLon(latitude, longitude),
            defaultMarkerUrl = defaultMarkerImageUrl,
            selectedMarkerUrl = selectedMarkerImageUrl
        )

    /**
     * For each configuration, sends its permission configuration as a camera request, then follows
     * lastKnownLocationFlow. flattenConcat collects one inner flow at a time, so a location flow
     * that never completes keeps later configurations waiting. Each location, and each search-area
     * toggle, emits the current location as the camera position.
     */
    fun moveCameraToInitialLocation() {
        if (cameraJob?.isActive == true) {
            cameraJob?.cancel()
        }
        val locationPermissions = homeConfigurationFlow
            .map { it.permissionConfiguration }
            .onEach { locationPermissionConfiguration ->
                moveCameraRequests.tryEmit(locationPermissionConfiguration)
            }
        cameraJob = locationPermissions
            .transform<HomeConfiguration.LocationPermissionConfiguration, Flow<LatLon>> {
                emit(lastKnownLocationFlow)
            }
            .flattenConcat()
            .combine(flow = searchAreaVisible) { location, _ ->
                location
            }
            .onEach { location ->
                cameraLocationEvents.emit(location)
            }
            .catch { emitError(it) }
            .launchIn(scope)
    }

    /**
     * If permission is not granted, only a permission request is sent and the camera does not
     * move. Once it is granted, locations are followed and written to the camera position, and
     * each one is zipped with the camera-location stream to decide whether the search view shows.
     */
    fun moveCameraToUserLocation() {
        if (cameraJob?.isActive == true) {
            cameraJob?.cancel()
        }
        cameraJob = combineTransform<Boolean, HomeConfiguration, Flow<LatLon>>(
            locationPermissionGranted,
            homeConfigurationFlow
        ) { isLocationPermissionEnabled, config ->
            if (!isLocationPermissionEnabled) {
                moveCameraRequests.tryEmit(config.permissionConfiguration)
            } else {
                emit(lastKnownLocationFlow)
            }
        }
            .flattenConcat()
            .combine(flow = searchAreaVisible) { location, _ ->
                location
            }
            .onEach { location ->
                cameraLocationEvents.emit(location)
            }
            // Shows the search view only when the new location differs from the last camera location
            .zip(cameraLocationEvents) { location, cameraLocation ->
                searchViewVisibleState.value = isLocationChanged(location, cameraLocation)
            }
            .catch { emitError(it) }
            .launchIn(scope)
    }

    fun onCollapseCardList() {
        collapseCardList()
    }

    /**
     * The value is stored as given; it is meant to be a BottomSheetBehavior state constant.
     */
    fun setBottomSheetState(state: Int) {
        bottomSheetState.value = state
    }

    /**
     * Takes only the latest cuisine list, so one tap updates it exactly once and waits if cuisines
     * have not loaded yet. Emitting the updated list refilters the restaurants through the
     * combined restaurant flow. An index outside the list throws, and that error goes to
     * emitError.
     */
    fun onCuisineSelected(cuisineIndex: Int) {
        cuisineListFlow.take(
            count = 1
        ).map { lastCuisines ->
            updateCuisineSelection(cuisineIndex, lastCuisines)
        }.onEach { cuisines ->
            val selectedCuisine = cuisines[cuisineIndex]
            sendCuisineClickedEvent(
                cuisineIndex = cuisineIndex,
                cuisineReferenceId = selectedCuisine.referenceId
            )
            cuisinesEvents.emit(
                value = cuisines
            )
        }.catch { throwable ->
            emitError(throwable)
        }.launchIn(scope)
    }

    fun showSearchViewVisible() {
        searchViewVisibleState.value = true
    }

    fun showSearchThisArea() {
        searchAreaVisibleState.value = true
    }

    /**
     * The card list is opened first, so the index arrives while the list is already visible.
     */
    fun onCardIndexSelected(index: Int) {
        expandCardList()
        cardListIndexEvents.tryEmit(index)
    }

    fun onMyLocationClick() = moveCameraToUserLocation()

    fun setLocationPermissionGranted(isGranted: Boolean) {
        locationPermissionGranted.value = isGranted
    }

    /**
     * Takes only the first current restaurant list and card-list state. The analytics event uses
     * the restaurant at the given position in the filtered list, while the selection that is
     * emitted carries the restaurant passed in. A position outside the list is reported as an
     * error.
     */
    fun onRestaurantSelected(
        restaurant: Restaurant,
        position: Int,
    ) {
        restaurantsFlow.combine(
            flow = cardListVisible
        ) { restaurants, isCardListVisible ->
            val source = toSource(isCardListVisible)
            sendRestaurantClickedEvent(
                restaurantPosition = position,
                selectedRestaurant = restaurants[position],
                source = source
            )
            source
        }.take(
            count = 1
        ).onEach { source ->
            restaurantSelections.tryEmit(restaurant to source)
        }.catch { throwable ->
            emitError(throwable)
        }.launchIn(scope)
    }

    /**
     * Hides the search view, searches around the map's current center point and then logs the
     * click.
     */
    fun onSearchThisAreaClick(currentCenterPoint: LatLon) {
        searchViewVisibleState.value = false
        searchRestaurantsAtLocation(currentCenterPoint)
        analyticsHelper.sendEvent(
            event = TableEvents.SearchThisAreaClick,
            source = Source.GENERIC
        )
    }

    /**
     * Stopping the camera job also stops the camera from following location updates.
     */
    fun hideSearchThisArea() {
        searchAreaVisibleState.value = false
        cameraJob?.cancel()
    }

    /**
     * For each map configuration, runs one search with that configuration's radius at the given
     * point. flattenConcat waits for each search flow to finish before starting the next. Each
     * result collapses the card list before the new restaurants are published.
     */
    fun searchRestaurantsAtLocation(location: LatLon) {
        mapConfigurationFlow
            .map { config ->
                restaurantsUseCase.getRestaurants(location.latitude, location.longitude, config.searchRadius)
            }
            .flattenConcat()
            .onEach { restaurants ->
                collapseCardList()
                restaurantsEvents.emit(restaurants)
                loadingState.value = false
            }
            .catch { throwable ->
                emitError(throwable)
            }
            .launchIn(scope)
    }

    fun sendCuisineClickedEvent(
        cuisineIndex: Int,
        cuisineReferenceId: String
    ) {
        analyticsHelper.sendEvent(
            event = TableEvents.CuisineClicked,
            source = Source.GENERIC,
            params = *arrayOf(
                CommonParams.Position to cuisineIndex,
                CommonParams.CuisineId to cuisineReferenceId
            )
        )
    }

    fun sendRestaurantClickedEvent(
        restaurantPosition: Int,
        selectedRestaurant: Restaurant,
        source: Source
    ) {
        // Sends the restaurant's reference id, its position, its availability, all of its cuisine
        // ids and its discount, tagged with whether the tap came from a card or from the list.
        analyticsHelper.sendEvent(
            event = TableEvents.RestaurantClicked,
            source = source,
            params = *arrayOf(
                CommonParams.RestaurantId to selectedRestaurant.referenceId,
                CommonParams.Position to restaurantPosition,
                TableParams.RestaurantStatus to selectedRestaurant.isAvailable,
                CommonParams.CuisineId to selectedRestaurant.cuisineIds,
                TableParams.BenefitRatio to selectedRestaurant.discount
            )
        )
    }

    /**
     * Used only for indices other than 0. Example: [ALL selected, A, B] with index 1 gives A
     * selected; the check still counts ALL, so ALL is cleared. A second tap on index 1 clears A,
     * nothing is left selected, and ALL is selected again.
     */
    fun toggleCuisineSelection(
        cuisineIndex: Int,
        lastCuisines: List<Cuisine>
    ): List<Cuisine> {
        val allCuisine = lastCuisines[0]

        val cuisinePosition = lastCuisines[cuisineIndex]
        val mutableList = lastCuisines.toMutableList()
        mutableList[cuisineIndex] = cuisinePosition.copy(
            isSelected = !cuisinePosition.isSelected
        )

        // The "all" entry is checked only when nothing in the list is checked
        val isAnyCuisineChecked = mutableList.any { it.isSelected }
        mutableList[0] = allCuisine.copy(isSelected = !isAnyCuisineChecked)

        return mutableList
    }

    /**
     * Index 0 is always the "all" entry added by withAllCuisine, so tapping it clears every other
     * selection.
     */
    fun updateCuisineSelection(
        cuisineIndex: Int,
        lastCuisines: List<Cuisine>
    ): List<Cuisine> {
        return if (cuisineIndex == 0) {
            selectAllCuisine(lastCuisines)
        } else {
            toggleCuisineSelection(cuisineIndex, lastCuisines)
        }
    }

    fun selectAllCuisine(lastCuisines: List<Cuisine>): List<Cuisine> {
        return lastCuisines.mapIndexed { index, cuisine ->
            cuisine.copy(isSelected = index == 0)
        }
    }

    /**
     * The card list is hidden and the sheet is moved to half-expanded, so the list is visible.
     */
    fun collapseCardList() {
        cardListVisibleState.value = false
        bottomSheetState.value = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * The card list is shown and the bottom sheet is collapsed; the two views take turns.
     */
    fun expandCardList() {
        cardListVisibleState.value = true
        bottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * After this, no job can be launched in the scope, and the eagerly shared flows stop updating.
     */
    fun onCleared() {
        scope.cancel()
    }

    /**
     * Both axes must move by at least 0.00001 degrees. For example, a move of 0.001 in latitude
     * with the same longitude gives a lonDiff of 0, so the result is false.
     */
    fun isLocationChanged(location: LatLon, lon: LatLon): Boolean {
        val latDiff = abs(location.latitude - lon.latitude)
        val lonDiff = abs(location.longitude - lon.longitude)
        val largeEnoughChange = latDiff >= 0.00001 && lonDiff >= 0.00001
        return largeEnoughChange
    }

    /**
     * The "ALL" id is the value filterRestaurantsByCuisines looks for to skip filtering.
     */
    fun createAllCuisine(allCuisinesText: String) = Cuisine(
        id = "ALL",
        referenceId = "ALL",
        name = allCuisinesText,
        imageUrl = "",
        isSelected = true
    )

    fun withAllCuisine(allCuisinesText: String, cuisines: List<Cuisine>): List<Cuisine> {
        val cuisines1 = cuisines.toMutableList()
        cuisines1.add(0, createAllCuisine(allCuisinesText))
        return cuisines1.toList()
    }

    /**
     * Matches on each cuisine's id. If "ALL" is selected, the full list is returned. Otherwise a
     * restaurant is kept when any of its cuisine ids is selected, and an empty selection returns
     * an empty list.
     */
    fun filterRestaurantsByCuisines(
        restaurants: List<Restaurant>,
        cuisines: List<Cuisine>
    ): List<Restaurant> {
        val selectedCuisineIds = cuisines.filter { it.isSelected }.map { it.id }
        return if ("ALL" in selectedCuisineIds) {
            restaurants
        } else {
            restaurants.filter { restaurant ->
                restaurant.cuisineIds.any { it in selectedCuisineIds }
            }
        }
    }

    /**
     * A tap while the card list is visible counts as coming from a card; otherwise it counts as
     * coming from the list.
     */
    fun toSource(isCardListVisible: Boolean) =
        if (isCardListVisible) Source.CARD else Source.LIST

    fun getBottomSheetStates(): SharedFlow<Int> = bottomSheetStateFlow

    fun getCameraPosition(): Flow<LatLon> = cameraPositionFlow

    fun getCardListIndex(): Flow<Int> = cardListIndexFlow

    fun getLocationPermissions(): SharedFlow<HomeConfiguration.LocationPermissionConfiguration> =
        locationPermissionFlow

    fun getCuisineList(): SharedFlow<List<Cuisine>> = cuisineListFlow

    fun getErrors(): Flow<Throwable> = errorsFlow

    fun getHomeConfiguration(): SharedFlow<HomeConfiguration> = homeConfigurationFlow

    fun getMapConfiguration(): Flow<HomeConfiguration.MapConfiguration> = mapConfigurationFlow
}

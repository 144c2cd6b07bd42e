/*
 * Backs a map screen for choosing where to go. It checks location settings and permission, streams
 * the device location, turns the map-center point into an address after a delay, and loads zone
 * data. Each operation publishes its outcome on its own StateFlow, or on a one-slot SharedFlow,
 * which the UI collects. Remote app settings are fetched as soon as the ViewModel is built. They
 * set the address delay, may start opportunity zone loading and publish the search map config.
 * Address lookups share one cancellable job, so a new pin position cancels the pending lookup.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.domain.model.home.ZoneType
import com.dorvano.getirmoov.domain.usecase.home.GetAndSaveCachedZonesUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetAddressByLocationUseCase
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovAddressByLocationEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovSearchAddressEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovWhereToGoLocationEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovWhereToGoLocationPermissionEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovWhereToGoLocationSettingsEvent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovZonesEvent
import com.dorvano.getirmoov.util.helper.MoovCoreHelper
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.getirmoov.util.helper.RouteErrorMapHelper
import com.dorvano.locationservices.LocationService
import com.dorvano.locationservices.LocationSettings
import com.dorvano.moov.core.domain.model.MoovAlertButtonUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.MoovLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoovRouteWithLocationViewModel @Inject constructor(
    private val locationService: LocationService,
    private val locationSettings: LocationSettings,
    private val getAndSaveCachedZonesUseCase: GetAndSaveCachedZonesUseCase,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getAddressByLocationUseCase: GetAddressByLocationUseCase,
    val eventHelper: MoovEventHelper,
) : ViewModel() {

    /**
     * The pending lookup from getAddressForMarkerPosition; it is replaced on every call and
     * cancelled by cancelAddressJob.
     */
    private var addressJob: Job? = null

    // Delay before resolving the address of the map center, overridden by remote settings
    private var addressSelectThrottleMs: Long = 800L

    var locationRequestAllowed: Boolean = true

    /**
     * Starts the settings fetch at construction, so the delay value and search config arrive
     * without any call from the UI.
     */
    init {
        getAppSettings()
    }

    private val permissionEventsState =
        MutableStateFlow<MoovWhereToGoLocationPermissionEvent>(MoovWhereToGoLocationPermissionEvent.Idle)
    val permissionState: StateFlow<MoovWhereToGoLocationPermissionEvent> = permissionEventsState

    /**
     * Replay of one with DROP_OLDEST means tryEmit never fails and a collector that subscribes
     * late still gets the latest location result.
     */
    internal val locationEvents =
        MutableSharedFlow<MoovWhereToGoLocationEvent>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val whereToGoLocationEvents: MutableSharedFlow<MoovWhereToGoLocationEvent> = locationEvents

    private val settingsEventsState =
        MutableStateFlow<MoovWhereToGoLocationSettingsEvent>(MoovWhereToGoLocationSettingsEvent.Idle)
    val settingsState: StateFlow<MoovWhereToGoLocationSettingsEvent> = settingsEventsState

    /**
     * Same one-slot replay as locationEvents, so emit here never suspends and the newest address
     * result replaces any unread one.
     */
    internal val addressEvents =
        MutableSharedFlow<MoovAddressByLocationEvent>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val addressByLocationEvents: SharedFlow<MoovAddressByLocationEvent> = addressEvents

    private val _searchAddressState = MutableStateFlow<MoovSearchAddressEvent>(MoovSearchAddressEvent.Idle)
    val searchAddressState: StateFlow<MoovSearchAddressEvent> = _searchAddressState

    private val _opportunityZonesState =
        MutableStateFlow<MoovZonesEvent>(MoovZonesEvent.Empty)
    val opportunityZonesState: StateFlow<MoovZonesEvent> = _opportunityZonesState

    private val _extraFeeZonesState =
        MutableStateFlow<MoovZonesEvent>(MoovZonesEvent.Empty)
    val extraFeeZonesState: StateFlow<MoovZonesEvent> = _extraFeeZonesState

    /**
     * Assigned only once an address lookup gets past its delay; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedAddressLocation: MoovLocation

    /**
     * Never assigned in this class, so it must be set from outside before it is read.
     */
    lateinit var selectedLocationString: String

    /**
     * Every call starts another collection in viewModelScope. Errors are swallowed, so the state
     * keeps its last value, which is Empty if nothing has loaded.
     */
    fun getOpportunityZones() {
        getAndSaveCachedZonesUseCase.getCachedZones(ZoneType.Opportunity)
            .onEach { data ->
                _opportunityZonesState.update { MoovZonesEvent.DataLoaded(data) }
            }
            .catch {}
            .launchIn(viewModelScope)
    }

    /**
     * Same pattern as getOpportunityZones, but nothing in this class starts it; app settings only
     * trigger the opportunity zones.
     */
    fun getExtraFeeZones() {
        getAndSaveCachedZonesUseCase.getCachedZones(ZoneType.ExtraFree)
            .onEach { data ->
                _extraFeeZonesState.update { MoovZonesEvent.DataLoaded(data) }
            }
            .catch {}
            .launchIn(viewModelScope)
    }

    fun onEventHelperTriggered() {
        eventHelper.sendWhereToGoEvent()
    }

    /**
     * Waits one second before subscribing to location updates; the wait is lost if viewModelScope
     * is cancelled first.
     */
    fun waitAndRequestForLocation() {
        viewModelScope.launch {
            delay(1000)
            getLastKnownLocation()
        }
    }

    /**
     * Does nothing when no lookup has been started yet.
     */
    fun cancelAddressJob() {
        addressJob?.cancel()
    }

    /**
     * Each call adds another collector on the settings status, all writing the same state.
     */
    fun checkLocationSettings() {
        locationSettings.status.onEach {
            when (it) {
                LocationSettings.Result.Functional -> {
                    settingsEventsState.value = MoovWhereToGoLocationSettingsEvent.LocationIsFunctional
                }

                // Disabled services and unavailable services both map to the same NotFunctional
                // event.
                LocationSettings.Result.DisabledLocationServices -> {
                    settingsEventsState.value =
                        MoovWhereToGoLocationSettingsEvent.LocationIsNotFunctional
                }

                LocationSettings.Result.LocationServicesUnavailable -> {
                    settingsEventsState.value =
                        MoovWhereToGoLocationSettingsEvent.LocationIsNotFunctional
                }

                is LocationSettings.Result.SettingChangeRequired -> {
                    // If no resolvable API comes with the result, the state is left as it was.
                    it.resolvableApi?.let { api ->
                        settingsEventsState.value =
                            MoovWhereToGoLocationSettingsEvent.LocationOnSettingChangeRequired(
                                resolvable = api
                            )
                    }
                }
            }
        }.catch {
            // An error in the status flow is reported as NotFunctional, and the collection stops
            // there.
            settingsEventsState.value =
                MoovWhereToGoLocationSettingsEvent.LocationIsNotFunctional
        }.launchIn(viewModelScope)
    }

    /**
     * Builds the permission prompt purely from string resources and does not touch any state.
     */
    fun createLocationPermissionAlert(context: Context): MoovAlertUIModel {
        val title = context.getString(R.string.gm_location_permission_prompt_title)
        val message = context.getString(R.string.gm_location_permission_prompt_message)
        val positiveButton = MoovAlertButtonUIModel(
            text = context.getString(R.string.gm_location_permission_positive_button)
        )
        val negativeButton = MoovAlertButtonUIModel(
            text = context.getString(R.string.gm_location_permission_negative_button)
        )
        return MoovAlertUIModel(
            message = message,
            title = title,
            positiveButton = positiveButton,
            negativeButton = negativeButton
        )
    }

    /**
     * Both null and false count as NotGranted. StateFlow skips equal values, so the same result
     * twice in a row notifies collectors only once.
     */
    fun onLocationPermissionResult(isGranted: Boolean?) {
        val permissionEvent = if (isGranted == true) {
            MoovWhereToGoLocationPermissionEvent.Granted
        } else {
            MoovWhereToGoLocationPermissionEvent.NotGranted
        }
        permissionEventsState.tryEmit(permissionEvent)
    }

    /**
     * Example with the 800 ms delay: a pin move at 0 ms and another at 500 ms. The first job is
     * cancelled while it waits, and only the second one resolves, at 1300 ms.
     */
    fun getAddressForMarkerPosition(mapCenterPoint: MoovLocation) {
        addressJob?.cancel()
        addressJob = viewModelScope.launch {
            delay(addressSelectThrottleMs)
            // Sent only after the delay, so moves cancelled by a newer move are never reported.
            eventHelper.sendPinMovedEvent()
            // Stored before the lookup runs, so it holds the latest center even when the address
            // request fails.
            selectedAddressLocation = mapCenterPoint
            getAddressByLocationUseCase.execute(
                GetAddressByLocationUseCase.Param(
                    latitude = mapCenterPoint.latitude,
                    longitude = mapCenterPoint.longitude,
                )
            ).let { resource ->
                if (resource is Resource.Success) {
                    // A success with no model emits nothing.
                    resource.data.model?.let { model ->
                        val deliveryPinAlert = model.popup?.let { MoovCoreHelper.copyAlertUIModel(it) }?.also {
                            eventHelper.sendAddressResultEvent(errorName = null)
                        }
                        addressEvents.emit(
                            MoovAddressByLocationEvent.DataLoaded(
                                deliveryAddress = model.address,
                                deliveryPinAlert = deliveryPinAlert,
                                pinLabel = model.pinLabel,
                                moovRouteAddressEventsModel = model.moovRouteAddressEventsModel
                            )
                        )
                    }
                }
                if (resource is Resource.Failure) {
                    val error = resource.error
                    eventHelper.sendAddressResultEvent(errorName = RouteErrorMapHelper.getErrorName(error))
                    // Launched separately from addressJob, so cancelAddressJob cannot stop this
                    // failure emission once it has started.
                    viewModelScope.launch {
                        addressEvents.emit(
                            MoovAddressByLocationEvent.FailureWithMoovAlertUIModel(
                                MoovCoreHelper.toMoovAlertUIModel(error)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a successful response changes anything; after a failure the delay keeps its current
     * value.
     */
    fun getAppSettings() {
        viewModelScope.launch {
            getAppSettingsUseCase.execute(Unit).let { resource ->
                if (resource is Resource.Success) {
                    val appSettingsModel = resource.data.model
                    val addressSelectThrottleMsFromRemote =
                        appSettingsModel?.whereToContent?.addressSelectThrottleDurationMs?.toLong()
                    // Falls back to 800 ms when the settings model, its whereToContent or the
                    // duration is missing.
                    addressSelectThrottleMs = addressSelectThrottleMsFromRemote ?: 800L
                    appSettingsModel?.let { appSettings ->
                        appSettings.opportunityZonesConfig?.let {
                            // Zone loading starts only when the config is present and isActive is
                            // true.
                            if (it.isActive) getOpportunityZones()
                        }
                        // Publishes the whole whereToContent object as the search map config.
                        appSettings.whereToContent?.let {
                            _searchAddressState.value =
                                MoovSearchAddressEvent.AddressSearchMapUIConfig(
                                    it
                                )
                        }
                    }
                }
                if (resource is Resource.Failure) {
                    val e = resource.error
                }
            }
        }
    }

    /**
     * Collects the continuous stream from locationUpdates(), emitting a success event for every
     * update rather than for one fix. Each call adds another collector, and an error emits
     * GetLastKnownLocationFailed and ends that collection.
     */
    fun getLastKnownLocation() {
        locationService
            .locationUpdates()
            .onEach {
                locationEvents.tryEmit(
                    MoovWhereToGoLocationEvent.GetLastKnownLocationSuccess(
                        MoovLocation(it.latitude, it.longitude)
                    )
                )
            }.catch {
                locationEvents.tryEmit(MoovWhereToGoLocationEvent.GetLastKnownLocationFailed)
            }.launchIn(viewModelScope)
    }

    companion object
}

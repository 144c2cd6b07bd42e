package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.domain.model.home.MoovPlacesUIModel
import com.dorvano.getirmoov.domain.usecase.home.GetAndSaveCachedZonesUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetPlacesUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetPolygonsUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetQueryParamsFaqUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetTooltipDisplayUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetVehicleDetailUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetVehiclesUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetWhereToWalkthroughUseCase
import com.dorvano.getirmoov.domain.usecase.home.GetZonesUseCase
import com.dorvano.getirmoov.domain.usecase.profile.GetVerifiedEmailUseCase
import com.dorvano.getirmoov.domain.usecase.rate.GetRentRateResultUseCase
import com.dorvano.getirmoov.domain.usecase.rental.ApproveUserAgreementUseCase
import com.dorvano.getirmoov.domain.usecase.rental.CheckCanRentFinishedUseCase
import com.dorvano.getirmoov.domain.usecase.rental.CheckUserAgreementUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetControlPopUpsForRentUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetRentCancelInfoUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetVehicleLocationOnRentUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetVehicleOnRentInfoUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetVehiclePreRentInfoUseCase
import com.dorvano.getirmoov.domain.usecase.rental.RestoreUseCase
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetPackageSuggestionsUseCase
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetRouteSuggestionsUseCase
import com.dorvano.getirmoov.domain.usecase.searchaddress.MoovRouteBundleUseCase
import com.dorvano.getirmoov.feature.home.abtest.MoovHomeABTestProvider
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehicleDetailClickActionEvent
import com.dorvano.getirmoov.feature.home.event.MoovHomeVehiclesCollectionEvent
import com.dorvano.getirmoov.feature.home.event.MoovMainLoadingEvent
import com.dorvano.getirmoov.feature.home.event.MoovPlacesEvent
import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoClickActionEvent
import com.dorvano.getirmoov.feature.home.event.MoovVehiclePreRentInfoEvent
import com.dorvano.getirmoov.util.MoovTimerEvent
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.locationservices.LocationService
import com.dorvano.locationservices.LocationSettings
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.profile.shared.MoovProfileConsumer
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of MoovHomeFragment. The constructor follows MoovHomeViewModel_Factory (same order).
 * Only the members used by the files beside it that extend or collect into it stand here; the rest
 * of what MoovHomeFragment calls is not written yet.
 */
@HiltViewModel
class MoovHomeViewModel @Inject constructor(
    private val locationService: LocationService,
    private val locationSettings: LocationSettings,
    private val getPolygonsUseCase: GetPolygonsUseCase,
    private val getVehicleDetailUseCase: GetVehicleDetailUseCase,
    internal val getPlacesUseCase: GetPlacesUseCase,
    private val getControlPopUpsForRentUseCase: GetControlPopUpsForRentUseCase,
    private val getVehiclePreRentInfoUseCase: GetVehiclePreRentInfoUseCase,
    private val getVehicleOnRentInfoUseCase: GetVehicleOnRentInfoUseCase,
    private val getRentCancelInfoUseCase: GetRentCancelInfoUseCase,
    private val restoreUseCase: RestoreUseCase,
    private val checkCanRentFinishedUseCase: CheckCanRentFinishedUseCase,
    private val getRentRateResultUseCase: GetRentRateResultUseCase,
    private val getVerifiedEmailUseCase: GetVerifiedEmailUseCase,
    private val getVehicleLocationOnRentUseCase: GetVehicleLocationOnRentUseCase,
    private val checkUserAgreementUseCase: CheckUserAgreementUseCase,
    private val approveUserAgreementUseCase: ApproveUserAgreementUseCase,
    private val getQueryParamsFaqUseCase: GetQueryParamsFaqUseCase,
    private val getVehiclesUseCase: GetVehiclesUseCase,
    private val getZonesUseCase: GetZonesUseCase,
    private val getAndSaveCachedZonesUseCase: GetAndSaveCachedZonesUseCase,
    private val getWhereToWalkthroughUseCase: GetWhereToWalkthroughUseCase,
    private val moovEventHelper: MoovEventHelper,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val getPackageSuggestionsUseCase: GetPackageSuggestionsUseCase,
    private val getRouteSuggestionsUseCase: GetRouteSuggestionsUseCase,
    private val moovAppTempBridge: MoovAppTempBridge,
    private val moovHomeABTestProvider: MoovHomeABTestProvider,
    private val moovRouteBundleUseCase: MoovRouteBundleUseCase,
    private val routeInfoStore: RouteInfoStore,
    private val getTooltipDisplayUseCase: GetTooltipDisplayUseCase,
    private val timerUseCase: TimerUseCase,
    private val moovProfileConsumer: MoovProfileConsumer
) : ViewModel() {

    private val _mainLoadingEvent = MutableStateFlow<MoovMainLoadingEvent>(MoovMainLoadingEvent.Idle)
    val mainLoadingEvent: StateFlow<MoovMainLoadingEvent> = _mainLoadingEvent.asStateFlow()

    internal val _locationEvent = MutableStateFlow<MoovHomeLocationEvent>(MoovHomeLocationEvent.Idle)
    val locationEvent: StateFlow<MoovHomeLocationEvent> = _locationEvent.asStateFlow()

    val lastKnownLocationState = MutableStateFlow<MoovHomeLocationEvent>(MoovHomeLocationEvent.Idle)

    internal val placesEvents = MutableStateFlow<MoovPlacesEvent>(MoovPlacesEvent.Empty)

    internal var lastPlaces = MoovPlacesUIModel(items = emptyList(), fillColor = "", borderColor = "")

    internal val vehicleDetailClickActionFlow = MutableSharedFlow<MoovHomeVehicleDetailClickActionEvent>()

    internal val vehiclePreRentInfoClickActionFlow = MutableSharedFlow<MoovVehiclePreRentInfoClickActionEvent>()

    internal val vehiclePreRentEvents = Channel<MoovVehiclePreRentInfoEvent>(Channel.BUFFERED)

    internal val collectionEvents = MutableSharedFlow<MoovHomeVehiclesCollectionEvent>()

    internal val loadingEvents = MutableSharedFlow<Boolean>()

    val timerEvents = MutableSharedFlow<MoovTimerEvent>()

    internal val userOnRentTimerFlow = MutableSharedFlow<MoovTimerEvent>()

    internal fun showLoading() {
        _mainLoadingEvent.value = MoovMainLoadingEvent.Loading
    }

    internal fun hideLoading() {
        _mainLoadingEvent.value = MoovMainLoadingEvent.Idle
    }

    /**
     * Loads the places around the last known location (none known: the use case's null
     * coordinates).
     */
    fun getPlaces(showLoader: Boolean) {
        viewModelScope.launch {
            val location = (lastKnownLocationState.value as? MoovHomeLocationEvent.GetLastKnownLocationSuccess)?.location
            loadPlaces(showLoader, location?.latitude, location?.longitude)
        }
    }
}

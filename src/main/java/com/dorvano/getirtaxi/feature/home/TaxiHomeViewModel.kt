package com.dorvano.getirtaxi.feature.home

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.screens.BitaksiScreens
import com.dorvano.common.repository.MapAPIRepository
import com.dorvano.core.injection.dependencies.ActivityPlacesHelper
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper
import com.dorvano.devicedirection.DeviceDirectionProvider
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.usecase.address.GetPopularAddressesUseCase
import com.dorvano.getirtaxi.domain.usecase.campaign.RemoveSelectedCampaignUseCase
import com.dorvano.getirtaxi.domain.usecase.chat.GetUnreadChatMessageInfoUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetPreTipSelectCardMessageUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetPreTipUpdateMessageUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetTaxiNotFoundMessageUseCase
import com.dorvano.getirtaxi.domain.usecase.dialog.GetTripEndedBySystemMessageUseCase
import com.dorvano.getirtaxi.domain.usecase.estimatedprice.GetEstimatedPriceUseCase
import com.dorvano.getirtaxi.domain.usecase.home.GetPollingIntervalsUseCase
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCancellationStatusUseCase
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCoreHomeDriversUseCase
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCoreHomeDriversWithEtaUseCase
import com.dorvano.getirtaxi.domain.usecase.home.GetTaxiCoreHomeUseCase
import com.dorvano.getirtaxi.domain.usecase.home.SendFeedToPetAcceptedUseCase
import com.dorvano.getirtaxi.domain.usecase.home.SendLiveLocationUseCase
import com.dorvano.getirtaxi.domain.usecase.home.SendNewTermsAcceptedUseCase
import com.dorvano.getirtaxi.domain.usecase.home.UpdateTripDestinationUseCase
import com.dorvano.getirtaxi.domain.usecase.pendingpayment.GetPendingPaymentDetailUseCase
import com.dorvano.getirtaxi.domain.usecase.pendingpayment.GetPendingPaymentUseCase
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.GetProfilePreferencesFromRemoteUseCase
import com.dorvano.getirtaxi.domain.usecase.profilepreferences.UpdateProfilePreferencesOnRemoteUseCase
import com.dorvano.getirtaxi.domain.usecase.redesignfeaturetoggle.GetRedesignFeatureToggleUseCase
import com.dorvano.getirtaxi.domain.usecase.restore.TripRestoreUseCase
import com.dorvano.getirtaxi.domain.usecase.taxisearching.CancelTripUseCase
import com.dorvano.getirtaxi.domain.usecase.taxisearching.FindNewTripUseCase
import com.dorvano.getirtaxi.feature.home.event.TaxiHomeMapEvent
import com.dorvano.getirtaxi.feature.home.event.TaxiStateEvent
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager
import com.dorvano.locationservices.LocationService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the taxi home screen. The constructor follows TaxiHomeViewModel_Factory; the six
 * TaxiBaseViewModel members are injected after construction. Only the members that
 * TaxiHomeActivity uses are written here.
 */
class TaxiHomeViewModel @Inject constructor(
    private val locationHelper: LocationHelper,
    private val resourceHelper: ResourceHelper,
    private val redesignFeatureToggleUseCase: GetRedesignFeatureToggleUseCase,
    private val taxiCoreHomeUseCase: GetTaxiCoreHomeUseCase,
    private val pollingIntervalsUseCase: GetPollingIntervalsUseCase,
    private val taxiCoreHomeDriversUseCase: GetTaxiCoreHomeDriversUseCase,
    private val taxiCoreHomeDriversWithEtaUseCase: GetTaxiCoreHomeDriversWithEtaUseCase,
    private val popularAddressesUseCase: GetPopularAddressesUseCase,
    private val mapAPIRepository: MapAPIRepository,
    private val findNewTripUseCase: FindNewTripUseCase,
    private val cancelTripUseCase: CancelTripUseCase,
    private val pendingPaymentUseCase: GetPendingPaymentUseCase,
    private val pendingPaymentDetailUseCase: GetPendingPaymentDetailUseCase,
    private val tripRestoreUseCase: TripRestoreUseCase,
    private val updateTripDestinationUseCase: UpdateTripDestinationUseCase,
    private val estimatedPriceUseCase: GetEstimatedPriceUseCase,
    private val taxiCancellationStatusUseCase: GetTaxiCancellationStatusUseCase,
    private val taxiNotFoundMessageUseCase: GetTaxiNotFoundMessageUseCase,
    private val tripEndedBySystemMessageUseCase: GetTripEndedBySystemMessageUseCase,
    private val profilePreferencesFromRemoteUseCase: GetProfilePreferencesFromRemoteUseCase,
    private val sendNewTermsAcceptedUseCase: SendNewTermsAcceptedUseCase,
    private val sendFeedToPetAcceptedUseCase: SendFeedToPetAcceptedUseCase,
    private val updateProfilePreferencesOnRemoteUseCase: UpdateProfilePreferencesOnRemoteUseCase,
    private val removeSelectedCampaignUseCase: RemoveSelectedCampaignUseCase,
    private val preTipSelectCardMessageUseCase: GetPreTipSelectCardMessageUseCase,
    private val preTipUpdateMessageUseCase: GetPreTipUpdateMessageUseCase,
    private val unreadChatMessageInfoUseCase: GetUnreadChatMessageInfoUseCase,
    private val sendLiveLocationUseCase: SendLiveLocationUseCase,
    private val taxiSocketManager: TaxiSocketManager,
    private val taxiHomePromptFactory: TaxiHomePromptFactory,
    @ActivityPlacesHelper private val placesHelper: PlacesHelper,
    private val locationService: LocationService,
    private val deviceDirectionProvider: DeviceDirectionProvider
) : TaxiBaseViewModel() {

    private val _taxiStateFlow = MutableStateFlow<TaxiStateEvent>(TaxiStateEvent.Empty)
    val taxiStateFlow: StateFlow<TaxiStateEvent> = _taxiStateFlow

    /**
     * Empty is the idle map; any other event means the map shows a search or a trip.
     */
    private val _mapEvents = MutableStateFlow<TaxiHomeMapEvent>(TaxiHomeMapEvent.Empty)
    val mapEvents: StateFlow<TaxiHomeMapEvent> = _mapEvents

    /**
     * Null until checkRedesignFeatureToggle has an answer, so collectors can skip the unknown
     * state. True means the redesigned home page is shown.
     */
    private val _sheetVisibleState = MutableStateFlow<Boolean?>(null)
    val sheetVisibleState: StateFlow<Boolean?> = _sheetVisibleState

    /**
     * The id of the current trip; null while no trip is running.
     */
    private val _tripMessageFlow = MutableStateFlow<String?>(null)
    val tripMessageFlow: StateFlow<String?> = _tripMessageFlow

    private var chatTripId: String? = null
    private var suggestionShown: Boolean = false

    fun setChatTripId(tripId: String?) {
        chatTripId = tripId
    }

    fun setSuggestionShown(shown: Boolean) {
        suggestionShown = shown
    }

    fun getTripId(): String? = _tripMessageFlow.value

    fun isTripIdle(): Boolean = _tripMessageFlow.value == null

    fun isSearchActive(): Boolean = _mapEvents.value !is TaxiHomeMapEvent.Empty

    /**
     * Puts the map back to its idle state.
     */
    fun resetMapEvent() {
        _mapEvents.value = TaxiHomeMapEvent.Empty
    }

    /**
     * The redesigned page needs the Google services (isGmsAvailable) as well as the remote toggle;
     * a failed or missing toggle counts as off.
     */
    fun checkRedesignFeatureToggle(isGmsAvailable: Boolean) {
        viewModelScope.launch {
            val response = redesignFeatureToggleUseCase.execute(Unit)
            val toggleEnabled = (response as? Resource.Success)?.data?.value == true
            _sheetVisibleState.value = isGmsAvailable && toggleEnabled
        }
    }

    fun disconnectSocket() {
        taxiSocketManager.disconnect()
    }

    /**
     * Cancels the current trip. Without a current trip there is nothing to cancel. On success the
     * state becomes TaxiCancelled by the user; with showCancelScreen false it counts as a search
     * cancel, which shows no cancel screen.
     */
    fun cancelTrip(showCancelScreen: Boolean) {
        val tripId = getTripId() ?: return
        viewModelScope.launch {
            val result = cancelTripUseCase.execute(CancelTripUseCase.Param(tripId))
            if (result is Resource.Success) {
                _taxiStateFlow.value = TaxiStateEvent.TaxiCancelled(
                    tripCancelledByUser = TaxiStateEvent.CancelStatus(result.data, isSearchCancel = !showCancelScreen),
                    tripCancelled = null
                )
            }
        }
    }

    fun showPromotion() {
        val params = HashMap<BaseParams, Any?>()
        analyticsHelper.sendScreenEvent(BitaksiScreens.GetirbitaksiPromotion, params)
    }

    /**
     * Forgets the current trip and the trip of an opened chat.
     */
    fun clearRideInfo() {
        _tripMessageFlow.value = null
        chatTripId = null
    }
}

/*
 * Drives an order-tracking screen by turning repeated order fetches into a stream of one-shot UI
 * states on a single StateFlow. A polling loop calls getActiveOrderTrackingFromServerNew, which
 * stores the latest GetActiveOrdersTrackingDTO in activeOrderTracking and hands it to handleOrder.
 * handleOrder runs the domain use cases in turn and emits the address, delivery time, timeline,
 * map marker, batching, drop-off, note and speech states. The note, drop-off and map helpers read
 * activeOrderTracking rather than taking the DTO, so it must be set before they run. Routing, back
 * and live-support actions write states directly, resetting to Default first where the same state
 * may be set twice.
 */
package com.dorvano.market.feature.track

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.MarketScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.commonfeatures.model.business.OrderTimelineStage
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.dto.GetActiveOrdersTrackingDTO
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.UpdateOrderNoteEvent
import com.dorvano.market.domain.model.event.VerifyOrderCancelledEvent
import com.dorvano.market.domain.usecase.home.GetLiveSupportOrderUseCase
import com.dorvano.market.domain.usecase.home.TrackingOrderUseCase
import com.dorvano.market.domain.usecase.trackorder.GetOrderNotesUseCase
import com.dorvano.market.domain.usecase.trackorder.GetOrderStatusUseCase
import com.dorvano.market.domain.usecase.trackorder.GetTrackOrderDropOffInfoUseCase
import com.dorvano.market.domain.usecase.trackorder.HandleOrderUseCase
import com.dorvano.market.domain.usecase.trackorder.HandleTimelineSpeechTextUseCase
import com.dorvano.market.domain.usecase.trackorder.SetupMapUseCase
import com.dorvano.market.domain.usecase.trackorder.UpdateOrderNoteUseCase
import com.dorvano.market.domain.usecase.trackorder.VerifyOrderCancelledUseCase
import com.dorvano.market.feature.home.abtest.MarketHomeTabABTestProvider
import com.dorvano.market.util.MarketFirebaseTTIConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Only getLiveSupportOrderUseCase is public among the constructor dependencies, so callers outside
 * can use it directly.
 */
@HiltViewModel
class TrackOrderViewModel @Inject constructor(
        private val getTrackOrderDropOffInfoUseCase: GetTrackOrderDropOffInfoUseCase,
        private val getOrderNotesUseCase: GetOrderNotesUseCase,
        private val handleOrderUseCase: HandleOrderUseCase,
        private val handleTimelineSpeechTextUseCase: HandleTimelineSpeechTextUseCase,
        private val setupMapUseCase: SetupMapUseCase,
        private val verifyOrderCancelledUseCase: VerifyOrderCancelledUseCase,
        private val updateOrderNoteUseCase: UpdateOrderNoteUseCase,
        private val marketDependencyProvider: MarketDependencyProvider,
        private val trackingOrderUseCase: TrackingOrderUseCase,
        val getLiveSupportOrderUseCase: GetLiveSupportOrderUseCase,
        private val getOrderStatusUseCase: GetOrderStatusUseCase,
        private val abTestProvider : MarketHomeTabABTestProvider
) : MarketBaseViewModel(marketDependencyProvider) {


    val dependencies: MarketDependencyProvider
        get() = marketDependencyProvider

    /**
     * Latest DTO from the server, replaced on every successful fetch; null until the first fetch
     * succeeds.
     */
    var activeOrderTracking: GetActiveOrdersTrackingDTO? = null
    /**
     * Guards startTask so the tracking task is started once per ViewModel, however often polling
     * is restarted.
     */
    var serviceStarted: Boolean = false
    /**
     * Set once handleOrder has requested the order note, so later polls skip refetching it;
     * cleared when an update finishes with an error, prompt or hide result, which lets the next
     * poll load the note again.
     */
    var orderNoteInProgress = false
    var trackScreenSent: Boolean = false
    var basketId: String? = null
    var liveSupportShown: Boolean = false
    var pollingJob: Job? = null
    private var orderCancelled: Boolean = false
    /**
     * Resolved once from the first DTO that yields a successful use case result; a failed lookup
     * leaves it null, so the next handleOrder tries again.
     */
    internal var orderStatus: GetOrderStatusUseCase.OrderStatus? = null

    /**
     * Taken from the first successful handleOrder result and then kept, so the destination marker
     * is emitted only once.
     */
    internal var destinationLatLon: LatLon? = null
    /**
     * Empty until a handleOrder result supplies an ETA; passed to live support routing.
     */
    private var orderEta: String = ""

    /**
     * Being a StateFlow, it drops a value equal to the current one, and a slow collector sees only
     * the latest of several quick emissions.
     */
    private val _uiState = MutableStateFlow<TrackOrderUiStateModel>(TrackOrderUiStateModel.Default)
    val uiState: StateFlow<TrackOrderUiStateModel> = _uiState

    /**
     * Passed back into HandleOrderUseCase on each call and overwritten with that result's origin.
     */
    internal var originLatLon: LatLon? = null

    init {
        initTaskTracker(MarketFirebaseTTIConfig.MarketTrackingPage(activeServiceType))
    }

    fun onCreate(screenName: String) = viewModelScope.launch {
        analyticsHelper.sendScreenView(screenName)
    }

    /**
     * The first fetch happens only after one interval: with pollingTime 10000 the order is
     * reloaded at 10 s, 20 s and so on until the job is cancelled. A null pollingTime means the
     * loop body never runs, but any earlier loop is still cancelled.
     */
    internal fun startPollingActiveOrdersTracking(orderId: String, pollingTime: Int?) {
        if (!serviceStarted) {
            startTask("market-tracking-service")
            serviceStarted = true
        }
        // Cancelling the previous job keeps at most one polling loop per ViewModel.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch(Dispatchers.IO) {
            // Fetches the order again after every polling interval
            while (pollingTime != null) {
                delay(pollingTime.toLong())
                getActiveOrderTrackingFromServerNew(orderId)
            }
        }
        pollingJob?.start()
    }

    /**
     * Emits a TextToSpeech state only for a successful result with non-null text; other results
     * emit nothing.
     */
    fun handleTimeLineSpeechText(orderTimeline: OrderTimelineBO?) =
            viewModelScope.launch {
                handleTimelineSpeechTextUseCase.execute(HandleTimelineSpeechTextUseCase.Params(orderTimeline)).collect { result ->
                    if (result is Resource.Success) {
                        result.data?.let { _uiState.emit(TrackOrderUiStateModel.TextToSpeech(it)) }
                    }
                }
            }

    /**
     * Order matters here: basketId and orderStatus are set before the note, live support and
     * HandleOrderUseCase steps run, and both the BROWSING and IN_QUEUE checks read orderStatus.
     * getOrderNote and getDropOffInformation read activeOrderTracking, not dto, so they see this
     * DTO only when it was stored first, as getActiveOrderTrackingFromServerNew does.
     */
    fun handleOrder(dto: GetActiveOrdersTrackingDTO) = viewModelScope.launch {
        this@TrackOrderViewModel.basketId = dto.basketId
        if (orderStatus == null) {
            val orderStatusParams = GetOrderStatusUseCase.Params(dto.status, dto.isOrderQueued)
            val orderStatusResource = getOrderStatusUseCase.getExecutable(orderStatusParams)
            if (orderStatusResource is Resource.Success) {
                orderStatus = orderStatusResource.data
            }
        }
        if (!orderNoteInProgress) {
            getOrderNote()
            orderNoteInProgress = true
        }
        // A null flag counts as disabled and hides live support.
        if (dto.liveSupportEnable == true) {
            _uiState.emit(TrackOrderUiStateModel.ShowLiveSupportView)
        } else {
            _uiState.emit(TrackOrderUiStateModel.HideCallLiveSupport)
        }

        val params = HandleOrderUseCase.Params(dto, destinationLatLon, originLatLon)
        handleOrderUseCase.execute(params).collect { result ->
            if (result is Resource.Success) {
                result.data?.apply {
                    showDeliveryDuration(deliveryDurationText, startImageURL, sendNoteEnable, sendNoteIconURL)
                    showAddressInfo(address, trackIconUrl)
                    // For BROWSING the disable state goes out before InitialDataState; for
                    // IN_QUEUE it goes out after the timeline and batching states.
                    if (orderStatus == GetOrderStatusUseCase.OrderStatus.BROWSING) {
                        _uiState.emit(TrackOrderUiStateModel.DisableDropOffAtDoor)
                    }
                    _uiState.emit(TrackOrderUiStateModel.InitialDataState(isDropOffEnabled, dropOffButtonText))
                    originLatLon = origin
                    orderEta = eta
                    basketUrl?.let { _uiState.emit(TrackOrderUiStateModel.HandleBasketMarker(it, shouldAnimate)) }
                    _uiState.emit(TrackOrderUiStateModel.OrderTimeline(orderTimelineData, courierIconUrl))
                    batchedOrderUrl?.let {
                        _uiState.emit(TrackOrderUiStateModel.BatchedOrderData(batchedOrderTitle, batchedOrderSubtitle,
                                batchedOrderUrl, isBatchedOrder))
                    }
                    if (orderStatus == GetOrderStatusUseCase.OrderStatus.IN_QUEUE) {
                        _uiState.emit(TrackOrderUiStateModel.DisableDropOffAtDoor)
                    }
                    // Only the first destination is kept, so a later change in the result's
                    // destination does not move the marker.
                    if (destinationLatLon == null) {
                        destinationLatLon = destination
                        _uiState.emit(TrackOrderUiStateModel.UpdateDeliveryDestinationMarker(destination))
                    }
                    // The screen event is sent on every successful poll; the speech and drop-off
                    // steps each launch their own coroutine.
                    sendTrackOrderScreenEvent(dto)
                    handleTimeLineSpeechText(orderTimelineData)
                    getDropOffInformation()
                }
            }
        }
    }

    /**
     * The speech state is emitted from a separately launched coroutine, so its order relative to
     * DeliveryDurationState is not fixed by this method.
     */
    internal suspend fun showDeliveryDuration(text: String, startImageURL: String?, isSendNoteEnabled: Boolean, sendNoteIconURL: String?) {
        createDeliveryDurationSpeechContent(text)
        _uiState.emit(TrackOrderUiStateModel.DeliveryDurationState(text, startImageURL, isSendNoteEnabled, sendNoteIconURL))
    }

    private fun createDeliveryDurationSpeechContent(deliveryDurationText: String) = viewModelScope.launch {
        _uiState.emit(TrackOrderUiStateModel.TextToSpeech(deliveryDurationText))
    }

    internal suspend fun showAddressInfo(address: AddressBO, trackIconUrl: String?) {
        _uiState.emit(TrackOrderUiStateModel.AddressInfoState(address.emojiURL, trackIconUrl, address.name, address.formattedAddress))
    }

    /**
     * Marks the order cancelled so onBackPressed ends tracking, and falls back to a localized
     * default text when the reason is null or empty.
     */
    private suspend fun onOrderCancelReasonSuccess(cancelReason: String?, promptModel: PromptModel) {
        orderCancelled = true
        analyticsHelper.sendScreenView(GAScreenNames.MARKET_ORDER_CANCELED.screenName)
        val reason = if (cancelReason.isNullOrEmpty()) {
            resourceHelper.getString("trackorder_canceledOrderInfoText")
        } else {
            cancelReason
        }
        _uiState.emit(TrackOrderUiStateModel.OnCancelledOrder(reason))
        showPrompt(promptModel)
    }

    /**
     * The comment is trimmed before sending; Loading results are ignored. EndTracking ends
     * tracking with cancelled set to true but leaves orderCancelled unchanged.
     */
    fun verifyCancelledOrder(cancelledOrderComment: String?, orderId: String) = viewModelScope.launch {
        val result = verifyOrderCancelledUseCase.execute(
                VerifyOrderCancelledUseCase.Params(cancelledOrderComment?.trim(), orderId))
        if (result is Resource.Success) {
            when (val data = result.data) {
                VerifyOrderCancelledEvent.Loading -> {
                }
                is VerifyOrderCancelledEvent.Error -> {
                    // A null error code shows nothing.
                    data.errorCode?.let {
                        showError(it.toInt())
                    }
                }
                is VerifyOrderCancelledEvent.PromptError -> {
                    showPrompt(data.promptModel)
                }
                VerifyOrderCancelledEvent.EndTracking -> {
                    _uiState.emit(TrackOrderUiStateModel.EndOrderTracking(configurationRepository.getCurrentActiveService(), true))
                }
            }
        }
    }

    /**
     * Builds params from activeOrderTracking, so before the first fetch every value is null and
     * the drop-off-enabled flag is false.
     */
    fun getOrderNote() = viewModelScope.launch {
        getOrderNotesUseCase.execute(GetOrderNotesUseCase.Params(activeOrderTracking?.clientNote, activeOrderTracking?.doNotKnock,
                activeOrderTracking?.dropOffAtDoor, activeOrderTracking?.isDropOffAtDoorEnabled == true)).collect { orderNoteViewData ->
            if (orderNoteViewData is Resource.Success) {
                orderNoteViewData.data?.let {
                    _uiState.emit(TrackOrderUiStateModel.ShowOrderNoteInfo(it.clientNote,
                            it.doNotKnock, it.dropOffAtDoor))
                }
            }
        }
    }

    /**
     * Loading leaves orderNoteInProgress as it is; the other three results clear it.
     */
    fun updateNewOrderNote(orderId: String?, orderNote: String?, doNotKnock: Boolean, dropOffAtDoor: Boolean) = viewModelScope.launch {
        updateOrderNoteUseCase.execute(UpdateOrderNoteUseCase.Params(orderId, orderNote, doNotKnock, dropOffAtDoor)).let { result ->
            if (result is Resource.Success) {
                when (val data = result.data) {
                    is UpdateOrderNoteEvent.Error -> {
                        data.errorCode?.let {
                            showError(it.toInt())
                        }
                        orderNoteInProgress = false
                    }
                    is UpdateOrderNoteEvent.PromptError -> {
                        showPrompt(data.promptModel)
                        orderNoteInProgress = false
                    }
                    UpdateOrderNoteEvent.HideOrderNoteView -> {
                        _uiState.emit(TrackOrderUiStateModel.HideOrderNoteView)
                        orderNoteInProgress = false
                    }
                    UpdateOrderNoteEvent.Loading -> {
                    }
                }
            }
        }
    }

    /**
     * Only an enabled drop-off produces a state, so a disabled result leaves the InitialDataState
     * already emitted by handleOrder in place.
     */
    fun getDropOffInformation() = viewModelScope.launch {
        val dropOffInfoParams = GetTrackOrderDropOffInfoUseCase.Params(
                activeOrderTracking?.isDropOffAtDoorEnabled ?: false,
                activeOrderTracking?.dropOffAtDoorButtonText)
        getTrackOrderDropOffInfoUseCase.execute(dropOffInfoParams).collect { result ->
            if (result is Resource.Success) {
                result.data?.let {
                    if (it.isDropOffEnabled) _uiState.emit(TrackOrderUiStateModel.InitialDataState(it.isDropOffEnabled, it.dropOffButtonText))
                }
            }
        }
    }


    /**
     * Courier and source points are built only when both of their coordinates are present. On
     * success the list to centre on holds the courier point first, then the source, with
     * destination and origin left out; it is emitted even when empty.
     */
    fun setupMap() = viewModelScope.launch {
        var courierLatLon: LatLon? = null
        if (activeOrderTracking?.courierLon != null && activeOrderTracking?.courierLat != null) {
            courierLatLon = LatLon(activeOrderTracking!!.courierLat ?: 0.0, activeOrderTracking!!.courierLon ?: 0.0)
        }
        var srcLatLon: LatLon? = null
        if (activeOrderTracking?.sourceLat != null && activeOrderTracking?.sourceLon != null) {
            srcLatLon = LatLon(activeOrderTracking!!.sourceLat ?: 0.0, activeOrderTracking!!.sourceLon ?: 0.0)
        }
        setupMapUseCase.execute(SetupMapUseCase.Params(srcLatLon, destinationLatLon, courierLatLon, originLatLon,
                activeOrderTracking?.status, activeOrderTracking?.isOrderQueued)).collect { result ->
            if (result is Resource.Success) {
                val locations = arrayListOf<LatLon>()
                courierLatLon?.let { locations.add(it) }
                srcLatLon?.let { locations.add(it) }
                _uiState.emit(TrackOrderUiStateModel.CenterMapComponents(locations))
            }
        }
    }

    /**
     * The comms id falls back to an empty string, and the comms flag is true only when both popup
     * title and icon URL are present.
     */
    internal fun sendTrackOrderScreenEvent(dto: GetActiveOrdersTrackingDTO) {
        analyticsHelper.sendScreenEvent(CommonScreens.TrackOrder, configurationRepository.getCurrentActiveService(),
                hashMapOf<BaseParams, Any?>(
                        CommonParams.BasketId to dto.basketId,
                        CommonParams.OrderId to dto.id,
                        MarketParams.IsOrderLate to dto.isLate,
                        MarketParams.IsOrderBatched to dto.isBatched,
                        MarketParams.BatchedCommsId to (dto.batchedPopupMessageType ?: ""),
                        MarketParams.IsBatchedCommsShown to ((dto.batchedPopupTitle != null) && (dto.batchedPopupIconUrl != null))
                )
        )
        trackScreenSent = true
    }

    /**
     * Launches a coroutine that in turn launches setupMap.
     */
    fun updateMap() = viewModelScope.launch { setupMap() }

    /**
     * Routes only on a successful result with non-null data; failures produce no state.
     */
    fun getLiveSupport(orderId: String?) {
        viewModelScope.launch {
            val result = getLiveSupportOrderUseCase.getExecutable(GetLiveSupportOrderUseCase.Params(orderId))
            if (result is Resource.Success) {
                result.data?.let { routeToLiveSupport(it) }
            }
        }
    }

    /**
     * Setting Default first makes the route assignment a real change even when an equal
     * RouteToLiveSupport was the current value, which StateFlow would otherwise drop.
     */
    internal fun routeToLiveSupport(liveSupport: LiveSupport) {
        _uiState.value = TrackOrderUiStateModel.Default
        sendLiveSupportTappedEvent()
        _uiState.value = TrackOrderUiStateModel.RouteToLiveSupport(liveSupport, orderEta, basketId)
    }

    /**
     * Records the basket id, the current service and the tracking screen as the source of the tap.
     */
    private fun sendLiveSupportTappedEvent() {
        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.BasketId] = basketId
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        params[CommonParams.Source] = MarketScreens.TrackingScreen.screenName
        analyticsHelper.sendEventWithParams(CommonEvents.LiveSupportTapped, params)
    }

    /**
     * RouteToOrderDetails is a data object and always equal to itself, so the reset to Default
     * lets a repeat tap be seen as a new value.
     */
    fun routeToOrderDetails() {
        _uiState.value = TrackOrderUiStateModel.Default
        _uiState.value = TrackOrderUiStateModel.RouteToOrderDetails
    }

    /**
     * orderCancelled is set only by onOrderCancelReasonSuccess; otherwise back is passed on as a
     * plain back state.
     */
    fun onBackPressed() {
        if (orderCancelled) {
            _uiState.value = TrackOrderUiStateModel.EndOrderTracking(configurationRepository.getCurrentActiveService())
        } else {
            _uiState.value = TrackOrderUiStateModel.OnBackPressed
        }
    }

    /**
     * One-shot UI commands and screen data sent through uiState; the view tells them apart by
     * subtype.
     */
    sealed class TrackOrderUiStateModel {
        data class DeliveryDurationState(
                val text: String?,
                val startImageURL: String?,
                val isSendNoteEnabled: Boolean,
                val sendNoteIconURL: String?,

                ) : TrackOrderUiStateModel()

        data class AddressInfoState(
                val addressEmojiURL: String?,
                val trackIconUrl: String?,
                val addressName: String?,
                val formattedAddress: String?,

                ) : TrackOrderUiStateModel()


        data class CourierInfoState(
                val courierImageURL: String?,
                val courierName: String?,
        ) : TrackOrderUiStateModel()

        data class OnCancelledOrder(val cancelReason: String) : TrackOrderUiStateModel()

        /**
         * The bottom sheet type defaults to the live support sheet.
         */
        data class RouteToLiveSupport(val liveSupport: LiveSupport, val orderETA: String,
                val basketId: String?, val bottomSheetType: AppConstants.BottomSheetTypeEnum? = AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT) : TrackOrderUiStateModel()

        data object RouteToOrderDetails : TrackOrderUiStateModel()

        data object Default : TrackOrderUiStateModel()
        data class ShowOrderNoteInfo(val clientNote: String, val doNotKnock: Boolean,
                                     val dropOffAtDoor: Boolean) : TrackOrderUiStateModel()

        data object HideOrderNoteView : TrackOrderUiStateModel()
        data object ShowLiveSupportView : TrackOrderUiStateModel()
        data object OnBackPressed : TrackOrderUiStateModel()
        data object HideCallLiveSupport : TrackOrderUiStateModel()

        data object DisableDropOffAtDoor : TrackOrderUiStateModel()
        data class InitialDataState(val dropOffEnabled: Boolean, val dropOffButtonText: String?) : TrackOrderUiStateModel()
        data class OrderTimeline(val value: OrderTimelineBO, val courierIconUrl: String?) : TrackOrderUiStateModel()
        data class HandleBasketMarker(val latLon: LatLon?, val shouldAnimate: Boolean) : TrackOrderUiStateModel()
        data class BatchedOrderData(val titleText: String?, val subTitleText: String?,
                                    val iconUrl: String?, val isBatched: Boolean?) : TrackOrderUiStateModel()

        data class TextToSpeech(val content: String) : TrackOrderUiStateModel()
        data class UpdateDeliveryDestinationMarker(val latLon: LatLon?) : TrackOrderUiStateModel()
        data class CenterMapComponents(val latLonList: ArrayList<LatLon>) : TrackOrderUiStateModel()
        data class CancelledOrderTimeline(val status: String) : TrackOrderUiStateModel()
        /**
         * cancelled defaults to false; verifyCancelledOrder sets it to true.
         */
        data class EndOrderTracking(val currentActiveService: Int, val cancelled: Boolean = false) : TrackOrderUiStateModel()
    }

    /**
     * Returns the first stage whose id matches, or null when no stage matches or the list is
     * empty.
     */
    fun findTimelineStageById(timeline: OrderTimelineBO, currentOrderStageId: Int): OrderTimelineStage? {
        timeline.stages.forEach {
            if (it.id == currentOrderStageId) {
                return it
            }
        }
        return null
    }

    /**
     * A missing id falls back to index 0, so with stage ids [3, 5, 8], id 5 gives 1 and id 9 gives
     * 0, the same as id 3.
     */
    fun findStageIndexById(stages: List<OrderTimelineStage>, selectedId: Int): Int {
        stages.forEachIndexed { index, orderTimelineStage ->
            if (orderTimelineStage.id == selectedId) {
                return index
            }
        }
        return 0
    }

    /**
     * The DTO is stored before handleOrder so the note, drop-off and map helpers read this fetch.
     * Each call starts its own coroutine in viewModelScope, separate from the polling job.
     */
    fun getActiveOrderTrackingFromServerNew(orderId: String) {
        viewModelScope.launch {
            trackingOrderUseCase.getExecutable(TrackingOrderUseCase.Params(orderId)).collect { result ->
                if (result is Resource.Success) {
                    result.data?.let {
                        activeOrderTracking = it
                        handleOrder(it)
                    }
                }
            }
        }
    }
}

/*
 * Holds the state of one tracked order's detail screen: it loads the order, maps it into UI state,
 * polls for updates and sends one-off effects such as prompts, navigation and the live support
 * sheet. Each public action shows loading, collects a use case's Resource flow, then hides loading
 * and either updates uiState or sends an effect. A successful load also records the order's slot
 * request, store, basket id and slotted flag, which later calls read. It restarts polling whenever
 * the response has an interval, and only on the first successful load does it finish the startup
 * task and send the viewed screen event.
 */
package com.dorvano.core.feature.trackorderdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.MarketTimerEvent
import com.dorvano.common.util.helper.PollingHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider
import com.dorvano.core.feature.ordersuccess.model.business.SlotRequest
import com.dorvano.core.feature.ordersuccess.model.business.toMarketProduct
import com.dorvano.core.feature.trackorderdetail.cancelorder.CancelOrderReasonsUseCase
import com.dorvano.core.feature.trackorderdetail.cancelorder.CancelOrderUseCase
import com.dorvano.core.feature.trackorderdetail.data.model.request.AddNoteRequest
import com.dorvano.core.feature.trackorderdetail.data.model.response.ActiveOrdersDetailData
import com.dorvano.core.feature.activeOrders.model.Store
import com.dorvano.core.feature.trackorderdetail.event.SendViewedOrderDetailScreenEventUseCase
import com.dorvano.core.feature.trackorderdetail.livesupport.LiveSupportClickedEventUseCase
import com.dorvano.core.feature.trackorderdetail.livesupport.LiveSupportUseCase
import com.dorvano.core.feature.trackorderdetail.mapper.TrackOrderDetailUIDataMapper
import com.dorvano.core.feature.trackorderdetail.note.AddNoteUseCase
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiEffect
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiEvent
import com.dorvano.core.feature.trackorderdetail.state.TrackOrderUiState
import com.dorvano.core.performance.FirebaseTTIConfig
import com.dorvano.core.repository.ConfigurationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Field-level state (orderId, basketId, currentActiveServices, slotRequest) is set by
 * getTrackOrderDetail, by the setters and by each successful load, so callers usually call
 * getTrackOrderDetail before the actions that read it.
 */
@HiltViewModel
class TrackOrderDetailViewmodel @Inject constructor(
    private val clientRepository: ClientRepository,
    private val getActiveOrderDetailUseCase: GetTrackOrderDetailUseCase,
    private val addNoteUseCase: AddNoteUseCase,
    private val getLiveSupportUseCase: LiveSupportUseCase,
    private val getCancelOrderReasonsUseCase: CancelOrderReasonsUseCase,
    private val sendLiveSupportUseCase: LiveSupportClickedEventUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase,
    configurationRepository: ConfigurationRepository,
    private var activeOrdersABTestProvider: ActiveOrdersABTestProvider,
    private val sendViewedOrderDetailScreenEventUseCase: SendViewedOrderDetailScreenEventUseCase,
    coreDependencyProvider: CoreDependencyProvider,
) : CoreBaseViewModel(coreDependencyProvider) {
    /**
     * Starts as Idle and becomes Success only through updateOrderDetail, so getCancelOrderReasons
     * has nothing to merge into until the first detail has loaded.
     */
    private val _uiState = MutableStateFlow<TrackOrderUiState>(TrackOrderUiState.Idle)
    val uiState: StateFlow<TrackOrderUiState> = _uiState.asStateFlow()
    /**
     * Only sendLiveSupportClickedEvent reads this field, and nothing here reassigns it, so that
     * event always carries this initial value; the source passed to getTrackOrderDetail goes only
     * to the viewed screen event.
     */
    private var source = "new_active_order"
    /**
     * A default Channel has no buffer, so send suspends until the screen collects; receiveAsFlow
     * hands each effect to exactly one collector, which makes effects one-shot rather than
     * replayed.
     */
    private val _effect = Channel<TrackOrderUiEffect>()
    val effect: Flow<TrackOrderUiEffect> = _effect.receiveAsFlow()

    /**
     * Overwritten by config.pollingIntervalMs on each successful load that includes it;
     * startPollingActiveOrders converts it to whole seconds.
     */
    private var pollingIntervalMs: Int = 10000  // Default 10 saniye

    /**
     * No replay and no buffer: a show or hide emitted while nothing collects is lost rather than
     * queued.
     */
    private val _loadingEvent = MutableSharedFlow<Boolean>()
    val loadingEvent: SharedFlow<Boolean> = _loadingEvent.asSharedFlow()
    /**
     * Forwarded in every use case Param and compared with 2 in getBottomSheetType; it is an Int?,
     * so null is also forwarded.
     */
    private var currentActiveServices: Int? = 0

    private var orderId: String? = null
    private var ordersDetailData: ActiveOrdersDetailData? = null
    private var pollingJob: Job? = null
    private var basketId: String? = ""
    /**
     * Assigned by injection rather than the constructor; as lateinit it throws if read before
     * then, and here it is read only when a Success state is built.
     */
    @Inject lateinit var basketBadgeColorScenario: BasketBadgeColorScenario
    private var slotRequest: SlotRequest? = null
    private var store: Store? = null
    private var eventEnabled: Boolean = false
    /**
     * Guards the one-time work of the first successful load, so polling reloads don't repeat it.
     */
    private var isFirstLoad: Boolean = true

    /**
     * The task key started here must match the key that loadTrackOrderDetail later finishes with
     * true on first success or false on failure.
     */
    init {
        setTracking(
            FirebaseTTIConfig.TrackOrderDetailPage(
                configurationRepository.getCurrentActiveService(),
            ),
        )
        startTask("track-order-detail-service")
    }

    fun getBasketId() = basketId

    /**
     * A value of 2 selects the food variant; any other value, including null, selects the default
     * live support sheet.
     */
    fun getBottomSheetType(): AppConstants.BottomSheetTypeEnum {
        return if (currentActiveServices == 2) {
            AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT_FOOD
        } else {
            AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT
        }
    }

    /**
     * Runs on an already loaded screen: on success the mapped reasons are merged into the current
     * Success state's uiData and the existing badge scenario is kept. If the state isn't Success
     * the reasons are dropped; if uiData is null it stays null. A success with null data only
     * hides loading.
     */
    fun getCancelOrderReasons(orderId: String) {
        showLoading()
        viewModelScope.launch {
            getCancelOrderReasonsUseCase.getExecutable(
                CancelOrderReasonsUseCase.Param(orderId, currentActiveServices),
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        hideLoading()
                        response.data.data?.let { cancelOrderData ->
                            _uiState.update { state ->
                                if (state is TrackOrderUiState.Success) {
                                    val updatedData = state.uiData?.copy(
                                        cancelOrderReasons = TrackOrderDetailUIDataMapper.mapCancelOrderReasons(
                                            cancelOrderData,
                                        ),
                                    )
                                    state.copy(
                                        uiData = updatedData,
                                        basketBadgeColorScenario = state.basketBadgeColorScenario,
                                    )
                                } else {
                                    state
                                }
                            }
                        }
                    }

                    is Resource.Failure -> {
                        hideLoading()
                        showGetirPrompt(response.error)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * On success with non-null data, sends a LiveSupport effect carrying the response data, the
     * order id and the sheet type; a failure sends an error prompt. Loading events from the use
     * case re-show the spinner, and the spinner is hidden again after each outcome.
     */
    fun getLiveSupport(orderId: String) {
        showLoading()
        viewModelScope.launch {
            getLiveSupportUseCase.getExecutable(
                (LiveSupportUseCase.Param(orderId, currentActiveServices)),
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        hideLoading()
                        response.data.data?.let {
                            _effect.send(
                                TrackOrderUiEffect.LiveSupport(
                                    it,
                                    orderId,
                                    getBottomSheetType(),
                                ),
                            )
                        }
                        hideLoading()
                    }

                    is Resource.Loading -> {
                        showLoading()
                    }

                    is Resource.Failure -> {
                        showGetirPrompt(response.error)
                        hideLoading()
                    }
                }
            }
        }
    }

    fun getOrderId() = orderId
    fun getStore() = store
    fun getSlotRequest() = slotRequest

    /**
     * Stores the service value and order id before loading, because the load and every later poll
     * read them from the fields. The spinner is shown here once; later hides come from the load's
     * results.
     */
    fun getTrackOrderDetail(orderId: String, source: String? = null, currentActiveServices: Int?) {
        this.currentActiveServices = currentActiveServices
        showLoading()
        this.orderId = orderId
        loadTrackOrderDetail(orderId, source)
    }


    /**
     * Each event is handled in its own coroutine, because sending to the channel suspends until
     * the screen receives the effect.
     */
    fun handleEvent(uiEvent: TrackOrderUiEvent) {
        viewModelScope.launch {
            when (uiEvent) {
                // Missing cancel reason id or text is passed on as an empty string rather than
                // stopping the cancellation.
                TrackOrderUiEvent.OnBack -> _effect.send(TrackOrderUiEffect.GoBack)
                is TrackOrderUiEvent.CancelOrder -> cancelOrder(
                    uiEvent.orderId,
                    uiEvent.cancelReason.reasonId ?: "",
                    uiEvent.cancelReason.reasonText ?: "",
                )

                is TrackOrderUiEvent.ProductClicked ->
                    uiEvent.product.toMarketProduct()?.let {
                        // When the product can't be converted, toMarketProduct gives null and no
                        // effect is sent.
                        _effect.send(TrackOrderUiEffect.ProductClicked(it))
                    }

                is TrackOrderUiEvent.ButtonClicked -> _effect.send(
                    TrackOrderUiEffect.ButtonClicked(
                        uiEvent.orderId,
                        uiEvent.actionType,
                        uiEvent.addNoteRequest,
                    ),
                )

                is TrackOrderUiEvent.HideKeyboard -> {
                    _effect.send(TrackOrderUiEffect.HideKeyboard)
                }
            }
        }
    }

    private fun hideLoading() {
        viewModelScope.launch {
            _loadingEvent.emit(false)
        }
    }

    /**
     * Shared by the initial load, polling, adding a note and cancelling, each in its own
     * coroutine, so cancelling the polling job doesn't stop a load already running. Success with
     * null data only hides loading and leaves every field and the state unchanged.
     */
    private fun loadTrackOrderDetail(orderId: String, source: String?) {
        viewModelScope.launch {
            getActiveOrderDetailUseCase.getExecutable(
                (GetTrackOrderDetailUseCase.Param(orderId, currentActiveServices)),
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        hideLoading()
                        response.data.data?.let {
                            // The slot request is rebuilt only when the response has an id;
                            // without one, the previous request stays. Missing address, country,
                            // slot and warehouse values become empty strings.
                            it.id?.let { orderIdValue ->
                                slotRequest = SlotRequest(
                                    orderId = orderIdValue,
                                    addressId = it.orderTrackingInfo?.address?.adressId
                                        ?: "",
                                    countryCode = it.slotOptions?.countryCode
                                        ?: "",
                                    selectedSlotId = it.slotOptions?.slotId
                                        ?: "",
                                    warehouseId = it.slotOptions?.warehouseId
                                        ?: "",
                                )
                            }
                            // Store, basket id and the slotted flag are overwritten on every
                            // successful load, so the live support event and getters read the
                            // latest response.
                            store = it.orderTrackingInfo?.store
                            basketId = it.basket?.id ?: ""
                            eventEnabled = it.eventInfo?.isSlotted ?: false
                            // The state update runs before polling starts, so a response that
                            // starts polling is already shown.
                            updateOrderDetail(it)

                            // Each response carrying an interval cancels and relaunches polling,
                            // so the newest interval takes effect; a response without one leaves
                            // any current polling job as it is.
                            it.config?.pollingIntervalMs?.let { interval ->
                                pollingIntervalMs = interval
                                startPollingActiveOrders()
                            }

                            // Only the first successful load finishes the startup task and sends
                            // the viewed screen event, using the source passed in then; polls pass
                            // null as source, but by then the flag is already false.
                            if (isFirstLoad) {
                                finishTask("track-order-detail-service", true)

                                isFirstLoad = false
                                sendViewedOrderDetailScreenEventUseCase.getExecutable(
                                    SendViewedOrderDetailScreenEventUseCase.Params(
                                        isSlottedOrder = eventEnabled,
                                        latitude = it.eventInfo?.latitude,
                                        longitude = it.eventInfo?.longitude,
                                        source = source,
                                        basketId = getBasketId()!!,
                                        isBatched = it.eventInfo?.isBatched,
                                        batchCommsId = it.eventInfo?.batchCommsId,
                                        isLateCompensation = it.eventInfo?.isLateCompensation,
                                        orderStatus = it.eventInfo?.orderStatus,
                                        placedOrderId = it.id.orEmpty(),
                                        orderType = it.eventInfo?.orderType,
                                        orderStatusText = it.orderTrackingInfo?.status?.title,
                                        orderStatusDescription = it.orderTrackingInfo?.status?.description,
                                        deliveryTimeText = it.orderTrackingInfo?.estimatedDeliveryTime?.text,
                                        deliveryText = it.deliveryCode?.text,
                                        hasActiveOrder = activeOrdersABTestProvider.isNewActiveOrdersFlowEnabled(),
                                        currentActiveServices = currentActiveServices,
                                    ),
                                )
                            }
                        }
                        hideLoading()
                    }

                    is Resource.Loading -> {
                        showLoading()
                    }

                    is Resource.Failure -> {
                        // Every failed load finishes the task with false, not only the first, and
                        // no prompt is shown for load failures.
                        finishTask("track-order-detail-service", false)
                        hideLoading()
                    }
                }
            }
        }
    }


    /**
     * Clearing the reference as well as cancelling lets startPollingActiveOrders begin again from
     * nothing.
     */
    fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * A prompt model takes precedence over an error code; when both are null nothing is sent.
     */
    fun promptError(promptModel: PromptModel? = null, errorCode: Int? = null) {
        viewModelScope.launch {
            when {
                promptModel != null -> {
                    _effect.send(
                        TrackOrderUiEffect.Prompt(
                            promptModel = convertPrompt(promptModel),
                        ),
                    )
                }

                errorCode != null -> {
                    _effect.send(
                        TrackOrderUiEffect.Prompt(
                            promptModel = getPromptForErrorCode(errorCode),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Reads the basket id and slotted flag set by the latest successful load, so before any load
     * they are the empty basket id and false.
     */
    fun sendLiveSupportClickedEvent() {
        viewModelScope.launch {
            sendLiveSupportUseCase(
                LiveSupportClickedEventUseCase.Param(
                    basketId = getBasketId(),
                    isSlotted = eventEnabled,
                    source = source,
                ),
            )
        }
    }

    fun setBasketId(value: String?) {
        basketId = value
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    fun setSlotRequest(value: SlotRequest?) {
        slotRequest = value
    }

    /**
     * Converts the use case error into a prompt model and delivers it as a Prompt effect.
     */
    private fun showGetirPrompt(error: GetirError) {
        viewModelScope.launch {
            _effect.send(
                TrackOrderUiEffect.Prompt(
                    promptModel = error.toGetirPromptFromError(),
                ),
            )
        }
    }

    private fun showLoading() {
        viewModelScope.launch {
            _loadingEvent.emit(true)
        }
    }

    /**
     * Anonymous clients never poll. The interval is converted by integer division and floored at
     * 1: for example 10000 ms gives 10, while 500 ms would give 0 and is raised to 1.
     */
    private fun startPollingActiveOrders() {
        if (clientRepository.isClientAnonymous) return
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            PollingHelper(
                timerInterval = maxOf(
                    pollingIntervalMs / 1000L,
                    1L,
                ),
            ).pollingIntervalFlow.collect { event ->
                when (event) {
                    is MarketTimerEvent.BeginState,
                    is MarketTimerEvent.TickerState,
                    -> {
                        // Begin and tick events each reload with a null source; other timer events
                        // are ignored.
                        orderId?.let { loadTrackOrderDetail(it, null) }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * When equals reports the new data as equal to the last shown data, nothing is remapped or
     * emitted, so polls that return unchanged data don't rebuild the screen. A new Success state
     * replaces uiData as a whole, so cancel reasons merged earlier are not kept.
     */
    private fun updateOrderDetail(data: ActiveOrdersDetailData) {
        if (ordersDetailData == data) return
        ordersDetailData = data

        _uiState.value = TrackOrderUiState.Success(
            uiData = TrackOrderDetailUIDataMapper.mapTrackOrderDetail(data),
            basketBadgeColorScenario = basketBadgeColorScenario,
        )
    }

    /**
     * On success the detail is reloaded from the stored order id so the note appears, without
     * showing the spinner again unless the load's flow emits Loading; failures show an error
     * prompt.
     */
    fun addNote(addNoteRequest: AddNoteRequest) {
        showLoading()
        viewModelScope.launch {
            addNoteUseCase.getExecutable(
                AddNoteUseCase.Param(addNoteRequest, currentActiveServices),
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        hideLoading()
                        orderId?.let { loadTrackOrderDetail(it, null) }
                    }

                    is Resource.Failure -> {
                        hideLoading()
                        showGetirPrompt(response.error)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * On success it goes through getTrackOrderDetail rather than loadTrackOrderDetail, so the
     * stored service value and order id are set again and the spinner is shown before the reload;
     * failures show an error prompt.
     */
    fun cancelOrder(
        orderId: String,
        cancelReasonId: String,
        cancelReasonText: String,
    ) {
        showLoading()
        viewModelScope.launch {
            cancelOrderUseCase.getExecutable(
                CancelOrderUseCase.Param(
                    orderId,
                    cancelReasonId,
                    cancelReasonText,
                    currentActiveServices,
                ),
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        hideLoading()
                        getTrackOrderDetail(orderId, currentActiveServices = currentActiveServices)
                    }

                    is Resource.Failure -> {
                        hideLoading()
                        showGetirPrompt(response.error)
                    }

                    else -> Unit
                }
            }
        }
    }
}

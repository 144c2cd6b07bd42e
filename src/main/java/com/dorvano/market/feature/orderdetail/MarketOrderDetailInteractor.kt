/*
 * Drives a market order detail screen: it loads an order from OrderRepository, pushes its parts to
 * the OrderDetailInteractorOutput view, and handles slot changes, cancellation, invoices and
 * product taps, sending analytics events along the way. The usual entry point is fetchOrderDetail,
 * which stores orderId and pageId, then starts two independent loads: getOrderDetail (callback
 * based) and onScreenResumed (a coroutine collecting the order timeline). The two loads share
 * orderStatus and orderStatusList. Whichever finishes second attaches the timeline items to the
 * status and calls updateOrderStatus. Most other actions read currentOrder and do nothing until a
 * detail response has set it.
 */
package com.dorvano.market.feature.orderdetail

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.SlottedDeliverySourceEnum
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetOrderDetailDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.InvoiceRepository
import com.dorvano.core.repository.OrderRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.core.slotorder.deliveryTime.SlotSource
import com.dorvano.getirmarket.domain.model.business.OrderStatusBO
import com.dorvano.getirmarket.domain.model.business.OrderStatusStepItemBO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReason
import com.dorvano.getirmarket.domain.model.dto.CancelOrderReasonsDTO
import com.dorvano.market.domain.model.event.OrderTimelineEvent
import com.dorvano.market.domain.usecase.orderdetail.GetOrderTimelineUseCase
import com.dorvano.market.util.MarketFirebaseTTIConfig
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * configurationRepository and clientRepository are handed to BaseInteractor rather than kept here.
 * The code below reaches them, along with analyticsHelper and propertyChangeListener, through the
 * base class.
 */
class MarketOrderDetailInteractor(
    private val output: OrderDetailInteractorOutput,
    private val orderRepository: OrderRepository,
    private val basketRepository: BasketRepository,
    private val storeRepository: StoreRepository,
    configurationRepository: ConfigurationRepository?,
    private val invoiceRepository: InvoiceRepository,
    clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val promoBadgeScenario: PromoBadgeScenario,
    private val keyValueDataStore: KeyValueDataStore,
    private val getOrderTimelineUseCase: GetOrderTimelineUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseInteractor(
    output,
    configurationRepository,
    clientRepository
), OrderDetailInteractorInput {

    /**
     * Set only by fetchOrderDetail. Until then it is null, getOrderDetail requests a null id and
     * onScreenResumed skips the timeline fetch.
     */
    private var orderId: String? = null
    /**
     * Compared with 10 in getOrderDetail to decide whether the courier and rating are shown.
     */
    private var pageId: Int? = null
    /**
     * Replaced on every detail response that reaches the prompt callback, including with null. It
     * guards the slot, cancel, cancel reason and analytics paths.
     */
    private var currentOrder: GetirMergeOrderBO? = null
    /**
     * Holds the last options returned by reloadOrder.
     */
    private var slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO? = null
    /**
     * Cleared at the start of each getOrderDetail and set once a detail response has been handled.
     * onScreenResumed only pushes a status update while this is non-null.
     */
    private var orderStatus: OrderStatusBO? = null
    /**
     * Cleared on each onScreenResumed and filled by a successful timeline event. getOrderDetail
     * attaches it to the new status when it already arrived.
     */
    private var orderStatusList: List<OrderStatusStepItemBO>? = null

    init {
        // Starts the time-to-interactive trace for the active service. getOrderDetail later marks
        // and closes the "market-order-detail-service" task within it.
        startPerformanceTracking(
            MarketFirebaseTTIConfig.MarketOrderDetailPage(
                this.configurationRepository.currentActiveService
            )
        )
    }

    /**
     * Shows the error prompt for code -231. Only a tap on button index 0 asks the repository to
     * remove the order; any other button just closes the prompt.
     */
    override fun openOrderDetail(orderId: String?) {
        output.showErrorPromptWithCallback(
            -231,
            { which, _ ->
                if (which == 0) {
                    orderRepository.removeOrder(
                        orderId,
                        object : OrderRepositoryCallBacks.RemoveOrderCallback {
                            // Both onError variants only surface the error. No navigation follows.
                            override fun onError(promptModel: PromptModel) {
                                output.showPrompt(promptModel)
                            }

                            override fun onError(errorCode: Int) {
                                output.showErrorPrompt(errorCode)
                            }

                            override fun onRemoveOrderFailed(promptModel: PromptModel) {
                                // The order is shown only after the user dismisses the failure
                                // prompt, because the call is placed inside wait.
                                output.showPrompt(promptModel).wait { output.showOrder(orderId) }
                            }
                        }
                    )
                }
            }
        )
    }

    /**
     * With refreshPage false nothing happens. The pageId argument is not written to the stored
     * field, so a reload keeps the earlier pageId.
     */
    override fun reloadPage(refreshPage: Boolean, pageId: Int) {
        if (refreshPage) {
            // A null source is passed, so the screen analytics event from this reload carries no
            // source.
            getOrderDetail(null)
            onScreenResumed()
        }
    }

    /**
     * Builds the shared parameter map for the cancel and slot events. Order keys are added only
     * while currentOrder is set; service, device, warehouse and address keys are always added,
     * with orEmpty turning missing values into "".
     */
    fun getAnalyticsOrderParams(): HashMap<BaseParams, Any?> {
        val map = hashMapOf<BaseParams, Any?>()
        currentOrder?.apply {
            // A non-null but empty selectedSlotId counts as slotted here. trackOrderDetailScreen
            // instead requires a non-empty id.
            map[MarketParams.IsSlottedOrder] = orderStatusResponse?.selectedSlotId != null
            map[CommonParams.BasketId] = basketId.orEmpty()
            map[CommonParams.OrderId] = id
            map[CommonParams.SelectedSlot] = orderStatusResponse?.slottedDeliveryTime.orEmpty()
        }
        map[CommonParams.ServiceType] = configurationRepository.currentActiveService
        map[CoreParams.DeviceType] = CommonCons.Android
        map[MarketParams.WarehouseId] = storeRepository.selectedStoreId.orEmpty()
        // City and country come from the destination address, not from the order. With no
        // destination address both are "".
        map[MarketParams.WarehouseCityId] = addressRepository.destinationAddress?.city.orEmpty()
        map[MarketParams.WarehouseCountryId] =
            addressRepository.destinationAddress?.countryCode.orEmpty()
        return map
    }

    private fun trackOrderDetailScreen(
        source: String?,
        orderStatusBO: OrderStatusBO
    ) {
        // Only the slotted flag is sent with the screen event. Unlike the other events, this one
        // does not use getAnalyticsOrderParams.
        val map = hashMapOf<BaseParams, Any?>()
        map[MarketParams.IsSlottedOrder] = orderStatusBO.selectedSlotId.isNotEmpty()

        analyticsHelper.sendScreenFullEvent(
            CommonScreens.OrderDetail,
            configurationRepository.currentActiveService,
            source,
            map
        )
    }

    /**
     * Sends the product clicked event. Every argument may be null, and null fields simply become
     * null values in the map. Source and final source are fixed to "previousOrders" and "list".
     */
    private fun trackProductClicked(product: MarketProductBO?, hasWideImage: Boolean, position: Int?) {
        val map = hashMapOf<BaseParams, Any?>()
        map[CommonParams.ProductId] = product?.id
        product?.basketId?.let { basketId ->
            map[CommonParams.BasketId] = basketId
        }
        map[CommonParams.ProductName] = product?.name
        map[MarketParams.FinalSource] = "list"
        map[CommonParams.Source] = "previousOrders"
        map[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        map[CommonParams.ProductPrice] = product?.price
        map[MarketParams.IsHero] = hasWideImage
        map[MarketParams.IsFavorited] = product?.isFavorite
        map[CommonParams.ProductType] = product?.type
        // getProductCount signals "not found" with -1, and in that case the basket position key is
        // left out of the map.
        val sequence = storeRepository.getProductCount(product?.id)
        if (sequence != -1) {
            map[CommonParams.BasketPosition] = sequence
        }
        map[CommonParams.Position] = position
        map[CommonParams.ServiceType] = configurationRepository.currentActiveService
        // The quantity comes from the store's copy of the product, not from the tapped product
        // object. It is omitted when the store has no match.
        storeRepository.getProductByCodes(product?.id, null)?.apply {
            map[CommonParams.ProductQuantity] = orderCount
        }
        // The order id sent here is the basket's current merge order, which may differ from the
        // order being viewed.
        if (basketRepository.currentMergeOrder?.id.hasText()) {
            map[CommonParams.OrderId] = basketRepository.currentMergeOrder?.id
        }
        // Category and subcategory lists are sent only when non-empty. An empty or null list
        // leaves the key out.
        product?.categoryIds?.apply {
            if (isNotEmpty()) map[CommonParams.ProductCategoryId] = product.categoryIds
        }
        product?.subCategories?.apply {
            if (isNotEmpty()) map[CommonParams.ProductSubcategoryId] = product.subCategories
        }
        if (storeRepository.selectedStoreId.hasText()) {
            map[MarketParams.WarehouseId] = storeRepository.selectedStoreId
        }
        // IsBadged depends only on badgeInfo being present. A badge without a promoId still counts
        // as badged, but adds no promo keys.
        map[MarketParams.IsBadged] = product?.badgeInfo != null
        product?.badgeInfo?.promoId?.let {
                // The single promo id is wrapped in a list and written under both the promo and
                // badged promo keys.
                map[CommonParams.PromoId] = listOf(it)
                map[MarketParams.BadgedPromoId] = listOf(it)
        }
        analyticsHelper.sendEvent(CommonEvents.ProductClicked, map)
    }

    /**
     * Tracks the tap, then opens the product detail with source "previousOrders" in both branches.
     * The branch only decides how the product's count is prepared.
     */
    override fun onProductClicked(productBO: MarketProductBO?, hasWideImage: Boolean, position: Int?) {
        trackProductClicked(productBO, hasWideImage, position)
        // Ids are compared case-insensitively, so "AB1" in the current merge order matches a
        // tapped product "ab1".
        val matchingProduct = basketRepository.currentMergeOrder
            ?.products
            ?.firstOrNull { it.id.equals(productBO?.id, ignoreCase = true) }
        if (matchingProduct != null) {
            // Copies the basket's quantity onto the tapped product, so the detail screen starts
            // from what is already in the basket.
            productBO?.orderCount = matchingProduct.orderCount
            output.openProductDetail(productBO, "previousOrders")
        } else {
            // No basket match: the product id is passed to storeRepository.deleteProduct before
            // opening. A null product or id skips this step.
            productBO?.id?.let { productId ->
                storeRepository.deleteProduct(productId)
            }
            output.openProductDetail(productBO, "previousOrders")
        }
    }

    /**
     * The reason id and name come from the chosen reason object. otherText is the free text and
     * may be null.
     */
    private fun trackCancelOrderClicked(cancelOrderReason: CancelOrderReason, otherText: String?) {
        val map = hashMapOf<BaseParams, Any?>()
        map.putAll(getAnalyticsOrderParams())
        map[CommonParams.CancellationReasonId] = cancelOrderReason.id
        map[CommonParams.CancellationReasonName] = cancelOrderReason.reasonText
        map[CommonParams.CancellationReasonText] = otherText
        analyticsHelper.sendEvent(
            CommonEvents.CancelSlottedOrderClicked,
            map
        )
    }

    /**
     * Fired when cancel reasons arrive in trackScreenView, just before they are shown.
     */
    private fun trackCancelReasonSheetSeen() {
        val map = hashMapOf<BaseParams, Any?>()
        map.putAll(getAnalyticsOrderParams())
        analyticsHelper.sendEvent(CommonEvents.CancelSlottedOrderReasonBottomSheetSeen, map)
    }

    /**
     * result is the literal "Error" or "Success" passed from the cancelOrder callbacks.
     */
    private fun trackCancelOrderResult(
        cancelOrderReason: CancelOrderReason,
        otherText: String?,
        result: String
    ) {
        val map = hashMapOf<BaseParams, Any?>()
        map.putAll(getAnalyticsOrderParams())
        map[CommonParams.CancellationReasonId] = cancelOrderReason.id
        map[CommonParams.CancellationReasonName] = cancelOrderReason.reasonText
        map[CommonParams.CancellationReasonText] = otherText
        map[CommonParams.Result] = result
        analyticsHelper.sendEvent(CommonEvents.CancelSlottedOrderRequestResult, map)
    }

    private fun trackChangeSlotContinueClicked(newSelectedSlot: String?, selectedSlot: String?) {
        val map = hashMapOf<BaseParams, Any?>()
        map.putAll(getAnalyticsOrderParams())
        map[MarketParams.NewSelectedSlot] = newSelectedSlot
        map[MarketParams.SelectedSlot] = selectedSlot
        analyticsHelper.sendEvent(CommonEvents.ChangeSlotContinueClicked, map)
    }

    /**
     * errorName defaults to null and is sent as "". errorCode is added only when given, so a
     * success event carries no error code key.
     */
    private fun trackChangeSlotRequestResult(newSelectedSlot: String? = null, selectedSlot: String?, errorName: String? = null, errorCode: Int? = null) {
        val map = hashMapOf<BaseParams, Any?>()
        map.putAll(getAnalyticsOrderParams())
        map[MarketParams.NewSelectedSlot] = newSelectedSlot
        map[MarketParams.SelectedSlot] = selectedSlot
        if (errorCode != null) {
            map[CommonParams.ErrorCode] = errorCode
        }
        map[CommonParams.ErrorName] = errorName.orEmpty()
        analyticsHelper.sendEvent(CommonEvents.ChangeSlotRequestResult, map)
    }

    /**
     * Starts a detail load. It clears orderStatus first, so a timeline event arriving during the
     * load cannot update the status of the previous response. Both error paths show a prompt that
     * dismisses dialogs on click, and record the task as failed.
     */
    override fun getOrderDetail(source: String?) {
        orderStatus = null
        markTaskEvent("market-order-detail-service")
        orderRepository.getOrderDetail(
            orderId,
            promoBadgeScenario.isEnabled(),
            object : OrderRepositoryCallBacks.GetOrderDetailCallback {
                override fun onError(promptModel: PromptModel) {
                    output.showPromptWithClick(
                        promptModel,
                        { _, _ -> output.dismissDialogs() }
                    )
                    addTaskAttribute(
                        "market-order-detail-service",
                        false
                    )
                }

                override fun onError(errorCode: Int) {
                    output.showErrorPromptWithCallback(
                        errorCode,
                        { _, _ -> output.dismissDialogs() }
                    )
                    addTaskAttribute(
                        "market-order-detail-service",
                        false
                    )
                }

                override fun onOrderDetailReceived(
                    orderDetailDTO: GetOrderDetailDTO,
                    orderStatusBO: OrderStatusBO,
                    promptModel: PromptModel
                ) {
                    // Every part of the success handling runs only after the response prompt is
                    // dismissed. Until then currentOrder still holds the previous order.
                    output.showPrompt(promptModel).wait {
                        currentOrder = orderDetailDTO.order
                        // A response without an order closes dialogs and returns early, so the
                        // task attribute is never recorded as successful.
                        if (currentOrder == null) {
                            output.dismissDialogs()
                            return@wait
                        }
                        currentOrder?.run {
                            // The order date and client note are shown only when the order has a
                            // delivery address.
                            if (deliveryAddress != null) {
                                output.showOrderDate(
                                    this.createdAt,
                                    deliveryAddress,
                                    configurationRepository.locale,
                                    configurationRepository.currentCountry
                                )
                                this.clientNote?.run { output.setClientNote(this) }
                            }
                            // Courier and rating are shown for every pageId except 10, including a
                            // null pageId.
                            if (this@MarketOrderDetailInteractor.pageId != 10) {
                                output.showCourier(courier)
                                output.showRateDialog(rate)
                            }
                            output.showProducts(products)
                            // Amounts and the agreement text are shown only when the order has a
                            // payment method. The card fields and brand go into a PaymentOptionBO
                            // for display.
                            paymentMethod?.let { paymentMethod ->
                                val paymentOptionBO = PaymentOptionBO(
                                    cardName, cardNo, paymentMethod.toInt(), logoUrl
                                )
                                paymentOptionBO.brandName = this.cardBrand
                                output.showAmounts(this.checkoutAmounts, paymentOptionBO)
                                output.showAgreement(configurationRepository.config.agreementText)
                            }
                            output.showCampaign(promo)
                            analyticsHelper.sendBaseEvent(MarketEvents.OrderDetailViewed)
                            trackOrderDetailScreen(
                                source,
                                orderStatusBO
                            )
                            // The last argument flags a slotted order by a non-empty selected slot
                            // id.
                            output.showLiveSupport(
                                orderDetailDTO.liveSupport,
                                countryCode,
                                orderStatusBO.selectedSlotId.isNotEmpty()
                            )
                            // Completes the status half of the merge with the timeline. If the
                            // timeline already arrived, its items are attached now and the status
                            // is pushed. Otherwise onScreenResumed pushes it later.
                            orderStatus = orderStatusBO
                            orderStatus?.let { status ->
                                orderStatusList?.let { list ->
                                    status.orderStatusItems = list
                                    output.updateOrderStatus(status)
                                }
                            }
                            // Passes the order's basketId to the view as the last step of a
                            // successful load.
                            output.addToBasket(basketId)
                        }
                        addTaskAttribute(
                            "market-order-detail-service",
                            true
                        )
                    }
                }
            }
        )
    }

    /**
     * Only slotted orders with a loaded currentOrder fetch options. If either is missing nothing
     * happens. The current slot id is sent so the repository can answer relative to it, and the
     * answer is stored and shown with the ChangeTimeAtOrderDetail source.
     */
    override fun reloadOrder() {
        currentOrder?.let { order ->
            order.orderStatusResponse?.selectedSlotId?.let { selectedSlotId ->
                orderRepository.getSlottedDeliveryTime(
                    order.warehouse,
                    order.deliveryAddress?.id,
                    SlottedDeliverySourceEnum.MARKET_ORDER_DETAIL_PAGE.value,
                    order.countryCode,
                    selectedSlotId,
                    object : OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback {
                        override fun onError(promptModel: PromptModel?) {
                            output.showPrompt(promptModel)
                        }

                        override fun onError(errorCode: Int) {
                            output.showErrorPrompt(errorCode)
                        }

                        override fun onDeliveryTimeOptionsReceived(
                            slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO
                        ) {
                            this@MarketOrderDetailInteractor.slottedDeliveryTimeOptions =
                                slottedDeliveryTimeOptions
                            output.showTimeOptions(
                                slottedDeliveryTimeOptions,
                                SlotSource.ChangeTimeAtOrderDetail.value
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Registers the shared property change listener on the same five repositories that onDestroyed
     * unregisters. It also passes the MARKET_ORDER_DETAIL screen name to setUserName; the
     * screenName argument itself is not used.
     */
    override fun trackScreen(screenName: String) {
        orderRepository.addListener(propertyChangeListener)
        basketRepository.addListener(propertyChangeListener)
        storeRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        invoiceRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(GAScreenNames.MARKET_ORDER_DETAIL.value)
    }

    /**
     * Without a destination address the user sees the -270 prompt, and button index 0 hides the
     * content. With an address the empty state is shown.
     */
    override fun retryFetch() {
        if (addressRepository.destinationAddress == null)
            output.showErrorPromptWithCallback(
                -270,
                { which, _ -> if (which == 0) output.hideContent() }
            )
        else output.showEmpty()
    }

    /**
     * Requests the invoice URL for the given id, not for currentOrder. onUrlRequested only
     * triggers a view refresh; the URL arrives through onUrlReceived.
     */
    override fun getInvoiceUrl(orderId: String?) {
        invoiceRepository.getInvoiceUrl(
            orderId,
            object : InvoiceRepository.GetInvoiceUrlCallback {
                override fun onError(promptModel: PromptModel?) {
                    output.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    output.showErrorPrompt(errorCode)
                }

                override fun onUrlRequested() {
                    output.onRefresh()
                }

                override fun onUrlPrompt(promptModel: PromptModel) {
                    output.showPrompt(promptModel)
                }

                override fun onUrlReceived(invoiceUrl: String?, promptModel: PromptModel) {
                    // The invoice opens after the prompt is dismissed, and only when the URL has
                    // text. A null or blank URL shows the prompt alone.
                    output.showPrompt(promptModel).wait {
                        if (invoiceUrl.hasText()) {
                            output.showInvoice(invoiceUrl)
                        }
                    }
                }
            }
        )
    }

    /**
     * Does nothing without a loaded order id, or when the chosen slot id equals the order's
     * current one. Re-picking the same slot sends no request and no analytics.
     */
    override fun selectTimeSlot(selectedTimeSlot: SlottedDeliveryTimeDTO) {
        currentOrder?.id?.let { orderId ->
            if (selectedTimeSlot.slotId != currentOrder?.orderStatusResponse?.selectedSlotId) {
                trackChangeSlotContinueClicked(
                    selectedTimeSlot.timeInterval ?: "",
                    currentOrder?.orderStatusResponse?.slottedDeliveryTime ?: ""
                )
                // Captured before the request, this holds the order's current slot text. The
                // result events report it as the previously selected slot.
                val newTimeSlot = currentOrder?.orderStatusResponse?.slottedDeliveryTime ?: ""
                orderRepository.changeSlottedDeliveryTime(
                    orderId,
                    selectedTimeSlot.slotId,
                    object : OrderRepositoryCallBacks.ChangeSlottedDeliveryTimeCallback {
                        // Both error paths report only the old slot and an error code. A null
                        // prompt yields a null code, which is then left out of the event.
                        override fun onError(promptModel: PromptModel?) {
                            trackChangeSlotRequestResult(
                                selectedSlot = newTimeSlot,
                                errorCode = promptModel?.code
                            )
                            output.showPrompt(promptModel)
                        }

                        override fun onError(errorCode: Int) {
                            trackChangeSlotRequestResult(
                                selectedSlot = newTimeSlot,
                                errorCode = errorCode
                            )
                            output.showErrorPrompt(errorCode)
                        }

                        // The new slot is read from currentOrder when the callback runs. That
                        // object is only replaced by a later detail load, and this callback does
                        // not start one.
                        override fun onDeliveryTimeChanged(slottedDeliveryPrompt: SlottedDeliveryPromptDTO?) {
                            trackChangeSlotRequestResult(
                                newSelectedSlot = currentOrder?.orderStatusResponse?.slottedDeliveryTime ?: "",
                                selectedSlot = newTimeSlot
                            )
                            output.showSlottedDeliveryPrompt(slottedDeliveryPrompt, true)
                        }

                        // A rejected change shows the prompt with the false flag and sends no
                        // result event.
                        override fun onDeliveryTimeChangeFailed(slottedDeliveryPrompt: SlottedDeliveryPromptDTO?) {
                            output.showSlottedDeliveryPrompt(slottedDeliveryPrompt, false)
                        }
                    }
                )
            }
        }
    }

    /**
     * Builds the agreement page URL by plain string concatenation. For order "A1", paymentMethod 2
     * and no promo, it yields base +
     * "agreement-html?orderId=A1&paymentMethod=2&promoId=&ignorePromo=true&tokenCode=" + token. A
     * null paymentMethod or token turns into the text "null", following Kotlin string
     * concatenation.
     */
    override fun refreshInvoice() {
        val withoutPromo = currentOrder?.promo == null
        val url = configurationRepository.getCurrentOrderId() + "agreement-html" +
                "?orderId=" + (currentOrder?.id ?: "") +
                "&paymentMethod=" + currentOrder?.paymentMethod +
                "&promoId=" + (currentOrder?.promo?.id ?: "") +
                "&ignorePromo=" + withoutPromo +
                "&tokenCode=" + keyValueDataStore.getString("token_code")
        output.openAgreement(url)
    }

    /**
     * Must set orderId and pageId before loading, because both getOrderDetail and onScreenResumed
     * read the fields. The timeline fetch starts right after the detail request is issued, without
     * waiting for it.
     */
    override suspend fun fetchOrderDetail(orderId: String?, pageId: Int, screenSource: String?) {
        this.orderId = orderId
        this.pageId = pageId
        getOrderDetail(screenSource)
        onScreenResumed()
    }

    /**
     * Reverses trackScreen by removing the listener from the same five repositories.
     */
    override fun onDestroyed() {
        orderRepository.removeListener(propertyChangeListener)
        basketRepository.removeListener(propertyChangeListener)
        storeRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        invoiceRepository.removeListener(propertyChangeListener)
    }

    /**
     * Clears the cached timeline, then collects timeline events in a new scope on the injected
     * dispatcher each time it is called. Nothing is fetched when orderId is null.
     */
    override fun onScreenResumed() {
        orderStatusList = null
        CoroutineScope(dispatcher).launch {
            orderId?.let {
                getOrderTimelineUseCase.getExecutable(GetOrderTimelineUseCase.Params(it))
                    .collect { event ->
                        when (event) {
                            is OrderTimelineEvent.Success -> {
                                // Completes the timeline half of the merge. The status is pushed
                                // here only if a detail response already set orderStatus;
                                // otherwise getOrderDetail attaches this list later.
                                orderStatusList = event.orderStatusList
                                orderStatus?.let { status ->
                                    orderStatusList?.let { list ->
                                        status.orderStatusItems = list
                                        output.updateOrderStatus(status)
                                    }
                                }
                            }
                            is OrderTimelineEvent.Failure -> {}
                            is OrderTimelineEvent.FailureByErrorCode -> {}
                            OrderTimelineEvent.Loading -> {}
                        }
                    }
            }
        }
    }

    /**
     * Shows a summary from currentOrder's fields. Before any order loads, every argument is null.
     */
    override fun fetchOrderTimeline() {
        output.showOrderSummary(
            currentOrder?.createdAt,
            currentOrder?.deliveryAddress,
            currentOrder?.totalChargedAmountText,
            currentOrder?.deliveryAnimation
        )
    }

    /**
     * Needs a loaded order id, otherwise it is a no-op. Tracks the click, then sends the reason id
     * and the free text, with null text sent as "". Each outcome is reported as "Error" or
     * "Success".
     */
    override fun cancelOrder(cancelOrderReason: CancelOrderReason, otherText: String?) {
        currentOrder?.id?.let { orderId ->
            trackCancelOrderClicked(cancelOrderReason, otherText)
            orderRepository.cancelOrder(
                orderId,
                cancelOrderReason.id,
                otherText.orEmpty(),
                object : OrderRepositoryCallBacks.CancelOrderCallback {
                    override fun onError(promptModel: PromptModel?) {
                        trackCancelOrderResult(
                            cancelOrderReason,
                            otherText,
                            "Error"
                        )
                        output.showPrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        trackCancelOrderResult(
                            cancelOrderReason,
                            otherText,
                            "Error"
                        )
                        output.showErrorPrompt(errorCode)
                    }

                    override fun onOrderCanceled(
                        orderStatus: OrderStatusBO?,
                        confirmationPopup: SlottedDeliveryPromptDTO?
                    ) {
                        trackCancelOrderResult(
                            cancelOrderReason,
                            otherText,
                            "Success"
                        )
                        // After a successful cancel, both the detail and the timeline reload, so
                        // the status, timeline and view reflect the cancelled order. The
                        // orderStatus passed to this callback is not used.
                        getOrderDetail(null)
                        onScreenResumed()
                        // The confirmation popup is optional and is shown only when the response
                        // includes one.
                        confirmationPopup?.let {
                            output.showSlottedDeliveryPrompt(it, false, false)
                        }
                    }
                }
            )
        }
    }

    /**
     * Despite its name, this fetches the cancel reasons for the loaded order and shows them, after
     * first firing the reason sheet seen event. It does nothing when no order is loaded.
     */
    override fun trackScreenView() {
        currentOrder?.id?.let { id ->
            orderRepository.getCancelOrderReasons(
                id,
                object : OrderRepositoryCallBacks.GetCancelOrderReasonsCallback {
                    override fun onError(promptModel: PromptModel?) {
                        output.showPrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        output.showErrorPrompt(errorCode)
                    }

                    override fun onCancelReasonsReceived(cancelOrderReasons: CancelOrderReasonsDTO) {
                        trackCancelReasonSheetSeen()
                        output.showCancelReasons(cancelOrderReasons)
                    }
                }
            )
        }
    }

}

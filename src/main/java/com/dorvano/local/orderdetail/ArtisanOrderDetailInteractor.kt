/*
 * Drives an order detail screen: it loads one artisan order, pushes its parts to the output view,
 * and handles reorder, invoice, rating and return-availability requests, sending analytics events
 * along the way. Repository callbacks carry data back, and most success paths wait on the returned
 * prompt before touching the view. Two fields hold shared state: the last order loaded by
 * updateOrderStatus and the return availability loaded by trackCourier. Either call may finish
 * first, because each copies the availability onto the stored order. Listeners registered in
 * trackScreen are meant to be removed in onDestroyed.
 */
package com.dorvano.local.orderdetail

import com.dorvano.analytics.constants.FailureReasons
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEventLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.getirartisan.analytics.enums.PreOrderSource
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.analytics.mapper.ShopEventMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.business.ArtisanShopEventItem
import com.dorvano.getirartisan.domain.model.dto.ArtisanOrderDetailDTO
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.common.model.InvoiceType
import com.dorvano.local.common.model.returnorder.ArtisanReturnAvailabilityBO
import com.dorvano.local.order.model.dto.ArtisanReturnAvailabilityDTO
import com.dorvano.local.orderdetail.domain.mapper.OrderDetailProductsUIModelMapper
import com.dorvano.local.orderdetail.domain.mapper.OrderReturnRequestAvailabilityUIModelMapper
import com.zaltario.extensions.ignoreException

/**
 * Interactor that sits behind the order detail view, with every view update going through the
 * nullable output, so a null output turns each view call into a no-op. Most repositories are
 * nullable as well, and a null repository makes the related request silently do nothing.
 */
class ArtisanOrderDetailInteractor(
    private val output: ArtisanOrderDetailInteractorOutput?,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository?,
    private val clientRepository: ClientRepository?,
    private val artisanOrderRepository: ArtisanOrderRepository?,
    private val logger: Logger?,
    private val returnRequestAvailabilityUIModelMapper: OrderReturnRequestAvailabilityUIModelMapper,
    private val orderDetailProductsUIModelMapper: OrderDetailProductsUIModelMapper,
    private val environmentRepository: EnvironmentRepository?,
    private val paymentRepository: PaymentRepository,
    private val keyValueDataStore: KeyValueDataStore,
) : DeeplinkInteractor(
    output,
    configurationRepository,
    addressRepository,
    clientRepository,
    environmentRepository,
    paymentRepository
),
    ArtisanOrderDetailInteractorInput {
    /**
     * Set only in updateOrderStatus, and only for orders whose status passes the threshold there;
     * getOrderId, selectTab and submitRating do nothing useful until it is set.
     */
    private var artisanOrder: ArtisanOrderBO? = null
    /**
     * Holds the latest return availability even before any order is stored, so a later
     * updateOrderStatus can attach it.
     */
    private var returnAvailability: ArtisanReturnAvailabilityBO? = null

    /**
     * Set by setRatingEnabled; it picks the pre-order source reported by reorder.
     */
    private var pastOrder: Boolean = false

    /**
     * Built from the same repositories as this interactor; updateOrder is called on it after a
     * repeat order succeeds and in selectTab.
     */
    private val artisanOrderWorker =
        ArtisanOrderWorker(artisanOrderRepository, addressRepository, configurationRepository)

    /**
     * Despite taking an order id, this repeats that order against the current destination address
     * id. It logs the reorder click to both analytics channels before the request is sent, so the
     * click is counted even if the request fails.
     */
    override fun fetchOrderDetail(orderId: String?) {
        analyticsHelper.logFirebaseEvent(
            FirebaseEvent.REORDER_CLICKED,
            hashMapOf(
                FirebaseParam.REORDER_FROM to HumanizedNames.NAME_ARTISAN_ORDER_DETAIL_ACTIVITY.value
            )
        )
        analyticsHelper.sendEventWithService(
            event = CommonEvents.ReorderClicked,
            serviceIdentifier = 6
        )

        artisanOrderRepository?.repeatOrder(
            artisanOrderId = orderId,
            addressId = addressRepository?.destinationAddress?.id,
            callback = object : ArtisanOrderRepository.RepeatArtisanOrderCallback {
                // Full success path: the worker and the view are updated only after the prompt's
                // wait block runs, and the basket-created events are sent after the repeat order
                // is shown.
                override fun onOrderRepeated(dto: RepeatArtisanOrderDTO?, promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)?.wait {
                        artisanOrderWorker.updateOrder(dto?.artisanOrder)
                        output?.dismiss()
                        output?.showRepeatOrder(dto)
                        analyticsHelper.logFirebaseEvent(FirebaseEvent.REORDER_BASKET_CREATED, null)
                        analyticsHelper.sendEventWithService(
                            event = CommonEvents.ReorderBasketCreated,
                            serviceIdentifier = 6
                        )
                    }
                }

                // The failure reason is tracked right away, whatever the user then clicks;
                // handleReorderError runs only when the click callback's first argument is 0.
                override fun onOrderRepeatedWithChanges(dto: RepeatArtisanOrderDTO?, promptModel: PromptModel?) {
                    output?.showPromptWithClick(promptModel) { p1, _ ->
                        if (p1 == 0) handleReorderError(dto, promptModel)
                    }
                    trackReorderFailed(FailureReasons.REASON_MISSING_OPTION.value)
                }

                // Same flow as the change case, but it reports a missing product instead of a
                // missing option.
                override fun onOrderRepeatedPartially(dto: RepeatArtisanOrderDTO?, promptModel: PromptModel?) {
                    output?.showPromptWithClick(promptModel) { p1, _ ->
                        if (p1 == 0) handleReorderError(dto, promptModel)
                    }
                    trackReorderFailed(FailureReasons.REASON_MISSING_PRODUCT.value)
                }

                override fun onError(promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    output?.showErrorPrompt(errorCode)
                }
            })
    }

    /**
     * Passes the order id and the configured API key to showInvoice, then sends a tracking event;
     * any exception from the analytics call is swallowed so it cannot break the invoice display.
     */
    override fun cancelOrder(orderId: String?) {
        output?.showInvoice(orderId, configurationRepository.getConfig().yandexApiKey)
        try {
            analyticsHelper.sendGAEventWithLabel(
                GAEvents.trackOrder,
                GAEvents.actionGetirCarsi.value,
                GAEventLabels.getirGetirsin.value
            )
        } catch (ex: Exception) {
            ignoreException(ex)
        }
    }

    /**
     * Sends only a shop-click analytics event, building a dashboard item that holds just the id.
     * The pre-order source depends on pastOrder, so setRatingEnabled must run first for the
     * profile source to be reported.
     */
    override fun reorder(shopId: String) {
        analyticsHelper.sendEventWithParams(
            event = CommonEvents.RestaurantClicked,
            data = ShopEventMapper.buildItemParams(
                artisanShopEventItem = ArtisanShopEventItem(
                    dto = ArtisanDashboardItemBO().apply { id = shopId },
                    storeType = ShopSources.PREVIOUS_ORDERS.value,
                    preOrderSource = (
                        if (pastOrder) {
                            PreOrderSource.PROFILE.value
                        } else {
                            PreOrderSource.NAVIGATION.value
                        }
                        )
                )
            )
        )
    }

    /**
     * Reports a live-support tap through two channels; the label is forwarded unchanged and may be
     * null.
     */
    override fun requestReturn(label: String?) {
        analyticsHelper.sendGAEventWithLabel(
            GAEvents.liveSupportButtonClicked,
            GAEvents.actionArtisanOrderDetail.value,
            label
        )
        analyticsHelper.sendEventWithService(
            event = CommonEvents.LiveSupportTapped,
            serviceIdentifier = 6
        )
    }

    private fun extractDomain(url: String?): String? = url?.substringAfter("//")
        ?.substringBefore("/")
        ?.substringAfter(".")
        ?.substringBefore(".")

    /**
     * Writes the rating onto the stored order when there is one, and always shows the dialog; shop
     * availability falls back to false when no order is loaded.
     */
    override fun submitRating(rating: ArtisanRateBO?) {
        artisanOrder?.rating = rating
        output?.showRatingDialog(rating, artisanOrder?.isShopAvailable ?: false)
    }

    /**
     * Sends a return-policy analytics event tagged with the currently active service; it reloads
     * nothing.
     */
    override fun refreshOrder() {
        analyticsHelper.sendEventWithService(
            event = LocalsEvents.ReturnPolicyClicked,
            serviceIdentifier = configurationRepository.getCurrentActiveService()
        )
    }

    /**
     * Registers the inherited property-change listener on both repositories before setting the
     * analytics user name and sending the screen event; every call must be matched by onDestroyed.
     */
    override fun trackScreen(screenName: String?) {
        artisanOrderRepository?.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(screenName)
        analyticsHelper.sendScreenServiceEvent(
            screen = CommonScreens.OrderDetail,
            serviceIdentifier = 6
        )
    }

    /**
     * Uses the destination address's coordinates when a destination exists, otherwise the client
     * location. If that location is null, no request is made and onRefresh runs instead; the same
     * happens when the let block yields null, for example when there is no repository.
     */
    override fun updateOrderStatus(orderId: String?, pageId: Int) {
        var address: LatLon? = LatLon(0.0, 0.0)
        address = if (addressRepository?.destinationAddress != null) {
            addressRepository?.destinationAddress?.latLon
        } else {
            clientRepository?.clientLocation
        }
        address?.let { location ->
            artisanOrderRepository?.getOrderDetail(
                location = location,
                orderId = orderId,
                callback = object : ArtisanOrderRepository.GetArtisanOrderDetailCallback {
                    override fun onOrderDetail(
                        orderDetail: ArtisanOrderDetailDTO?,
                        promptModel: PromptModel?,
                    ) {
                        // All view work waits on the prompt. A missing detail or a missing order
                        // inside it leads to showEmptyState.
                        output?.showPrompt(promptModel)?.wait {
                            orderDetail?.artisanOrder?.let {
                                // Only orders at or above this status are stored and get delivery,
                                // return status, courier and rating views; below it, the views
                                // that follow still use this order's data.
                                if (it.status >= 325) {
                                    artisanOrder = it
                                    artisanOrder?.returnAvailability = returnAvailability
                                    output?.showDeliveryInfo(
                                        deliveryDate = it.checkoutDate,
                                        deliveryEsti = it.deliveryAddress,
                                        locale = configurationRepository.getLocale()
                                    )
                                    output?.showReturnStatus(
                                        isInvoiceEligible = it.isInvoiceEligible,
                                        isInteractiveInvoiceEligible = it.isInteractiveInvoiceEligible
                                    )
                                    it.courier?.let { courier ->
                                        output?.showCourier(
                                            courier
                                        )
                                    }
                                    it.rating?.let { rate ->
                                        output?.showRatingDialog(rate, it.isShopAvailable)
                                    }
                                }
                                output?.showMessage(it.totalChargedAmountText)
                                // Products are mapped from the stored field rather than from this
                                // response, so below the status threshold they show whatever order
                                // was stored earlier, which is null on first load.
                                output?.showProducts(orderDetailProductsUIModelMapper.mapToUIModel(artisanOrder))
                                output?.showReturnAvailability(
                                    returnRequestAvailabilityUIModelMapper.mapToUIModel(
                                        returnAvailability
                                    )
                                )
                                output?.showCheckoutAmounts(
                                    amountFields = it.amountFields,
                                    cardInfo = it.cardInfo?.let { cardInfo ->
                                        PaymentOptionBO(
                                            cardHolder = cardInfo.cardName,
                                            cardNum = cardInfo.cardNo,
                                            imageUrl = cardInfo.imageUrl,
                                            id = cardInfo.paymentMethod
                                        )
                                    },
                                    priceDiffMessage = orderDetail.priceDifferenceWarningText,
                                    installmentInfoText = it.installmentInfoText
                                )
                                output?.showCampaign(it.promo)
                                output?.showOrderSummary(it, configurationRepository.getLocale())
                                // The live-support activity flag decides whether the reorder label
                                // is shown as active; a missing support block counts as inactive.
                                val liveSupport = orderDetail.liveSupport
                                output?.showLiveSupport(orderDetail.liveSupport)
                                output?.showReorderLabel(
                                    it.reorderLabel,
                                    liveSupport?.isActive ?: false
                                )
                                // Loading is hidden only on the path with an order; the error
                                // callbacks below end in showEmptyState instead.
                                output?.hideLoading()
                            } ?: output?.showEmptyState()
                        }
                    }

                    override fun onError(promptModel: PromptModel?) {
                        // Both error paths show the empty state only after the user acts on the
                        // prompt.
                        output?.showPromptWithClick(promptModel) { _, _ -> output?.showEmptyState() }
                    }

                    override fun onError(errorCode: Int) {
                        output?.showErrorPromptWithCallback(errorCode) { _, _ -> output?.showEmptyState() }
                    }
                }

            )
        } ?: output?.onRefresh()
    }

    /**
     * Builds the agreement page address from the configured base, for example
     * "<base>agreement-html?artisanOrderId=42&paymentMethod=X&tokenCode=T". paymentMethod is added
     * only when non-null and promoId through ifNotEmptyOrNull. The token is read from the
     * key-value store on every call, and the result is null while no order is stored.
     */
    override fun getOrderId(): String? =
        artisanOrder?.let { order ->
            var url = "${configurationRepository.getCurrentOrderId()}agreement-html?artisanOrderId=${order.id}"
            order.paymentMethod?.let {
                url += "&paymentMethod=$it"
            }
            order.promoId.ifNotEmptyOrNull { url += "&promoId=$this" }
            url += "&tokenCode=${keyValueDataStore.getString("token_code")}"
            url
        }

    /**
     * Uses the configured invoice prefix when it has text, otherwise the built-in viewer prefix.
     * One listed domain label maps to an empty prefix, so the URL is opened as is; every other
     * label, including the second listed one and null, gets the prefix.
     */
    private fun getInvoicePrefix(invoiceUrl: String?): String {
        val invoicePrefix =
            if (configurationRepository.getConfig().invoiceUrlPrefix.hasText()) {
                configurationRepository.getConfig().invoiceUrlPrefix
            } else {
                "http://docs.google.com/viewer?url="
            }
        return when (extractDomain(invoiceUrl)) {
            "fitbulut" -> ""
            "edmbilisim" -> invoicePrefix
            else -> invoicePrefix
        }.orEmpty()
    }

    /**
     * Shows the invoice address through showTitle once the prompt completes; an unavailable
     * invoice triggers onRefresh instead.
     */
    override fun getInvoiceUrl(orderId: String?, invoiceType: Int) {
        artisanOrderRepository?.getInvoiceUrl(
            orderId,
            invoiceType,
            object : ArtisanOrderRepository.GetInvoiceUrlCallback {
                override fun onError(errorCode: Int) {
                    output?.showErrorPrompt(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)
                }

                override fun onInvoiceUrl(invoiceUrl: String?, promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)?.wait {
                        when {
                            // Delivery-fee invoices get the domain-dependent prefix in front of
                            // the URL, for example the default prefix followed by the full URL for
                            // a host whose second label is not the exempt one.
                            // Interactive-shopping invoices use the URL unchanged, and any other
                            // type or a missing URL yields an empty title.
                            invoiceUrl.isPresent() && invoiceType == InvoiceType.DELIVERY_FEE.value ->
                                output?.showTitle(getInvoicePrefix(invoiceUrl).plus(invoiceUrl))
                            invoiceUrl.isPresent() && invoiceType == InvoiceType.INTERACTIVE_SHOPPING.value ->
                                output?.showTitle(invoiceUrl)
                            else -> output?.showTitle("")
                        }
                    }
                }

                override fun onInvoiceUnavailable() {
                    output?.onRefresh()
                }

                override fun onInvoiceFailed(promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)
                }
            }
        )
    }

    /**
     * Sends a fast-return analytics event for the active service; the page itself is not reloaded
     * here.
     */
    override fun reloadPage() {
        analyticsHelper.sendEventWithService(
            event = LocalsEvents.FastReturnClicked,
            serviceIdentifier = configurationRepository.getCurrentActiveService()
        )
    }

    /**
     * Acts on the prompt's error action: 11 shows the order error with the shop id and then sends
     * the shop-click event through reorder, 3 triggers onRefresh, and any other value or a null
     * prompt does nothing. Exceptions are swallowed.
     */
    private fun handleReorderError(
        repeatArtisanOrderDTO: RepeatArtisanOrderDTO?,
        promptModel: PromptModel?,
    ) {
        try {
            when (promptModel?.errorAction) {
                11 -> {
                    output?.showOrderError(repeatArtisanOrderDTO?.shopId, promptModel.code)
                    repeatArtisanOrderDTO?.shopId?.let {
                        reorder(it)
                    }
                }
                3 -> {
                    output?.onRefresh()
                }
            }
        } catch (ex: Exception) {
            ignoreException(ex)
        }
    }

    /**
     * Removes the listeners added in trackScreen; it must run when the screen goes away so the
     * repositories stop calling back into this interactor.
     */
    override fun onDestroyed() {
        artisanOrderRepository?.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }

    /**
     * Sends the same failure reason to both analytics channels; the second event also carries a
     * service type of 6. Errors are swallowed so that a reorder prompt is never interrupted.
     */
    private fun trackReorderFailed(reasonMissingProduct: String) {
        try {
            analyticsHelper.logFirebaseEvent(
                FirebaseEvent.REORDER_FAILED,
                hashMapOf(
                    FirebaseParam.REORDER_FAILURE_REASON to reasonMissingProduct
                )
            )
            analyticsHelper.sendEventWithParams(
                CommonEvents.ReorderFailed,
                hashMapOf<BaseParams, Any?>(
                    CommonParams.ReorderFailureReason to reasonMissingProduct,
                    CommonParams.ServiceType to 6
                )
            )
        } catch (ex: Exception) {
            ignoreException(ex)
        }
    }

    override fun setRatingEnabled(isPastOrder: Boolean) {
        pastOrder = isPastOrder
    }

    /**
     * Despite its name, this fetches return availability for the order; both error callbacks are
     * left empty, so failures change nothing on screen.
     */
    override fun trackCourier(orderId: String?) {
        artisanOrderRepository?.getReturnAvailability(
            orderId,
            object : ArtisanOrderRepository.GetReturnAvailableCallback {
                override fun onError(errorCode: Int) {}

                override fun onError(promptModel: PromptModel?) {
                }

                override fun onReturnAvailable(
                    returnAvailabilityDTO: ArtisanReturnAvailabilityDTO?,
                    promptModel: PromptModel?,
                ) {
                    // The smart cast on the non-null output lets the view calls below skip null
                    // checks.
                    if (output == null) return
                    returnAvailabilityDTO?.artisanReturnAvailabilityBO?.let {
                        // Stored even when no order is loaded yet, so updateOrderStatus can attach
                        // it when the order arrives.
                        returnAvailability = it
                        artisanOrder?.let { order ->
                            order.returnAvailability = returnAvailability
                            output.showReturnAvailability(
                                returnRequestAvailabilityUIModelMapper.mapToUIModel(
                                    it
                                )
                            )
                            // Products are remapped because the stored order now carries the new
                            // return availability.
                            output.showProducts(orderDetailProductsUIModelMapper.mapToUIModel(artisanOrder))
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the order summary on the given tab. The basket icon URL falls back to an empty string
     * if reading the selected service throws, and it may also be null when no service is selected.
     */
    override fun selectTab(rateEnum: Int) {
        val shoppingImageUrl = try {
            configurationRepository.getSelectedService()?.basketIconURL
        } catch (ex: Exception) {
            ignoreException(ex)
            ""
        }
        // Nothing is shown unless updateOrderStatus has stored an order. Shop and courier
        // ratability default to false when the order has no rating.
        artisanOrder?.let {
            artisanOrderWorker.updateOrder(it)
            output?.showOrderInfo(
                orderId = it.id,
                deliveryDate = it.deliverDate,
                totalAmount = it.totalChargedAmountText,
                deliveryAddressImageUrl = it.deliveryAddress?.emojiURL,
                driverImageUrl = it.courier?.picURL,
                restaurantName = it.shop?.name,
                tab = rateEnum,
                isShopRatable = it.rating?.isShopRatable ?: false,
                isCourierRatable = it.rating?.isCourierRatable ?: false,
                shoppingImageUrl = shoppingImageUrl,
                locale = configurationRepository.getLocale()
            )
        }
    }
}

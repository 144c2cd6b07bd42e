/*
 * Drives a water-delivery basket screen by turning a stream of basket updates into view state and
 * by sending add, remove, empty and validate requests through use cases. Each update from
 * basketUpdates passes through handleBasketEvent, which rebuilds basketProducts, fills vendorInfo
 * and orderAmount in place, and becomes the value of localEvent. Request failures, validation
 * progress, recommendations and scheduled-delivery info are published on separate StateFlows.
 * vendorInfo.vendorId is only filled once a non-empty update with vendor info arrives, so
 * addToBasket and getBasketRecommended use the default VendorInfoViewItem value if called before
 * that.
 */
package com.dorvano.water.temp.features.basket.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.models.CheckoutProductModel
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.waterperformance.cartTtiTraceName
import com.dorvano.water.core.common.waterperformance.startCurrentTtiTrace
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.model.WaterDialogModel
import com.dorvano.water.temp.analytics.eventhelper.WaterBasketEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterFirebaseModel
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.basket.BasketScheduledInfoUIModel
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.responseevents.BasketRecommendedEvent
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketRecommendedUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterEmptyBasketUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterValidateBasketUseCase
import com.dorvano.water.temp.domain.usecases.basket.BasketScheduledInfoUseCase
import com.dorvano.water.temp.features.basket.events.BasketScheduledInfoEvent
import com.dorvano.water.temp.features.basket.events.LocalBasketEvent
import com.dorvano.water.temp.features.basket.events.RemoteBasketEvent
import com.dorvano.water.temp.features.basket.viewitem.BasketProductViewItem
import com.dorvano.water.temp.features.basket.viewitem.OrderAmountViewItem
import com.dorvano.water.temp.features.basket.viewitem.VendorInfoViewItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Holds mutable screen state shared between the update pipeline, the request methods and the
 * analytics senders.
 */
@HiltViewModel
class WaterBasketViewModel @Inject constructor(
    private val addProductUseCase: WaterAddProductUseCase,
    private val removeProductUseCase: WaterRemoveProductUseCase,
    private val emptyBasketUseCase: WaterEmptyBasketUseCase,
    private val validateBasketUseCase: WaterValidateBasketUseCase,
    basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
    private val basketRecommendedUseCase: WaterBasketRecommendedUseCase,
    private val scheduledInfoUseCase: BasketScheduledInfoUseCase,
    private val productEventHelper: WaterProductEventHelper,
    private val basketEventHelper: WaterBasketEventHelper,
    private val coroutineScope: CoroutineScope
) : BaseWaterViewModel() {

    /**
     * Replaced wholesale on every basket update; the analytics methods read whatever list the
     * latest update produced.
     */
    var basketProducts: List<BasketProductViewItem> = listOf()
    /**
     * Kept as one instance whose fields are overwritten by handleBasketEvent, so every
     * LocalBasketData refers to the same object.
     */
    var vendorInfo: VendorInfoViewItem = VendorInfoViewItem()
    /**
     * Set to false after the first non-empty update that has vendor info, which makes the
     * scheduled-info request and the checkout event happen once per ViewModel.
     */
    var isFirstLoad: Boolean = true
    /**
     * Like vendorInfo, one instance that is mutated per update instead of being recreated.
     */
    val orderAmount = OrderAmountViewItem()

    /**
     * Carries request outcomes: Loading and ValidateSuccess come only from validateBasket, and
     * Failure comes from any request method.
     */
    private val remoteEventState = MutableStateFlow<RemoteBasketEvent>(RemoteBasketEvent.Default)
    val remoteEvent: StateFlow<RemoteBasketEvent>
        get() = remoteEventState

    /**
     * Each emission of the recommended use case overwrites this value.
     */
    private val recommendedEventState = MutableStateFlow<BasketRecommendedEvent>(BasketRecommendedEvent.Default)
    val recommendedEvent: StateFlow<BasketRecommendedEvent>
        get() = recommendedEventState.asStateFlow()

    /**
     * Starts as EmptyBadge and falls back to it when the scheduled-info request fails.
     */
    private val scheduledInfoState = MutableStateFlow<BasketScheduledInfoEvent>(BasketScheduledInfoEvent.EmptyBadge)
    val scheduledInfoEvent: StateFlow<BasketScheduledInfoEvent>
        get() = scheduledInfoState.asStateFlow()

    /**
     * Built once at construction; it is only collected through localEvent.
     */
    private val basketUpdates: Flow<WaterBasketEvent> = basketUpdateEventUseCase.execute(Unit)

    /**
     * With SharingStarted.Lazily, collection begins at the first subscriber and then keeps running
     * in viewModelScope. The mapped state is emitted first, so vendorInfo is already updated when
     * the recommendation request reads its vendorId.
     */
    val localEvent: StateFlow<LocalBasketEvent> = basketUpdates.transform { value ->
        emit(handleBasketEvent(value))
        // Recommendations are refreshed only when the update marks the order as changed, not on
        // every update.
        if (value.isOrderChanged) {
            getBasketRecommended()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LocalBasketEvent.Default
    )

    init {
        // Starts the cart time-to-interactive trace as soon as the ViewModel is created.
        startCurrentTtiTrace(cartTtiTraceName)
    }

    fun addToBasket(productId: String, source: String) {
        // Runs in the injected coroutineScope rather than viewModelScope, as emptyBasket and
        // removeFromBasket also do.
        coroutineScope.launch {
            val response = addProductUseCase.execute(
                WaterAddProductUseCase.Param(
                    productId = productId,
                    vendorId = vendorInfo.vendorId,
                    source = source
                )
            )
            // Only failures are reported here; success publishes nothing on remoteEvent.
            if (response is Resource.Failure) {
                remoteEventState.value = RemoteBasketEvent.Failure(response.exception)
            }
        }
    }

    /**
     * A null count becomes 0, and the product's buttons are disabled while its id is in the
     * event's loading set. For example, loadingProductIds {"p1"} disables p1 and leaves p2
     * enabled. isUnavailable is always false for basket items built here.
     */
    private fun toBasketProductViewItem(basketItemBO: WaterBasketItemBO, loadingProductIds: HashSet<String>): BasketProductViewItem {
        return with(basketItemBO) {
            BasketProductViewItem(
                productId = productId,
                orderCount = count ?: 0,
                productButtonsDisabled = loadingProductIds.contains(productId),
                productImageUrl = productImageUrl,
                name = productName,
                shortName = productShortName,
                shortDescription = shortDescription,
                priceText = priceText,
                struckPriceText = crossedOutPriceText,
                isUnavailable = false,
                price = price,
                categoryId = categoryId,
                depositCarboyBadge = depositCarboyBadge
            )
        }
    }

    /**
     * Does not navigate by itself; it stores a deeplink action, owned by the currently active
     * service, in configurationRepository for other code to consume.
     */
    fun navigateToBasketDeeplink() {
        val deeplink = DeeplinkActionBO(
            type = 3,
            data = DeeplinkActionData(pageId = 816),
            source = DeeplinkActionSource(sourceId = "", sourceName = "basket"),
            ownerService = configurationRepository.getCurrentActiveService()
        )
        configurationRepository.setDeeplinkAction(deeplink)
    }

    fun resetDeeplink() {
        configurationRepository.resetDeeplinkActions()
    }

    /**
     * A success only sends the CartEmptied analytics event, and a failure goes to remoteEvent.
     */
    fun emptyBasket() {
        coroutineScope.launch {
            val response = emptyBasketUseCase.execute(Unit)
            when (response) {
                is Resource.Success -> {
                    analyticsHelper.sendSimpleEvent(CommonEvents.CartEmptied)
                }
                is Resource.Failure -> {
                    remoteEventState.value = RemoteBasketEvent.Failure(response.exception)
                }
            }
        }
    }

    private fun updateBasketProducts(
        basketMap: Map<String, WaterBasketItemBO>,
        basketEvent: WaterBasketEvent,
    ) {
        // The order of the list follows the iteration order of the map's values.
        basketProducts = basketMap.values.map { product ->
            toBasketProductViewItem(product, basketEvent.loadingProductIds)
        }
    }

    /**
     * Each call launches a new collector in viewModelScope, and the vendorId is read at call time.
     * Several calls can therefore collect at once, and whichever emits last wins.
     */
    fun getBasketRecommended() {
        viewModelScope.launch {
            basketRecommendedUseCase.execute(
                params = WaterBasketRecommendedUseCase.Param(vendorInfo.vendorId)
            ).collect {
                recommendedEventState.value = it
            }
        }
    }

    /**
     * The texts are looked up by resource name through mResourceHelper.
     */
    fun createClearBasketDialog(): WaterDialogModel {
        return WaterDialogModel(
            messageText = mResourceHelper.getStringByName("gadialog_clearBasketWarning"),
            positiveButtonText = mResourceHelper.getStringByName("gadialog_buttonYES"),
            negativeButtonText = mResourceHelper.getStringByName("gadialog_buttonNO"),
            errorCode = -5
        )
    }

    /**
     * Only the failure path resets the badge. On success, result.value is cast to
     * BasketScheduledInfoUIModel before its scheduledInfo is published.
     */
    fun getScheduledInfo(
        vendorId: String,
    ) {
        viewModelScope.launch {
            val result = this@WaterBasketViewModel.scheduledInfoUseCase.execute(
                vendorId
            )
            when (result) {
                is Resource.Failure -> {
                    this@WaterBasketViewModel.scheduledInfoState.value = BasketScheduledInfoEvent.EmptyBadge
                }
                is Resource.Success -> {
                    this@WaterBasketViewModel.scheduledInfoState.value = BasketScheduledInfoEvent.Success(
                        scheduledInfoUIModel =
                        (result.value as BasketScheduledInfoUIModel).scheduledInfo
                    )
                }
            }
        }
    }

    /**
     * The anonymous check comes first, so an anonymous client gets the login dialog even when also
     * not activated. null means neither dialog is needed.
     */
    fun createLoginOrActivationDialog(): WaterDialogModel? {
        return when {
            clientRepository.isClientAnonymous -> {
                WaterDialogModel(
                    messageText = mResourceHelper.getStringByName("gadialog_needLogin"),
                    positiveButtonText = mResourceHelper.getStringByName("gadialog_buttonOK"),
                    errorCode = -3
                )
            }
            !clientRepository.client.isActivated -> {
                WaterDialogModel(
                    messageText = mResourceHelper.getStringByName("gadialog_needActivation"),
                    positiveButtonText = mResourceHelper.getStringByName("gadialog_buttonOK"),
                    errorCode = -4
                )
            }
            else -> null
        }
    }

    /**
     * basketProducts is always replaced, even when the result is BasketIsEmpty. For example, an
     * update with two items but a null basketVendorInfoBO stores two products yet returns
     * BasketIsEmpty and leaves vendorInfo unchanged.
     */
    private fun handleBasketEvent(waterBasketEvent: WaterBasketEvent): LocalBasketEvent {
        updateBasketProducts(waterBasketEvent.basketItems, waterBasketEvent)
        if (basketProducts.isNotEmpty()) {
            with(waterBasketEvent) {
                basketVendorInfoBO?.let {
                    vendorInfo.apply {
                        // Missing vendor strings become empty strings instead of null.
                        brandId = it.brandId.orEmpty()
                        brandImageUrl = it.brandImageUrl.orEmpty()
                        brandName = it.brandName.orEmpty()
                        vendorId = it.vendorId.orEmpty()
                        domainType = it.domainType
                    }
                    orderAmount.apply {
                        // The text becomes null when the event has no cart total.
                        currentText = waterBasketEvent.cartTotalPrice?.valueText
                    }
                    // Runs after basketProducts and vendorInfo are refreshed, so the checkout
                    // event reports the current items and vendor.
                    if (isFirstLoad) {
                        getScheduledInfo(
                            vendorId = vendorInfo.vendorId
                        )
                        sendCheckoutEvent(totalPrice = cartTotalPrice?.value)
                        isFirstLoad = false
                    }
                    // Returns out of the whole method from inside the let and with blocks.
                    return LocalBasketEvent.LocalBasketData(
                        basketAmountViewItem = this@WaterBasketViewModel.orderAmount,
                        orderItems = this@WaterBasketViewModel.basketProducts,
                        vendorLogoUrl = vendorInfo.brandImageUrl,
                        vendorName = vendorInfo.brandName,
                        basketData = waterBasketEvent
                    )
                } ?: return LocalBasketEvent.BasketIsEmpty
            }
        }
        // Reached when the update has no items.
        return LocalBasketEvent.BasketIsEmpty
    }

    /**
     * Unlike addToBasket, no vendor id is sent; failures alone are published on remoteEvent.
     */
    fun removeFromBasket(productId: String, source: String) {
        coroutineScope.launch {
            val response = removeProductUseCase.execute(
                WaterRemoveProductUseCase.Param(
                    productId = productId,
                    source = source
                )
            )
            if (response is Resource.Failure) {
                remoteEventState.value = RemoteBasketEvent.Failure(response.exception)
            }
        }
    }

    /* analytic events */

    fun sendRemoveProductEvent(product: BasketProductViewItem) {
        // Builds the event from the basket view item and the current vendorInfo, tagged with the
        // shopping-cart source. carboyDepositStatus is null if the badge or its type is missing.
        productEventHelper.trackProductAddToBasket(
            WaterProductBasketEventModel(
                id = product.productId,
                name = product.name,
                price = product.price,
                categoryId = product.categoryId,
                brandName = vendorInfo.brandName,
                vendorId = vendorInfo.vendorId,
                carboyDepositStatus = product.depositCarboyBadge?.type?.type,
                source = HumanizedNames.NAME_WATER_SHOPPING_CART.value
            )
        )
    }

    /**
     * Brand and vendor come from the recommended product itself rather than from vendorInfo, and
     * the source is tagged as a basket recommendation.
     */
    fun sendRecommendedProductEvent(product: WaterProductBO) {
        with(product) {
            productEventHelper.trackProductAddToBasket(
                WaterProductBasketEventModel(
                    id = id,
                    name = name,
                    price = price,
                    categoryId = categoryId,
                    brandName = brandName,
                    vendorId = vendorId,
                    carboyDepositStatus = depositCarboyBadge?.type?.type,
                    source = HumanizedNames.NAME_WATER_BASKET_RECOMMENDATION.value
                )
            )
        }
    }

    /**
     * Sends a screen-view event for the basket.
     */
    fun trackBasketScreen() {
        analyticsHelper.sendScreenView(CommonScreens.Basket)
    }

    /**
     * value is the total passed in, not a sum over the items. Each item's quantity is its
     * orderCount, so a null count is reported as 0.
     */
    fun sendCheckoutEvent(totalPrice: Double?) {
        basketEventHelper.trackViewCart(
            WaterFirebaseModel(
                domainType = vendorInfo.domainType,
                value = totalPrice,
                items = basketProducts.map {
                    CheckoutProductModel(
                        id = it.productId,
                        name = it.name,
                        category = it.categoryId,
                        service = vendorInfo.domainType.value(),
                        price = it.price,
                        quantity = it.orderCount,
                        brandName = vendorInfo.brandName
                    )
                }
            )
        )
    }

    /**
     * Runs in viewModelScope and publishes Loading before the request, then either ValidateSuccess
     * or Failure.
     */
    fun validateBasket() {
        viewModelScope.launch {
            remoteEventState.value = RemoteBasketEvent.Loading
            val response = validateBasketUseCase.execute(Unit)
            when (response) {
                is Resource.Success -> {
                    remoteEventState.value = RemoteBasketEvent.ValidateSuccess
                }
                is Resource.Failure -> {
                    remoteEventState.value = RemoteBasketEvent.Failure(response.exception)
                }
            }
        }
    }
}

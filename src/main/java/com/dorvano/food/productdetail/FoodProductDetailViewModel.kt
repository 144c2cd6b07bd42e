/*
 * Drives a food product detail screen. It loads one product, either by product id or by chain
 * product and chain restaurant ids, and pushes the name, prices and loading state into Compose
 * state and flows. It also tracks a count multiplier and price changes from options, and sends add
 * or edit requests for the basket line. The price is held in three places that the methods keep in
 * step by hand: productDetailItem.showingProductPrice as a Double, the Float total in
 * totalPriceState, and priceFlow, whose ProductPrice carries the count multiplier and the
 * formatted text. The id setters must run before loadProductData, which picks the load to start
 * from the ids that are set. After a successful basket change, add-to-cart analytics are sent and
 * saveEventFlow emits true; most tracking methods build on the map from createBaseParams.
 */
package com.dorvano.food.productdetail

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.dorvano.R
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.FoodAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.formatFloatPrice
import com.dorvano.commonlibrary.extensions.formatPrice
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.domain.usecases.common.CheckNotificationUseCase
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.domain.usecases.productdetail.GetChainProductUseCase
import com.dorvano.food.domain.usecases.productdetail.GetFoodProductUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.productdetail.events.ProductDetailEvent
import com.dorvano.food.productdetail.uiviewitems.ProductDetailViewItem
import com.dorvano.food.productdetail.uiviewitems.ProductPrice
import com.dorvano.food.ui.composable.ProductDetailScreenUiState
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.dorvano.getirfood.domain.model.business.ChangeProductOfFoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.getirfood.domain.model.business.SelectionType
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * This class is being used for managing Food Product Detail UI data.
 */
@HiltViewModel
class FoodProductDetailViewModel @Inject constructor(
    getRestaurantFoodProductUseCase: GetFoodProductUseCase,
    private val changeProductOfFoodOrderUseCase: ChangeProductOfFoodOrderUseCase,
    currentFoodOrderSetUseCase: FoodUpdateCurrentOrderUseCase,
    currentFoodOrderGetUseCase: FoodCurrentOrderUseCase,
    private val getChainProductUseCase: GetChainProductUseCase,
    internal val checkNotificationUseCase: CheckNotificationUseCase,
    destinationAddressUseCase: GetDestinationAddressUseCase,
    updateOrderDeliverTypeUseCase: UpdateOrderDeliverTypeUseCase,
    foodAnalytics: OrderAnalytics,
    trackAnalytics: TrackAnalytics
) : FoodBaseViewModel() {

    /**
     * Passed unchanged to the order analytics calls below; null is forwarded as is.
     */
    var eventFields: EventFields? = null
    /**
     * Sent as deliveryType in both the add request and the edit request for the basket.
     */
    var cartPosition: Int? = null
    /**
     * Copied into every map built by createBaseParams.
     */
    var productPosition: Int? = null
    /**
     * Set on each count change to the count from before that change: the increase path reads the
     * bumped multiplier minus one, and the decrease path reads the lowered multiplier plus one.
     */
    var productCount: Int? = null
    /**
     * Both lists are copied into createBaseParams as they are, null included.
     */
    var restaurantFlags: List<String>? = null
    var availableDeliveryTypes: List<String>? = null

    /**
     * The Float total as it was just before the last count change; updatePriceForCount writes it
     * on both increase and decrease.
     */
    var previousPrice: Float = 0f

    /**
     * Added with searchedKeyword and clickedArea to the add-product-clicked and product-clicked
     * events.
     */
    var searchType: String? = null

    /**
     * Read by getFunnelSource only after every funnel-name check has failed, to choose between
     * "Banner" and "Filtered Restaurants".
     */
    var listFilter: String? = null
    var sourceTag: String? = null

    var searchedKeyword: String? = null
    /**
     * Besides being sent as a parameter, this value picks the event in sendProductEvent: "Plus
     * Button" sends the add-clicked event and anything else sends the product-clicked event.
     */
    var clickedArea: String? = null
    /**
     * Sent next to the change-product parameter in both basket requests.
     */
    var adTrackingId: String? = null

    /**
     * Set only together with sourceDetail through setSource, and sent in basket requests and in
     * the product-added tracking event.
     */
    private var source: String? = null
    private var sourceDetail: String? = null

    private val getProductUseCase: GetFoodProductUseCase = getRestaurantFoodProductUseCase
    private val orderAnalytics = foodAnalytics
    internal val trackAnalytics = trackAnalytics
    /**
     * Each update copies the current state, so fields that a call does not name keep their values.
     */
    private val uiStateFlow = MutableStateFlow(ProductDetailScreenUiState())
    val uiState = uiStateFlow.asStateFlow()

    val nameState = mutableStateOf("")

    /**
     * Written by count and option changes. The increase path fills it from the shown product
     * price, while the decrease, option and struck-price paths fill it from the Float total.
     */
    val priceTextState = mutableStateOf("")
    val visibleState = mutableStateOf(true)

    internal val setCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase = currentFoodOrderSetUseCase
    private val getCurrentOrderUseCase: FoodCurrentOrderUseCase = currentFoodOrderGetUseCase
    /**
     * Starts as Idle and is exposed read-only through productDetailEvent.
     */
    internal var eventFlow = MutableStateFlow<ProductDetailEvent>(ProductDetailEvent.Idle)
    val productDetailEvent: StateFlow<ProductDetailEvent>
        get() = eventFlow
    internal val loadingStateFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingStateFlow
    internal val sheetVisibleFlow = MutableStateFlow(false)
    val sheetVisible: StateFlow<Boolean> = sheetVisibleFlow
    /**
     * With one extra buffer slot, an emit returns at once when nobody is collecting and the slot
     * is free. checkDestinationAddressExistence emits here.
     */
    internal val destinationMissingFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val destinationMissing: SharedFlow<Any>
        get() = destinationMissingFlow
    internal val visibilityFlow = MutableStateFlow(false)
    val visibilityState: StateFlow<Boolean> = visibilityFlow
    /**
     * Has no buffer, so emit suspends until every current collector has taken the value. True is
     * emitted after a successful basket change or when the first prompt button is pressed.
     */
    internal val saveEventFlow = MutableSharedFlow<Boolean>()
    val saveEvent: SharedFlow<Boolean> = saveEventFlow
    /**
     * Replaced with a new ProductPrice on each change. Its productCountMultiplier is the count
     * sent in basket requests and used as the factor for option prices.
     */
    private val priceFlow = MutableStateFlow(ProductPrice())
    val priceState = priceFlow.asStateFlow()
    /**
     * Starts as null; messages exposes it as a SharedFlow, so a new collector still gets the
     * latest value first.
     */
    private val messageFlow = MutableStateFlow<String?>(null)
    val messages = messageFlow.asSharedFlow()

    /**
     * Moves up and down together with the multiplier in increaseProductCount and
     * decreaseProductCount, and decreaseProductCount resets it to 1 once the multiplier is 1.
     */
    val quantityState = mutableIntStateOf(1) // Default quantity is 1

    /**
     * The Float total, read only through getTotalPrice and written only through
     * setTotalPriceFloat.
     */
    private val totalPriceState = mutableFloatStateOf(0f)

    internal val inputEventFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val inputEvents = inputEventFlow.asSharedFlow()

    private val getDestinationAddressUseCase: GetDestinationAddressUseCase = destinationAddressUseCase
    internal val updateDeliverTypeUseCase: UpdateOrderDeliverTypeUseCase = updateOrderDeliverTypeUseCase

    /**
     * Some setters replace this with a copy, and others change its fields in place. Code that
     * holds an old reference can therefore miss changes made by copy.
     */
    var productDetailItem = ProductDetailViewItem()

    /**
     * One buffer slot, so a single emit does not suspend while no collector is active.
     */
    internal val updateRestaurantMenuFlow = MutableSharedFlow<UpdateRestaurantMenuData>(extraBufferCapacity = 1)
    val updateRestaurantMenu: SharedFlow<UpdateRestaurantMenuData>
        get() = updateRestaurantMenuFlow

    init {
        // Page timing starts as soon as the ViewModel is created, before any product load.
        startPageTracking(FoodFirebaseTTIConfig.FoodProductDetailPage())
    }

    /**
     * Only button index 0 makes saveEventFlow emit true; any other button does nothing here.
     */
    fun handleRestaurantClosedError(prompt: PromptModel) {
        onTriggerPromptFactoryByPromptModel(prompt) { buttonIndex, _ ->
            if (buttonIndex == 0) {
                viewModelScope.launch {
                    saveEventFlow.emit(true)
                }
            }
        }
    }

    /**
     * Counts selected options on two levels: the top options, plus the options of categories
     * nested one level inside each top option. Deeper levels are not counted. Example: a category
     * whose option A is selected and whose nested category has two selected options gives 1 + 2 =
     * 3.
     */
    private fun countSelectedOptions(optionCategories: ArrayList<FoodProductOptionCategoryBO>?): Int {
        var count = 0
        optionCategories?.forEach { category ->
            category.options?.forEach { option ->
                if (option.isSelected) count++
                option.optionCategories?.forEach { innerCategory ->
                    innerCategory.options?.forEach { innerOption ->
                        if (innerOption.isSelected) count++
                    }
                }
            }
        }
        return count
    }

    /**
     * Sends the AppsFlyer, Facebook and Firebase helpers in that order. The segment product-added
     * event goes out only when both the restaurant id and the product id are non-null.
     */
    fun sendAddToCartEvents(
        restaurantId: String?,
        foodProductId: String?,
        addedItemCount: Int,
        numberOfOptions: Int,
        previousQuantity: Int,
        initialProductPrice: Double,
        cuisineId: String?,
        source: String?,
        foodProductName: String?,
        restaurantName: String?
    ) {
        sendAddToCartAppsFlyer(foodProductId, addedItemCount, foodProductName, initialProductPrice, restaurantId, restaurantName)
        sendFacebookAddedToCart(restaurantId, foodProductId, addedItemCount, initialProductPrice)
        sendFirebaseAddToCart(foodProductId, addedItemCount, initialProductPrice, source)
        if (restaurantId != null && foodProductId != null)
            sendSegmentTrackEvent(restaurantId, foodProductId, numberOfOptions, previousQuantity, cuisineId, initialProductPrice)
    }

    /**
     * A null name does nothing. Otherwise the "%1$s" placeholder in the radio warning text is
     * replaced with the name, and that text is sent as a product detail error event.
     */
    fun showOptionCategoryError(optionCategoryName: String?) {
        optionCategoryName?.let {
            val toastBo: ToastBO = createRadioSelectionToast()
            toastBo.message = toastBo.message?.replace("%1\$s", it)
            sendProductDetailError(toastBo.message)
        }
    }

    /**
     * Starts from the current multiplier. It adds the count of the first basket product whose real
     * id matches, but only when canSumCount is true and no basket line is being edited. Example:
     * multiplier 2 and a matching basket line with count 3 gives 5. While editing, or with
     * canSumCount false, the result is the multiplier alone.
     */
    fun getProductCountInBasket(
        products: List<FoodProductBO?>?,
        productId: String?,
        canSumCount: Boolean = true
    ): Int {
        var basketProductCount = priceFlow.value.productCountMultiplier
        if (canSumCount && productDetailItem.productIdForEditing.isNullOrEmpty()) {
            products?.let {
                basketProductCount += it.firstOrNull { product -> product?.getRealId() == productId }?.count ?: 0
            }
        }
        return basketProductCount
    }

    /**
     * Joins the shown Double price, a space and currencyStr; currencyStr is filled by
     * updatePriceFromProduct.
     */
    fun getFormattedTotalPrice(): String {
        return productDetailItem.showingProductPrice.formatPrice().plus(" ").plus(productDetailItem.currencyStr)
    }

    /**
     * Pairs with showUiStateError, which sets validationTrigger to true.
     */
    fun resetUiState() {
        uiStateFlow.update { it.copy(validationTrigger = false) }
    }

    /**
     * Same format as getFormattedTotalPrice, but built from the Float total instead of
     * showingProductPrice.
     */
    fun getFormattedFloatPrice(): String {
        return getTotalPrice().formatFloatPrice().plus(" ").plus(productDetailItem.currencyStr)
    }

    /**
     * Adds each selected option's price times the multiplier to showingProductPrice, looking only
     * at the top options of the given categories. priceFlow is published again after every option.
     * Example: selected options priced 5 and 3 with multiplier 2 add 10 + 6 = 16.
     */
    fun addSelectedOptionPrices(options: List<FoodProductOptionCategoryBO?>) {
        options.forEach { foodProductOptionCategoryBO ->
            foodProductOptionCategoryBO?.options?.forEach { foodProductOptionBO ->
                if (foodProductOptionBO.isSelected) {
                    productDetailItem.showingProductPrice += foodProductOptionBO.price * priceFlow.value.productCountMultiplier
                    priceFlow.value = ProductPrice(
                        productCountMultiplier = priceFlow.value.productCountMultiplier,
                        formattedPrice = getFormattedTotalPrice()
                    )
                }
            }
        }
    }

    /**
     * Edit path: sends productIdForEditing as the basket line id, together with the current
     * multiplier and the selected options.
     */
    fun updateBasketFoodProduct(
        note: String?,
        optionCategories: ArrayList<FoodProductOptionCategoryBO>?,
        data: ButtonBO.Data?,
        isSwitchAllowed: Boolean
    ) {
        viewModelScope.launch {
            // With no destination address, the food restart is triggered and nothing is sent.
            val address = addressRepository.getDestinationAddress() ?: run {
                onFoodRestartRequired()
                return@launch
            }
            val products = buildOptionCategoryParams(optionCategories)
            val param = ChangeProductOfFoodOrderUseCase.Param(
                changeProduct = ChangeProductOfFoodOrderBO(
                    restaurantId = productDetailItem.restaurantId,
                    foodOrderProductId = productDetailItem.productIdForEditing,
                    foodProductId = productDetailItem.productId,
                    addressId = address.id,
                    count = priceFlow.value.productCountMultiplier,
                    note = note,
                    dpTrackId = configurationRepository.getDeliveryAddress(),
                    selectOptions = products,
                    switchRestaurantConfirmationData = data,
                    deliveryType = cartPosition,
                    source = source,
                    sourceDetail = sourceDetail
                ),
                adTrackingId = adTrackingId
            )
            // Only Success results act; any other result from the flow is ignored.
            changeProductOfFoodOrderUseCase.execute(param).collect { result ->
                if (result is Resource.Success<*>) {
                    // Add-to-cart events go out only for the part of the count above the starting
                    // count, and the note event only for a non-null note.
                    addRemainingProductsToBasket()
                    sendProductNoteAdded(note)
                    saveEventFlow.emit(true)
                }
            }
        }
    }

    // region Tracking Events
    fun sendAddProductClicked() {
        // The map from createBaseParams gets the three search and click fields added before
        // sending.
        val hashMap = createBaseParams()
        hashMap[CommonParams.SearchType] = searchType
        hashMap[CommonParams.SearchedKeyword] = searchedKeyword
        hashMap[CommonParams.ClickedArea] = clickedArea
        analyticsHelper.sendEventWithParams(CommonEvents.AddProductClicked, hashMap)
    }

    /**
     * Gives a 1-based position. A matching product at index i gives i + 1. With no match, the
     * result is the list size (lastIndex + 1), so an empty list gives 0. With a null order or null
     * products it gives 1. Example: three products with the match at index 1 gives 2, and no match
     * gives 3.
     */
    fun getProductIndexInOrder(order: FoodOrderBO?, foodProductId: String?): Int {
        val productIndex = order?.products?.indexOfFirst { it?.product == foodProductId } ?: -1
        return if (productIndex == -1) {
            order?.products?.let { 1 + it.lastIndex } ?: 1
        } else productIndex + 1
    }

    /**
     * ContentId is added only for a non-null product id. The other entries are always present,
     * even when their values are null.
     */
    fun sendAddToCartAppsFlyer(
        foodProductId: String?,
        addedItemCount: Int,
        foodProductName: String?,
        initialProductPrice: Double,
        restaurantId: String?,
        restaurantName: String?
    ) {
        val params = HashMap<AFParamsBase, Any?>()
        params[AFParams.Price] = initialProductPrice
        foodProductId?.let { params[AFParams.ContentId] = it }
        params[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[FoodAFParams.ContentName] = foodProductName
        params[FoodAFParams.BrandId] = restaurantId
        params[FoodAFParams.Brand] = restaurantName
        params[AFParams.Quantity] = addedItemCount
        params[AFParams.ServiceType] = 2

        analyticsHelper.trackAppsFlyerEvent(FoodAFEvents.FoodAddToCart, params)
    }

    fun sendBackButtonClicked() {
        analyticsHelper.sendEventWithParams(FoodEvents.BackButtonClicked, createBaseParams())
    }

    /**
     * Shows the prompt and hands the pressed button to [listener], as the product-detail
     * collectors expect.
     */
    fun showPromptWithListener(promptModel: PromptModel?, listener: (Int, String?) -> Unit) {
        onTriggerPromptFactoryByPromptModel(promptModel, listener)
    }

    /**
     * Runs the chain product request again, as after a "product not found" prompt.
     */
    fun retryChainProductDetail() {
        getChainProductDetail()
    }

    /**
     * Uses the destination address id and coordinates when that lookup succeeds. Otherwise it
     * falls back to the client location if one exists, and keeps the initial LatLon otherwise.
     * addressId then stays null.
     */
    fun getChainProductDetail() {
        startTask("food-product-detail-data-service")
        viewModelScope.launch {
            loadingStateFlow.emit(true)
            var location: LatLon? = LatLon(0.0, 0.0)
            var addressId: String? = null
            getDestinationAddressUseCase.execute(Unit).let { result ->
                if (result is Resource.Success<*>) {
                    val address = result.data as AddressBO?
                    addressId = address?.id
                    location = address?.latLon
                } else { // if there is no address for destination
                    clientRepository.getClientLocation()?.let {
                        location = it
                    }
                }
            }
            val param = GetChainProductUseCase.Param(
                chainProductId = productDetailItem.chainProductId,
                chainRestaurant = productDetailItem.chainRestaurantId,
                latLon = location,
                addressId = addressId
            )
            // Loading is cleared on every emission, before the result is checked, so a failed
            // result also hides loading.
            getChainProductUseCase.execute(param).collect { result ->
                loadingStateFlow.emit(false)
                if (result is Resource.Success<*>) {
                    (result.data as? FoodProductBO)?.let { gotRestaurantFoodProduct(it) }
                }
            }
        }
    }

    /**
     * The as? cast gives null for any result other than Success, and then no event is sent; a null
     * order also sends nothing.
     */
    fun sendBasketReplacementPopUp(baseEvents: BaseEvents) {
        viewModelScope.launch {
            (getCurrentOrderUseCase.execute(Unit) as? Resource.Success<FoodOrderBO?>)?.data?.let {
                orderAnalytics.sendProductDetailViewedEvent(
                    it,
                    eventFields,
                    baseEvents
                )
            }
        }
    }

    /**
     * Conditions are checked top to bottom and the first match wins, so funnel names come before
     * eventAction, and eventAction before listFilter. Example: a search funnel gives "Search" even
     * when listFilter is "Banner". If nothing matches, the result is "Restaurant List".
     */
    fun getFunnelSource(funnel: String?): String =
        when {
            funnel == HumanizedNames.NAME_FOOD_BASKET_POPUP_ACTIVITY.value -> "Basket"
            funnel == HumanizedNames.NAME_DEEPLINK.value -> "Deeplink"
            (funnel == HumanizedNames.NAME_SEARCH.value || funnel == HumanizedNames.NAME_FOOD_SEARCH.value) -> "Search"
            funnel == HumanizedNames.NAME_FOOD_DASHBOARD.value -> "Restaurant Detail"
            funnel == HumanizedNames.NAME_FOOD_ORDER_DETAIL_ACTIVITY.value -> "Order Detail"
            funnel == HumanizedNames.NAME_FOOD_ORDER_LIST_ACTIVITY.value -> "Order List"
            SegmentRestaurantClickAndDetailUtil.eventAction == "Navigation Button" -> "Promo"
            listFilter == "Banner" -> "Banner"
            listFilter == "Filtered Restaurants" -> "Filtered Restaurants"
            else -> "Restaurant List"
        }

    /**
     * Any exception thrown while building the map or logging is passed to ignoreException, so it
     * does not reach the caller.
     */
    fun sendFacebookViewedContent(productId: String, productPrice: Double) {
        val helper = analyticsHelper
        try {
            val map = HashMap<FacebookParam, Any?>()
            map[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
            map[FacebookParam.CONTENT_TYPE] = arrayOf("product", "local_service_business")
            map[FacebookParam.CONTENT_ID] = productId
            helper.logFacebookValueEventForService(
                FacebookEvent.VIEWED_CONTENT,
                productPrice,
                map,
                EventServiceType.SERVICE_GETIR_FOOD
            )
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    /**
     * Sets both the loading flow and the isLoading flag of the UI state. updateProductDetails
     * later sets isLoading again, based on the image URL.
     */
    fun getFoodProductDetail() {

        startTask("food-product-detail-data-service")

        viewModelScope.launch {

            loadingStateFlow.emit(true)

            uiStateFlow.update { it.copy(isLoading = true) }

            val param = GetFoodProductUseCase.Param(foodProductId = productDetailItem.productId)
            getProductUseCase.execute(param).collect { result ->
                loadingStateFlow.emit(false)
                if (result is Resource.Success<*>) {
                    (result.data as? FoodProductBO)?.let { gotRestaurantFoodProduct(it) }
                }
            }
        }
    }

    /**
     * The contents list holds two entries: the product with the added quantity and the unit price,
     * and the restaurant id with quantity 1 and price 0.
     */
    fun sendFacebookAddedToCart(
        restaurantId: String?,
        foodProductId: String?,
        addedItemCount: Int,
        initialProductPrice: Double
    ) {
        val map = HashMap<FacebookParam, Any?>()
        val contents = ArrayList<ProductModel>()
        contents.add(
            ProductModel(
                id = foodProductId,
                quantity = addedItemCount,
                price = initialProductPrice
            )
        )
        contents.add(
            ProductModel(
                id = restaurantId,
                quantity = 1,
                price = 0.0
            )
        )
        // For a non-null product id, a viewed-content event is logged first, and then the id is
        // put into this map.
        foodProductId?.run {
            sendFacebookViewedContent(this, initialProductPrice)
            map[FacebookParam.CONTENT_ID] = foodProductId
        }
        map[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
        map[FacebookParam.CONTENT_TYPE] = arrayOf("product", "local_service_business")
        map[FacebookParam.CONTENT] = contents

        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.ADDED_TO_CART,
            initialProductPrice,
            map,
            EventServiceType.SERVICE_GETIR_FOOD
        )
    }

    fun sendFirebaseAddToCart(
        foodProductId: String?,
        addedItemCount: Int,
        initialProductPrice: Double,
        source: String?
    ) {
        val params = HashMap<FirebaseParam, Any?>()
        foodProductId?.run { params[FirebaseParam.ITEM_ID] = this }
        params[FirebaseParam.QUANTITY] = addedItemCount
        params[FirebaseParam.PRICE] = initialProductPrice
        params[FirebaseParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
        if (!source.isNullOrEmpty())
            params[FirebaseParam.FOOD_ADDED_TO_CART_FROM] = source
    }

    /**
     * Returns the "less" or "more" checkbox warning text with its placeholders still in it;
     * showOptionCategoryToast fills them in.
     */
    fun createSelectionWarningToast(isLess: Boolean): ToastBO {
        return ToastBO().apply {
            iconId = resourceHelper.getDrawableId("toast_info")
            message = if (isLess)
                resourceHelper.getStringByName("gatoast_foodNotValidCheckboxSelectionWarningForLess")
            else
                resourceHelper.getStringByName("gatoast_foodNotValidCheckboxSelectionWarningForMore")

        }
    }

    /**
     * Only non-null arguments are added to the map. OptionType is set only together with a
     * non-null minimum. isSelected chooses between the selected and cleared events.
     */
    fun sendOptionEvents(
        optionMaxValue: Int? = null,
        optionMinValue: Int? = null,
        selectedOptionName: String? = null,
        selectedOptionCategoryName: String? = null,
        isSelected: Boolean = true
    ) {
        val hashMap = createBaseParams()
        optionMaxValue?.let { hashMap.put(FoodParams.OptionMaxValue, optionMaxValue) }
        optionMinValue?.let {
            // If minOption is 0, the category was optional. Otherwise, it was mandatory.
            hashMap[FoodParams.OptionMinValue] = optionMinValue
            hashMap[FoodParams.OptionType] =
                if (optionMinValue == 0) "Opsiyonel" else "Zorunlu" }

        selectedOptionName?.let { hashMap.put(FoodParams.SelectedOption, selectedOptionName) }
        selectedOptionCategoryName?.run { hashMap.put(FoodParams.SelectedOptionCategoryName, this) }
        if (isSelected)
            analyticsHelper.sendEventWithParams(FoodEvents.OptionSelected, hashMap)
        else
            analyticsHelper.sendEventWithParams(FoodEvents.OptionCleared, hashMap)

    }

    fun createRadioSelectionToast(): ToastBO {
        return ToastBO().apply {
            iconId = resourceHelper.getDrawableId("toast_warning")
            message =
                resourceHelper.getStringByName("gatoast_foodNotValidRadioSelectionWarning")
        }
    }

    /**
     * Returns without sending anything when the funnel started from this one value.
     */
    fun sendProductClickedEvent() {
        if (productDetailItem.funnelStartedFrom == "Ne Yesem Product")
            return

        val hashMap = createBaseParams()
        hashMap[CommonParams.SearchType] = searchType
        hashMap[CommonParams.SearchedKeyword] = searchedKeyword
        hashMap[CommonParams.ClickedArea] = clickedArea

        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, hashMap)
    }

    /**
     * The note text is set, trimmed, only when the note being edited is present; otherwise
     * noteText is left at its default.
     */
    fun createNoteOptionCategory(): FoodProductOptionCategoryBO {
        return FoodProductOptionCategoryBO().apply {
            name = resourceHelper.getString(R.string.foodproduct_noteSectionTitleText)
            selectionType = SelectionType.NOTE
            if (productDetailItem.noteForEditing.isPresent()) {
                noteText = productDetailItem.noteForEditing?.trim()
            }
        }
    }

    fun sendProductDetailError(errorMessage: String?) {
        val hashMap = createBaseParams()
        hashMap[CommonParams.ErrorDescription] = errorMessage
        analyticsHelper.sendEventWithParams(FoodEvents.ProductDetailError, hashMap)
    }

    /**
     * Sets selectionType on the given object itself and returns that same object, or null for null
     * input.
     */
    fun updateSelectionType(optionCategory: FoodProductOptionCategoryBO?): FoodProductOptionCategoryBO? = optionCategory?.apply {
        selectionType = getSelectionTypeFor(optionCategory)
    }

    // region Analytic functions
    fun sendProductImageViewed() {
        analyticsHelper.sendEventWithParams(FoodEvents.ProductImageViewed, createBaseParams())
    }

    /**
     * A null note sends nothing; any non-null note, even an empty one, is sent.
     */
    fun sendProductNoteAdded(note: String?) {
        note?.let {
            val params = createBaseParams().apply {
                this[FoodParams.NoteContent] = it
            }
            analyticsHelper.sendEventWithParams(FoodEvents.ProductNoteAdded, params)
        }
    }

    /**
     * lastProductQuantity uses the summing form of getProductCountInBasket: the multiplier plus
     * the count already in the basket, unless a line is being edited.
     */
    fun sendProductRemovedEvent() {
        viewModelScope.launch {
            (getCurrentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data.also { order ->
                orderAnalytics.sendProductRemovedEvent(
                    order = order,
                    eventFields = eventFields,
                    numberOfOptions = countSelectedOptions(optionCategories = productDetailItem.productBO?.optionCategories),
                    productCuisineId = productDetailItem.productBO?.cuisine,
                    productId = productDetailItem.productBO?.id,
                    productName = productDetailItem.productBO?.name,
                    productPrice = productDetailItem.productBO?.price,
                    totalPriceAmount = productDetailItem.showingProductPrice,
                    lastProductQuantity = getProductCountInBasket(
                        products = order?.products,
                        productId = productDetailItem.productBO?.getRealId()
                    ),
                    page = CommonScreens.ProductDetail.screenName
                )
            }
        }
    }

    /**
     * productQuantity passes canSumCount = false, so it is just the multiplier. basketPosition
     * comes from getProductIndexInOrder on the same order.
     */
    fun sendSegmentTrackEvent(restaurantId: String, foodProductId: String, numberOfOptions: Int, previousQuantity: Int, cuisineId: String?, initialProductPrice: Double ) {
        viewModelScope.launch {
            (getCurrentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data.also { orderDetailBO ->
                orderAnalytics.sendProductEvent(
                    orderId = orderDetailBO?.id,
                    restaurantId = restaurantId,
                    productId = foodProductId,
                    productName = productDetailItem.productBO?.name,
                    productQuantity = getProductCountInBasket(orderDetailBO?.products, foodProductId, false),
                    numberOfOptions = numberOfOptions,
                    productPrice = initialProductPrice,
                    productCuisineId = cuisineId,
                    page = CommonScreens.ProductDetail.screenName,
                    previousQuantity = previousQuantity,
                    totalPriceAmount = productDetailItem.showingProductPrice,
                    basketPosition = getProductIndexInOrder(orderDetailBO, foodProductId),
                    eventFields = eventFields,
                    baseEvents = CommonEvents.ProductAdded,
                    source = source,
                    sourceDetail = sourceDetail
                )
            }
        }
    }

    /**
     * Sends nothing unless the current order and the suggestion product list are both non-null.
     */
    fun sendSuggestionProductAdded() {
        viewModelScope.launch {
            val orderDetailBO = (getCurrentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            if (orderDetailBO != null) {
                productDetailItem.products?.let { suggestionProducts ->
                    orderAnalytics.sendSuggestionProductAddedEvent(
                        currentOrderId = orderDetailBO.id,
                        products = suggestionProducts,
                        productId = productDetailItem.productId,
                        cuisineId = productDetailItem.productBO?.cuisine
                    )
                }
            }
        }
    }

    /**
     * Logs a Firebase view-item event and then a detail screen event. Both carry the product
     * price, the currency, service type 2 and the product's eventFields.
     */
    fun sendViewItemEvents(product: FoodProductBO) {
        val hashMap = HashMap<FirebaseParam, Any?>()
        hashMap[FirebaseParam.VALUE] = product.price
        hashMap[FirebaseParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
        hashMap[FirebaseParam.SERVICE_TYPE] = 2
        hashMap[FirebaseParam.ITEMS] = product.eventFields
        analyticsHelper.logFirebaseEvent(FirebaseEvent.VIEW_ITEM, hashMap)

        val hashMap2 = HashMap<BaseParams, Any?>()
        hashMap2[CommonParams.Price] = product.price
        hashMap2[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        hashMap2[CommonParams.ServiceType] = 2
        hashMap2[CommonParams.ItemListName] = product.eventFields
        analyticsHelper.sendScreenEvent(FoodScreens.FoodProductDetail, hashMap2)
    }


    // region functions

    fun setChainProductId(chainProductId: String?) {
        productDetailItem.chainProductId = chainProductId
    }

    fun setChainRestaurantId(chainRestaurantId: String?) {
        productDetailItem.chainRestaurantId = chainRestaurantId
    }

    /**
     * If the order returned by the use case has a delivery address, that address becomes the
     * destination address.
     */
    fun setCurrentOrder(order: FoodOrderBO?) {
        viewModelScope.launch {
            (setCurrentOrderUseCase.execute(order) as Resource.Success<FoodOrderBO?>).data?.also { currentOrder ->
                currentOrder.deliveryAddress?.apply {
                    addressRepository.setDestinationAddress(this)
                }
            }
        }
    }

    fun setSource(source: String?, sourceDetail: String?) {
        this.source = source
        this.sourceDetail = sourceDetail
    }

    /**
     * Replaces productDetailItem with a copy. initialCountMultiplier is the baseline that
     * addRemainingProductsToBasket subtracts from the multiplier.
     */
    fun updateItemCount(initialCountMultiplier: Int) {
        productDetailItem = productDetailItem.copy(initialCountMultiplier = initialCountMultiplier)
    }

    /**
     * categoryType 0, 1 and 2 map to SINGLE, MULTIPLE and CHIP. Any other value, or null, falls
     * through to maxCount: above 1 gives MULTIPLE, otherwise SINGLE. Example: categoryType 5 with
     * maxCount 3 gives MULTIPLE; a null category gives SINGLE.
     */
    fun getSelectionTypeFor(product: FoodProductOptionCategoryBO?): SelectionType {
        if (product?.categoryType != null) {
            when {
                product.categoryType == 0 -> return SelectionType.SINGLE
                product.categoryType == 1 -> return SelectionType.MULTIPLE
                product.categoryType == 2 ->
                    return SelectionType.CHIP
            }
        }
        return if ((product?.maxCount ?: 0) > 1) SelectionType.MULTIPLE else SelectionType.SINGLE
    }

    /**
     * initialProductPrice is the unit price. It is the lower limit in the decrease path, the base
     * in multiplyPriceByCount and the price in add-to-cart events.
     */
    fun setItemPrice(initialProductPrice: Double) {
        productDetailItem.initialProductPrice = initialProductPrice
    }

    fun setSuggestion(isSuggestion: Boolean) {
        productDetailItem.isSuggestion = isSuggestion
    }

    fun setNote(note: String?) {
        productDetailItem.noteForEditing = note
    }

    /**
     * Returns the update text while a basket line is being edited, and the add text otherwise.
     */
    fun getBasketButtonText(): String {
        return if (!productDetailItem.productIdForEditing.isNullOrEmpty())
            resourceHelper.getString(R.string.foodproduct_updateBasket)
        else
            resourceHelper.getString(R.string.foodproduct_addToBasket)
    }

    /**
     * Removes the price from priceText, written with a comma decimal, and then appends every
     * remaining character that is not a digit, dot or comma, after trimming each one. Example:
     * price 12.5 and priceText "12,5 X" leave " X"; the space trims to nothing, so "X" is
     * appended. Each call adds to the existing currencyStr instead of replacing it.
     */
    fun updatePriceFromProduct(foodProduct: FoodProductBO) {
        // Collects the currency symbol from the price text sent by the backend.
        if (!foodProduct.priceText.isNullOrEmpty()) {
            foodProduct.priceText?.let {
                val priceTextLeftSide = it.replace(foodProduct.price.toString().replace(".", ","), "")
                priceTextLeftSide.toCharArray().forEach { char ->
                    if (char.isDigit() || (char == Character.valueOf('.')) || char == Character.valueOf(',')) {
                        return@forEach
                    } else {
                        productDetailItem.currencyStr = productDetailItem.currencyStr + char.toString().trim()
                    }
                }
            }
        }

        // Republishes the price text and keeps the current multiplier.
        priceFlow.value = ProductPrice(
            productCountMultiplier = priceFlow.value.productCountMultiplier,
            formattedPrice = getFormattedTotalPrice()
        )
    }

    /**
     * Changes only the multiplier in priceFlow; the formatted text is rebuilt from the unchanged
     * showingProductPrice.
     */
    fun setProductCountMultiplier(productCountMultiplier: Int) {
        priceFlow.value = ProductPrice(
            productCountMultiplier = productCountMultiplier,
            formattedPrice = getFormattedTotalPrice()
        )
    }

    /**
     * Runs the UI update and then the view-item events, in order, inside one coroutine.
     */
    fun gotRestaurantFoodProduct(foodProduct: FoodProductBO) {
        viewModelScope.launch {
            updateProductDetails(foodProduct)
            sendViewItemEvents(foodProduct)
        }
    }

    fun setProductId(productId: String?) {
        productDetailItem.productId = productId
    }

    /**
     * A non-Success order result fails the cast and throws inside the coroutine; a null product
     * sends nothing.
     */
    fun handleIncreaseAndDecreaseProductEvent(foodProduct: FoodProductBO?, eventType: BaseEvents) {
        viewModelScope.launch {
            val orderBO = (getCurrentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            foodProduct?.let {
                orderAnalytics.trackProductEventFromProduct(
                    restaurantId = it.restaurant,
                    product = it,
                    totalPriceAmount = productDetailItem.showingProductPrice,
                    lastProductQuantity = getProductCountInBasket(orderBO?.products, it.getRealId()),
                    page = CommonScreens.ProductDetail.screenName,
                    eventFields = eventFields,
                    event = eventType
                )
            }
        }
    }

    fun setProductIdForEditing(productIdForEditing: String?) {
        productDetailItem.productIdForEditing = productIdForEditing
    }

    /**
     * Chooses the increase or decrease event from isIncreaseClicked; nothing is sent while
     * productBO is null.
     */
    fun sendIncreaseOrDecreaseEvent() {
        if (productDetailItem.isIncreaseClicked)
            productDetailItem.productBO?.let { handleIncreaseAndDecreaseProductEvent(it, eventType = CommonEvents.IncreaseProduct) }
        else
            productDetailItem.productBO?.let { handleIncreaseAndDecreaseProductEvent(it, eventType = CommonEvents.DecreaseProduct) }
    }

    fun sendProductEvent() {
        when (clickedArea) {
            "Plus Button" -> sendAddProductClicked()
            else -> sendProductClickedEvent()
        }
    }

    /**
     * isLoading becomes true only when an image URL is present, so a product without an image ends
     * loading here. The price setup then fills currencyStr and the unit price.
     */
    fun updateProductDetails(foodProduct: FoodProductBO) {
        foodProduct.apply {
            val productName = name
            val productDescription = description
            val productPrice = priceText
            val struckPriceVal = struckPriceText
            val imageUrlVal = imageURL

            uiStateFlow.update {
                it.copy(
                    isLoading = imageURL.isPresent(),
                    imageUrl = imageUrlVal,
                    productName = productName,
                    productDetail = productDescription,
                    productPrice = productPrice,
                    productStruckPrice = struckPriceVal,
                    productData = this
                )
            }

            updatePriceFromProduct(this)
            setItemPrice(this.price)
        }
    }

    fun setTotalPriceFloat(priceFloat: Float) {
        totalPriceState.floatValue = priceFloat
    }

    /**
     * Type 0 sends the radio error, and type 1 sends the "less" warning using minCount. Other
     * types and a null category do nothing; a null name becomes "".
     */
    fun handleOptionCategorySelection(optionCategory: FoodProductOptionCategoryBO?) {
        when (optionCategory?.categoryType
        ) {
            0 -> showOptionCategoryError(optionCategory.name)
            1 -> showOptionCategoryToast(
                optionCategoryName = optionCategory.name ?: "",
                maxCount = optionCategory.maxCount,
                minCount = optionCategory.minCount,
                isLess = true
            )
        }
    }

    fun setRestaurantId(restaurantId: String?) {
        productDetailItem.restaurantId = restaurantId
    }

    fun setRestaurantName(restaurantName: String?) {
        productDetailItem.restaurantName = restaurantName
    }

    /**
     * updatePriceForCount gets the new count (old + 1) before priceFlow is bumped, because it
     * divides by count - 1, the old count. Example: multiplier 2 with showing price 20 calls
     * updatePriceForCount(true, 3), giving 30, and only then is the multiplier set to 3.
     */
    fun increaseProductCount( ) {

        with(productDetailItem) {

            updatePriceForCount(true, priceFlow.value.productCountMultiplier + 1)
            priceTextState.value = getFormattedTotalPrice()

            priceFlow.value = ProductPrice(
                productCountMultiplier = priceFlow.value.productCountMultiplier + 1,
                formattedPrice = getFormattedTotalPrice()
            )

            isIncreaseClicked = true
            // Read after priceFlow was bumped, so subtracting one gives the count from before the
            // increase.
            productCount = priceFlow.value.productCountMultiplier - 1
            sendIncreaseOrDecreaseEvent()

            // Kept in step with the multiplier for the Compose counter.
            quantityState.intValue++

        }

    }

    /**
     * Add path: the basket line id is sent as "", and the address comes from the use case instead
     * of the repository.
     */
    fun addFoodProductToBasket(
        note: String?,
        optionCategories: ArrayList<FoodProductOptionCategoryBO>?,
        isSwitchAllowed: Boolean,
        data: ButtonBO.Data?,
        isFromCart: Boolean,
    ) {
        viewModelScope.launch {
            // The as? cast gives null for any non-Success result, which triggers the food restart
            // and stops the request.
            val address = getDestinationAddressUseCase.execute(Unit) as? Resource.Success<AddressBO?> ?: run {
                this@FoodProductDetailViewModel.onFoodRestartRequired()
                return@launch
            }
            val params = ChangeProductOfFoodOrderUseCase.Param(
                ChangeProductOfFoodOrderBO(
                    restaurantId = productDetailItem.restaurantId,
                    foodOrderProductId = "",
                    foodProductId = productDetailItem.productId,
                    addressId = address.data?.id,
                    count = priceFlow.value.productCountMultiplier,
                    note = note,
                    dpTrackId = configurationRepository.getDeliveryAddress(),
                    selectOptions = buildOptionCategoryParams(optionCategories),
                    switchRestaurantConfirmationData = data,
                    deliveryType = cartPosition,
                    source = source,
                    sourceDetail = sourceDetail
                ),
                adTrackingId
            )
            changeProductOfFoodOrderUseCase.execute(params).collect { result ->
                if (result is Resource.Success<*>) {
                    addRemainingProductsToBasket()
                    sendProductNoteAdded(note)
                    saveEventFlow.emit(true)
                }
            }
        }
    }

    /**
     * Only the count added beyond the starting count is reported. Example: editing a line from 2
     * to 5 reports 3 added; keeping or lowering the count reports nothing.
     */
    fun addRemainingProductsToBasket() {
        val addedItemCount = priceFlow.value.productCountMultiplier - productDetailItem.initialCountMultiplier
        if (addedItemCount > 0) {
            sendAddToCartEvents(
                restaurantId = productDetailItem.restaurantId,
                foodProductId = productDetailItem.productId,
                foodProductName = productDetailItem.productBO?.name,
                addedItemCount = addedItemCount,
                numberOfOptions = countSelectedOptions(productDetailItem.productBO?.optionCategories),
                previousQuantity = productDetailItem.initialCountMultiplier,
                initialProductPrice = productDetailItem.initialProductPrice,
                cuisineId = productDetailItem.productBO?.cuisine,
                source = productDetailItem.funnelStartedFrom,
                restaurantName = productDetailItem.restaurantName
            )
        }
    }

    /**
     * Replaces productDetailItem with a copy, so isOptionSelected reads the new map from then on.
     */
    fun setSelectedOptions(selectedOptions: HashMap<String, HashSet<String>>?) {
        productDetailItem = productDetailItem.copy(selectedOptions = selectedOptions)
    }

    /**
     * Adds the option price times the current multiplier to both the shown price and the Float
     * total. Example: an option of 4 with multiplier 3 adds 12 to each.
     */
    fun increasePriceWithOption(foodProductOption: FoodProductOptionBO) {

        productDetailItem.showingProductPrice += foodProductOption.price.toDouble() * priceFlow.value.productCountMultiplier
        setTotalPriceFloat(getTotalPrice() + (foodProductOption.price * priceFlow.value.productCountMultiplier).toFloat())
        priceTextState.value = getFormattedFloatPrice()

        priceFlow.value = ProductPrice(
            productCountMultiplier = priceFlow.value.productCountMultiplier,
            formattedPrice = getFormattedTotalPrice()
        )

    }

    /**
     * Rescales the shown price and the float total when the count changes; count is the new count.
     * An increase divides the current amount by the old count (count - 1) to get one unit and adds
     * it, so 20.0 for 2 items with count 3 becomes 20 + 20 / 2 = 30. oldPrice and
     * previousPrice keep the amounts from before the change.
     */
    fun updatePriceForCount(increase: Boolean, count: Int) {
        when {
            increase -> {
                productDetailItem.oldPrice = productDetailItem.showingProductPrice
                // Callers of the increase branch must pass a count of at least 2, because count -
                // 1 is the divisor. increaseProductCount always passes the old multiplier plus
                // one.
                productDetailItem.showingProductPrice += productDetailItem.showingProductPrice / (count - 1)
                previousPrice = getTotalPrice()
                setTotalPriceFloat(getTotalPrice() + (getTotalPrice() / (count - 1)) )
            }

            // In the decrease branch, a new count below 1 returns with no change, so oldPrice and
            // previousPrice stay as they were.
            count < 1 -> return
            else -> {
                productDetailItem.oldPrice = productDetailItem.showingProductPrice
                previousPrice = getTotalPrice()

                // In the decrease branch, count is the new count, so one unit is the amount
                // divided by count + 1. Example: 30 for 3 items with new count 2 gives 30 - 10 =
                // 20. The new value is kept only if it is not below the unit price.
                val decreasedPrice = productDetailItem.showingProductPrice - productDetailItem.showingProductPrice / (count + 1)
                if (decreasedPrice >= productDetailItem.initialProductPrice) {
                    productDetailItem.showingProductPrice = decreasedPrice
                }
                // The Float total follows the same rule and the same unit-price limit, each
                // checked on its own, so one value can change while the other stays.
                val decreasedTotal = getTotalPrice() - (getTotalPrice() / (count + 1))
                if (decreasedTotal >= productDetailItem.initialProductPrice) {
                    setTotalPriceFloat(decreasedTotal)
                }
            }
        }
    }

    /**
     * Returns false when the map, the category entry or the option is missing.
     */
    fun isOptionSelected(categoryId: String?, optionId: String?): Boolean {
        return productDetailItem.selectedOptions?.get(categoryId)?.contains(optionId) == true
    }

    /**
     * With no destination address, this prepares the prompt for code -213, emits on
     * destinationMissingFlow from a coroutine and returns false at once, before that emit has run.
     */
    fun checkDestinationAddressExistence(): Boolean {
        if (addressRepository.getDestinationAddress() == null) {
            preparePromptModelByErrorCode(-213)
            viewModelScope.launch {
                destinationMissingFlow.emit(true)
            }
            return false
        }
        return true
    }

    /**
     * Overwrites the Float total with the struck price and refreshes the text from it;
     * showingProductPrice is left unchanged.
     */
    fun setStruckPrice(struckPrice: Float) {

        setTotalPriceFloat(struckPrice)
        priceTextState.value = getFormattedFloatPrice()
    }

    /**
     * Starts a product load only for a product id with no chain ids, and a chain load only for
     * both chain ids with no product id. Any other mix of ids starts no load.
     */
    fun loadProductData() {
        if (productDetailItem.productId != null
            && productDetailItem.chainProductId == null
            && productDetailItem.chainRestaurantId == null) {
                getFoodProductDetail()
        } else if (productDetailItem.chainProductId != null
            && productDetailItem.chainRestaurantId != null
            && productDetailItem.productId == null) {
                getChainProductDetail()
        }
    }

    /**
     * Compares the Float total with the shown Double price, which the paths above update in
     * different ways.
     */
    fun isPriceAboveBase()  = getTotalPrice() > productDetailItem.showingProductPrice

    /**
     * Builds a new map on every call, so callers can add fields without affecting other events.
     */
    fun createBaseParams(): HashMap<BaseParams, Any?> {
        val hashMap = HashMap<BaseParams, Any?>()
        hashMap[CommonParams.ServiceType] = 2
        hashMap[CommonParams.Page] = "Product Detail"
        hashMap[CommonParams.ProductEventFields] = productDetailItem.productBO?.productEventFields
        hashMap[CommonParams.RestaurantId] = productDetailItem.restaurantId
        hashMap[CommonParams.RestaurantName] = productDetailItem.restaurantName
        hashMap[CommonParams.RestaurantFlagName] = restaurantFlags
        hashMap[FoodParams.AvailableDeliveryTypes] = availableDeliveryTypes
        // Source is derived from the funnel through getFunnelSource, while SourceDetail is the
        // shared eventAction value.
        hashMap[CommonParams.Source] = getFunnelSource(productDetailItem.funnelStartedFrom)
        hashMap[CommonParams.SourceDetail] = SegmentRestaurantClickAndDetailUtil.eventAction
        hashMap[CommonParams.ProductPosition] = productPosition
        hashMap[CommonParams.ProductCount] = productCount
        hashMap[FoodParams.ProductCuisine] = productDetailItem.productBO?.cuisine
        return hashMap
    }

    /**
     * Multiplies the total price and the shown product price by the selected product count.
     */
    fun multiplyPriceByCount() {
        // The total is multiplied from its current value, while the shown price is rebuilt from
        // the unit price. Calling this twice therefore multiplies the total twice but sets the
        // same shown price. Example: unit 10, total 10 and multiplier 3 give 30 for both.
        setTotalPriceFloat(getTotalPrice() * priceFlow.value.productCountMultiplier)
        priceTextState.value = getFormattedFloatPrice()
        productDetailItem.showingProductPrice = (productDetailItem.initialProductPrice * priceFlow.value.productCountMultiplier)
        priceFlow.value = ProductPrice(
            productCountMultiplier = priceFlow.value.productCountMultiplier,
            formattedPrice = getFormattedTotalPrice()
        )
    }

    fun decreaseProductCount() {

        // Only a multiplier above 1 is lowered; at 1 the counter is just reset to 1.
        if (priceFlow.value.productCountMultiplier > 1) {

            with(productDetailItem) {

                // Passes the new count (old - 1) before priceFlow is lowered, so
                // updatePriceForCount divides by count + 1, the old count.
                updatePriceForCount(false, priceFlow.value.productCountMultiplier - 1)
                // Unlike the increase path, the text here comes from the Float total.
                priceTextState.value = getFormattedFloatPrice()
                priceFlow.value = ProductPrice(
                    productCountMultiplier = priceFlow.value.productCountMultiplier - 1,
                    formattedPrice = getFormattedTotalPrice()
                )

                isIncreaseClicked = false
                // Read after priceFlow was lowered, so adding one gives the count from before the
                // decrease.
                productCount = priceFlow.value.productCountMultiplier + 1
                sendIncreaseOrDecreaseEvent()
                quantityState.intValue--

            }

        } else {
            quantityState.intValue = 1 // Ensure it doesn't go below 1
        }

    }

    /**
     * Triggers validation in the UI layer by setting validationTrigger to true.
     */
    fun showUiStateError() {
        uiStateFlow.update { it.copy(validationTrigger = true) }
    }

    /**
     * Subtracts the option price times the multiplier from both prices, with no lower limit, and
     * refreshes the text and priceFlow.
     */
    fun decreasePriceWithOption(foodProductOption: FoodProductOptionBO) {

        val multipliedPrice = (foodProductOption.price * priceFlow.value.productCountMultiplier)
        productDetailItem.showingProductPrice -= multipliedPrice
        setTotalPriceFloat((getTotalPrice() - multipliedPrice.toFloat()))
        priceTextState.value = getFormattedFloatPrice()

        priceFlow.value = ProductPrice(
            productCountMultiplier = priceFlow.value.productCountMultiplier,
            formattedPrice = getFormattedTotalPrice()
        )

    }

    /**
     * Builds the selectOptions payload, going two levels deep. Example: category c1 with selected
     * option o1, whose nested category c2 has selected option o2, gives [{optionCategory: c1,
     * options: [{option: o1, selectedOptions: [{optionCategory: c2, options: [{option: o2}]}]}]}].
     * A category with no selected options is left out entirely.
     */
    fun buildOptionCategoryParams(optionCategories: ArrayList<FoodProductOptionCategoryBO>?): ArrayList<HashMap<String, Any?>> {
        val jsonArray = ArrayList<HashMap<String, Any?>>()
        optionCategories?.forEach { foodProductOptionCategoryBO ->
            val categoryRealId = foodProductOptionCategoryBO.id
            var isAnySelected = false
            val options = foodProductOptionCategoryBO.options
            val optionsJsonObject = HashMap<String, Any?>()
            val optionsJsonArray = ArrayList<Any?>()
            options?.forEach { optionBO ->
                val optionRealId = optionBO.id
                val categories = optionBO.optionCategories
                if (optionBO.isSelected) {
                    isAnySelected = true
                    val optionObject = HashMap<String, Any?>().apply {
                        put("option", optionRealId)
                    }
                    // The nested level is built only for a selected option that has at least one
                    // nested category.
                    if (categories != null && categories.size > 0) {
                        val categoryArray = ArrayList<Any?>()
                        categories.forEach { optionCategoryBO ->
                            val realId = optionCategoryBO.id
                            val categoryOptions = optionCategoryBO.options
                            var isAnyInnerOptionSelected = false
                            val optionCategoryObject = HashMap<String, Any?>().apply {
                                put("optionCategory", realId)
                            }
                            val checkBoxOptionsJsonArray = ArrayList<Any?>()
                            categoryOptions?.forEach { optionBO ->
                                val categoryOptionId = optionBO.id
                                if (optionBO.isSelected) {
                                    isAnyInnerOptionSelected = true
                                    val checkBoxOptionJsonObject = HashMap<String, Any?>().apply {
                                        put("option", categoryOptionId)
                                    }
                                    checkBoxOptionsJsonArray.add(checkBoxOptionJsonObject)
                                }
                            }
                            // A nested category joins the payload only if at least one of its
                            // options is selected.
                            if (isAnyInnerOptionSelected) {
                                optionCategoryObject["options"] = checkBoxOptionsJsonArray
                                categoryArray.add(optionCategoryObject)
                            }
                        }
                        // Set whenever the option has nested categories, even if none of them had
                        // a selection, in which case it is an empty list.
                        optionObject["selectedOptions"] = categoryArray
                    }
                    optionsJsonArray.add(optionObject)
                }
            }
            // The top category entry is added only when at least one of its options is selected.
            if (isAnySelected) {
                optionsJsonObject["optionCategory"] = categoryRealId
                optionsJsonObject["options"] = optionsJsonArray
                jsonArray.add(optionsJsonObject)
            }
        }
        return jsonArray
    }

    /**
     * Uses minCount for the "less" text and maxCount otherwise. It replaces "%1$s" with the name
     * and "%1$d" with that count, then sends the text as a product detail error event.
     */
    fun showOptionCategoryToast(optionCategoryName: String, minCount: Int, maxCount: Int, isLess: Boolean) {
        val toastBo = createSelectionWarningToast(isLess)

        val count = if(isLess) minCount else maxCount
        toastBo.message = toastBo.message?.replace("%1\$s", optionCategoryName)?.replace("%1\$d", count.toString())
        sendProductDetailError(toastBo.message)
    }

    /**
     * Reads the Compose float state; setTotalPriceFloat is its only writer.
     */
    fun getTotalPrice(): Float {
        return totalPriceState.floatValue
    }


    // end region

    companion object
}

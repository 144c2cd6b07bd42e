package com.dorvano.food.restaurantdetail

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.toIntOrDefault
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.dorvano.getirfood.domain.model.business.ChangeProductOfFoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RestaurantDetailViewModel(
    private val changeProductOfFoodOrderUseCase: ChangeProductOfFoodOrderUseCase,
    private val destinationAddressUseCase: GetDestinationAddressUseCase,
    private val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    private val fallbackSource: String?,
    private val getCounterStatus: Int?
) : RestaurantDetailBaseViewModel() {

    var selectedDeliveryType: Int? = null

    var amount: Double = 0.0

    var isSelected: Boolean = false

    var restaurantId: String? = null

    var adTrackingId: String? = null

    var restaurantClickedEvent: RestaurantClickedEventBO = RestaurantClickedEventBO()

    var filterSelectedDeliveryType: String? = null

    var isEnabled: Boolean? = null

    var transactionId: String? = null

    var tag: String? = null

    var label: String? = null

    var isActive: Boolean = true

    private var isOrderInProgress: Boolean = false

    private val _restaurantState = MutableStateFlow<Restaurant?>(null)
    /**
     * This is null until a restaurant is set.
     */
    val restaurantState: StateFlow<Restaurant?> = _restaurantState.asStateFlow()

    /**
     * There is no replay, so values emitted while nothing collects are not delivered later.
     */
    private val _booleanEvents = MutableSharedFlow<Boolean>()
    val booleanEvents: SharedFlow<Boolean> = _booleanEvents.asSharedFlow()

    fun getPromoAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[CommonParams.SourceDetail] = "Promo"
        // bannerId takes precedence over promoId. With neither present, only SourceDetail is set.
        if (isPresent(restaurantClickedEvent.bannerId)) {
            params[CommonParams.PromoId] = restaurantClickedEvent.bannerId
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        } else if (isPresent(restaurantClickedEvent.promoId)) {
            params[CommonParams.PromoId] = restaurantClickedEvent.promoId
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return params
    }

    fun initDeliveryTypeFromRestaurant(restaurantData: Restaurant) {
        // Without a DeliveryTypes section the current delivery type is left unchanged.
        val deliveryTypeItem = restaurantData.sectionList
            .filterIsInstance<MainRecyclerViewItem.DeliveryTypes>()
            .getOrNull(0) ?: return

        // A delivery type chosen from the filter wins over the restaurant's own options.
        filterSelectedDeliveryType?.let {
            applySelectedDeliveryType(it.toIntOrDefault())
        } ?: run {
            selectDeliveryType(deliveryTypeItem.deliveryTypeData.deliveryOptions)
        }
    }

    fun getSearchAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        // Position is sent one lower here, so a position of 3 is reported as 2.
        params[CommonParams.Position] = (restaurantClickedEvent.position - 1)
        if (isPresent(fallbackSource) && isPresent(restaurantClickedEvent.searchText)) {
            params[CommonParams.SearchedKeyword] = restaurantClickedEvent.searchText
            params[CommonParams.SearchType] = fallbackSource
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return params
    }

    fun showPromptDialog(prompt: PromptModel) {
        onTriggerPromptFactoryByPromptModel(prompt) { id, actionValue ->
            reloadMenuOnError(this, id, actionValue)
        }
    }

    fun getSlidingAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[CommonParams.Source] = restaurantClickedEvent.source
        params[CommonParams.SourceDetail] = restaurantClickedEvent.preSource
        return params
    }

    fun getDashboardBottomsheetParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[FoodParams.RestaurantClickEventFields] =
            restaurantClickedEvent.restaurantClickEventFields
        params[FoodParams.CounterStatus] = getCounterStatus
        return params
    }

    fun getViewAllAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[CommonParams.SourceDetail] = "Dashboard"
        if (isPresent(restaurantClickedEvent.preSource)) {
            params[CommonParams.List] = restaurantClickedEvent.preSource
            params[FoodParams.SlidingView] = "Listing"
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return params
    }

    /**
     * Quantities of all lines with the same product are summed, and a null count adds 0. Lines
     * with counts 2 and 1 for the same product give 3, and lines with a null product are grouped
     * under a null key. Returns null when products is null, and an empty map when it is empty.
     */
    fun countProductsByName(foodOrders: FoodOrderBO): Map<String?, Int>? {
        return foodOrders.products
            ?.groupBy { it?.product }
            ?.mapValues { entry ->
                entry.value.sumOf { productsBO ->
                    productsBO?.count ?: 0
                }
            }
    }

    fun confirmRestaurantSwitch(
        responseEvent: ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation,
        product: Product?,
        listIndex: Int
    ) {
        // The product and list index are passed on so the confirmation callback can act on the
        // product that triggered the switch.
        onTriggerPromptFactoryByPromptModel(responseEvent.prompt) { id, actionValue ->
            onRestaurantSwitchConfirmed(this, responseEvent, product, listIndex, id, actionValue)
        }
    }

    suspend fun changeProductOfOrder(
        product: Product,
        currentDestinationAddress: AddressBO,
        switchRestaurantConfirmationData: ButtonBO.Data?
    ) = changeProductOfFoodOrderUseCase.execute(
        ChangeProductOfFoodOrderUseCase.Param(
            ChangeProductOfFoodOrderBO(
                restaurantId = restaurantId,
                null,
                productId = product.id,
                clientAddressId = currentDestinationAddress.id,
                count = 1,
                null,
                deviceId = configurationRepository.getClientId(),
                null,
                switchRestaurantConfirmationData = switchRestaurantConfirmationData,
                deliveryTransportationTypeSelected = selectedDeliveryType,
                source = restaurantClickedEvent.source,
                preSource = restaurantClickedEvent.preSource
            ), adTrackingId
        )
    )

    fun selectRestaurant(id: String) {
        restaurantId = id
        // Cleared so the ad tracking id that belongs to the previous restaurant is not sent with
        // orders for the newly selected one.
        adTrackingId = null
        SegmentRestaurantClickAndDetailUtil.trackClosedRestaurantSheet()
        fetchRestaurantDetail()
    }

    fun buildRestaurantClickParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[CommonParams.ServiceType] = 2

        val segmentUtil = SegmentRestaurantClickAndDetailUtil
        if (isPresent(segmentUtil.getEventAction)) {
            params[CommonParams.SourceDetail] = segmentUtil.getEventAction
        }

        if (isPresent(segmentUtil.getEventCategory)) {
            params[CommonParams.Source] = segmentUtil.getEventCategory
            // The transaction id is attached only when the event category is search.
            if (segmentUtil.getEventCategory?.contentEquals(RestaurantDetailAnalyticsHelper.Source.SEARCH.value) == true) {
                params[CommonParams.TransactionId] = transactionId
            }
        }

        params[CommonParams.Position] = restaurantClickedEvent.position
        params[CommonParams.RestaurantId] = restaurantId
        // Reported as "Open" only when restaurantStatus is 0 and closedText is absent. Any other
        // status is "Closed". Before a restaurant is loaded, restaurantState is null, so a status
        // of 0 reports "Open".
        params[CommonParams.RestaurantStatus] =
            if (restaurantClickedEvent.restaurantStatus == 0) {
                if (!isPresent(restaurantState.value?.closedText)) {
                    "Open"
                } else {
                    "Closed"
                }
            } else {
                "Closed"
            }

        if (isPresent(restaurantClickedEvent.cuisineSource)) {
            params[CommonParams.CuisineSource] =
                restaurantClickedEvent.cuisineSource
        }

        // Runs after the common keys are set, so a branch overwrites any shared key. For "Search",
        // Position becomes position - 1, and for "Promo Detail", SourceDetail becomes "Promo". A
        // source not listed adds nothing, and an empty source gets the dashboard params.
        when (restaurantClickedEvent.source) {

            "Search" -> {
                params.putAll(getSearchAnalyticsParams())
            }

            "Promo Detail" -> {
                params.putAll(getPromoAnalyticsParams())
            }

            "Sliding" -> {
                params.putAll(getSlidingAnalyticsParams())
            }

            "" -> {
                params.putAll(buildDashboardParams())
            }

            "Favorites" -> {
                params.putAll(buildProfileParams())
            }

            "Dashboard Bottomsheet" -> {
                params.putAll(getDashboardBottomsheetParams())
            }

            "Dashboard" -> {
                params.putAll(buildPreSourceParams())
            }

            "Recommended List" -> {
                params.putAll(buildRecommendationParams())
            }

            "Banner" -> {
                params.putAll(buildBannerClickParams())
            }

            "Loyalty" -> {
                params.putAll(buildLoyaltyParams())
            }

            "Previous Orders Page" -> {
                params.putAll(buildNavigationParams())
            }

            "ViewAll" -> {
                params.putAll(getViewAllAnalyticsParams())
            }
        }

        return params
    }

    fun currentBasketControl(product: Product, listIndex: Int) {
        // Set to true for the add flow and to false in decreaseProduct, so it reflects which of
        // the two ran last.
        isActive = true
        // The task starts before the address lookup, so the measured time includes it.
        initTaskTracker(FoodFirebaseTTIConfig.FoodAddToBasketPage())
        startTask("food-add-to-basket")

        viewModelScope.launch {
            val addressResult = destinationAddressUseCase.execute(Unit) as Resource.Success<AddressBO?>
            addressResult.data?.let { address ->
                addProductToBasket(product, listIndex, address)
            } ?: run {
                // No destination address: the positive button leads to the address screen
                preparePromptModelByErrorCode(-213) { index, _ ->
                    if (index == 0) routeToAddress()
                }
            }
        }
    }

    fun getIsOrderInProgress(): Boolean = isOrderInProgress

    fun decreaseProduct(product: Product, listIndex: Int) {
        // Marks the decrease flow, as opposed to currentBasketControl, which sets this to true.
        isActive = false
        viewModelScope.launch {
            val address = (destinationAddressUseCase.execute(Unit) as Resource.Success<AddressBO?>).data
            // Same handling as in currentBasketControl: without an address, the positive button
            // leads to the address screen and nothing is changed in the basket.
            if (address == null) {
                preparePromptModelByErrorCode(-213) { index, _ ->
                    if (index == 0) routeToAddress()
                }
                return@launch
            }

            val foodOrders = (currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            val productGroup = foodOrders?.products
                ?.filter { it?.realId == product.id }

            // Only a single matching basket line is decremented in place, keeping its line id,
            // options and note; with several lines for the same product the right one can't be
            // chosen here, so the basket screen opens instead. An empty match list or a missing
            // order does nothing.
            if (productGroup != null) {
                if (productGroup.size == 1) {
                    productGroup.firstOrNull()?.let { productOrder ->
                        addProductToBasket(
                            product,
                            listIndex,
                            address,
                            productOrder.count - 1,
                            productOrder.id,
                            buildOptionCategoryMaps(productOrder.optionCategories),
                            productOrder.note
                        )
                    }
                } else {
                    routeToBasket("Restaurant Menu Decrease Button")
                }
            }
        }
    }

    fun isFeedbackAvailable(
        supportFragmentManager: FragmentManager,
        onReportSuccess: (String) -> Unit
    ) {
        viewModelScope.launch {
            val isAvailableDeferred = async {
                observeIsFeedbackAvailable()
            }

            // The feedback sheet is shown only when feedback is available; otherwise nothing
            // happens.
            if (isAvailableDeferred.await()) {
                getFeedbackNavigation().show(supportFragmentManager, onReportSuccess)
            }
        }
    }

    // 0 is the positive button, 1 the negative one
    fun getPromptButtonData(prompt: PromptModel, clickableType: Int): ButtonBO.Data? {
        // Any other clickableType yields null, as does a prompt without a dialog or without that
        // button.
        return when (clickableType) {
            0 -> prompt.dialog?.positiveButton?.data
            1 -> prompt.dialog?.negativeButton?.data
            else -> null
        }
    }
}

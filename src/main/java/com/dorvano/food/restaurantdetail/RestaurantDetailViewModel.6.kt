package com.dorvano.food.restaurantdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData
import com.dorvano.food.restaurantdetail.common.model.PaymentOptions
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.common.model.WorkingHours
import com.dorvano.food.restaurantdetail.mapper.AboutUIMapper
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RestaurantDetailViewModel(
    val destinationAddressUseCase: GetDestinationAddressUseCase,
    val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    val updateCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    val analyticsHelper: RestaurantDetailAnalyticsHelper,
    val aboutUIMapper: AboutUIMapper
) : RestaurantDetailBaseViewModel() {

    private val counterStatus: Int? = null

    private val restaurantState = MutableStateFlow<Restaurant?>(null)
    /**
     * With no replay, a value emitted while nothing is collecting is lost. Collectors must
     * subscribe before the event fires.
     */
    private val destinationFlow = MutableSharedFlow<Destination>()
    private val clearCacheFlow = MutableSharedFlow<FoodBaseActivityEvent>()
    private val _productUpdateState = MutableSharedFlow<Product>()
    /**
     * Holds (position, flag, productId) and starts as (null, false, null). As a StateFlow it
     * conflates equal values, so emitting the same triple twice notifies collectors only once.
     */
    private val productChangedFlow = MutableStateFlow<Triple<Int?, Boolean, String?>>(Triple(null, false, null))
    private val minBasketBarEvent = MutableSharedFlow<MinBasketBarData>()
    private val isRestaurantOpen = MutableSharedFlow<UpdateRestaurantMenuData>()
    private val _showError = MutableSharedFlow<Boolean>()
    private val reportClickEvent = MutableSharedFlow<Boolean>()
    /**
     * restaurantId must be assigned before the share or report events are sent. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var restaurantId: String
    private lateinit var restaurantClickedEvent: RestaurantClickedEventBO
    private var basketQuantity = 0

    lateinit var fallbackSource: String
    lateinit var sourceName: String
    lateinit var deliveryTypeLabel: String
    lateinit var adTrackingId: String
    lateinit var pendingProductNote: String
    lateinit var feedbackNavigation: FeedbackNavigation

    val destination: SharedFlow<Destination> = destinationFlow

    val activityEventFlow: SharedFlow<FoodBaseActivityEvent>
        get() = clearCacheFlow

    val restaurant: StateFlow<Restaurant?>
        get() = restaurantState

    val onUpdateProductFlow = _productUpdateState

    val mainProductChangedFlow = productChangedFlow

    val updateMinBasketBar = minBasketBarEvent

    val updateRestaurantMenu: SharedFlow<UpdateRestaurantMenuData>
        get() = isRestaurantOpen

    val limitCounterStatus: Int?
        get() = counterStatus

    val showErrorFlow: SharedFlow<Boolean> = _showError

    val afterReportClicked = reportClickEvent

    suspend fun getCurrentDestinationAddress(): AddressBO? {
        // Any result other than Success, including an error, is reported as null.
        val result = destinationAddressUseCase(Unit)
        return if (result is Resource.Success) result.data else null
    }

    fun setBasketQuantity(value: Int) {
        basketQuantity = value
    }

    suspend fun loadCurrentOrder(): FoodOrderBO? {
        // Any result other than Success is reported as null, which callers treat as no current
        // order.
        val result = currentFoodOrderUseCase(Unit)
        return if (result is Resource.Success) result.data else null
    }

    fun mapPaymentOptions(paymentOptions: PaymentOptions): RestaurantAboutPaymentOptionsBO {
        return aboutUIMapper.mapPaymentOptions(paymentOptions)
    }

    fun sendShareEvent() {
        analyticsHelper.sendTrackEvent(
            proxyEvent = FoodEvents.ShareClicked,
            restaurantId = arrayOf(CommonParams.RestaurantId to restaurantId)
        )
    }

    fun extractProductTrackingId(
        order: FoodOrderBO?,
        foodProductId: String,
        productRemovedPosition: Int
    ): Int {
        // Returns a 1-based position. If the product is not in the order, or the order is null,
        // the removed position is used instead. For example, a match at index 2 gives 3, and no
        // match with a removed position of 4 gives 5.
        val productIndex = order?.products?.indexOfFirst { (it?.realId == foodProductId) } ?: -1
        return if (productIndex == -1) {
            productRemovedPosition + 1
        } else {
            productIndex + 1
        }
    }

    fun mapWorkingHours(workingHours: WorkingHours): RestaurantAboutWorkingHoursBO {
        return aboutUIMapper.mapWorkingHours(workingHours)
    }

    fun showLoyalty(campaignBO: CampaignBO?) {
        viewModelScope.launch {
            showLoyaltyRoutine(campaignBO, this@RestaurantDetailViewModel)
        }
    }

    fun loadUpdate() {
        viewModelScope.launch {
            val products = loadCurrentOrder()
            // A null order or a null product list is treated as an empty basket, and the counts
            // are cleared.
            if (products?.products != null) {
                updateBasketInSection(products)
            } else {
                clearProductCount()
            }
        }
    }

    fun produceCurrentFoodOrderResult(product: Product, approve: ButtonBO.Data, position: Int) {
        viewModelScope.launch {
            val address = getCurrentDestinationAddress()
            // Without a destination address, a restart is requested and the order is not changed.
            if (address == null) {
                emitFoodRestartRequired()
                return@launch
            }
            changeProductOfOrder(product, address, approve).collect(UpdateBasketFoodProductCollector(this@RestaurantDetailViewModel, product, position))
        }
    }

    suspend fun updateBasketProduct(
        product: Product,
        event: ResponseEventChangeProductOfFoodOrder.Success,
        position: Int
    ) {
        // basketCount comes from the last setBasketQuantity call. It is 0 if that call never
        // happened.
        val newProduct = product.copy(basketCount = basketQuantity, sectionIndex = position)
        _productUpdateState.emit(newProduct)
        val restaurantOrderData = event.data.foodOrder
        updateCurrentOrderUseCase.invoke(restaurantOrderData)
        notifyFoodOrderChanged(101)
        // loadUpdate starts its own coroutine, so the emits below run before the basket reload
        // finishes.
        loadUpdate()
        isRestaurantOpen.emit(
            UpdateRestaurantMenuData(
                event.eventFields,
                event.minBasketBarData
            )
        )
        productChangedFlow.emit(Triple(position, false, product.id))
    }

    fun getRestaurantClickedEvent(): RestaurantClickedEventBO {
        return restaurantClickedEvent
    }

    suspend fun updateBasketInSection(productsData: FoodOrderBO) {
        // If the restaurant has not been loaded yet, the basket counts are not applied.
        restaurantState.value?.sectionList?.let {
            val map = getSummedProducts(productsData)
            updateCategories(it, map)
        }
    }

    fun setStatus(status: Boolean, id: String) {
        restaurantState.apply {
            // The update is atomic. A null restaurant stays null, and only isFavorite changes.
            update {
                it?.copy(isFavorite = status)
            }
        }
        // Only adding to favourites is tracked. Removal sends no event.
        if (status) {
            trackAddedToWishlist(id)
        }
    }

    fun sendReportClickedEvent() {
        analyticsHelper.sendTrackEvent(
            proxyEvent = CommonEvents.ReportClicked,
            source = RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            restaurantId = arrayOf(CommonParams.RestaurantId to restaurantId)
        )
    }

    fun updateMinBasketBar(minBasketBar: FoodProgressBar?) {
        // A null bar emits nothing, so the current bar stays as it is.
        if (minBasketBar == null) return
        viewModelScope.launch {
            minBasketBarEvent.emit(
                MinBasketBarData(
                    minBasketBar.mainColorHex,
                    minBasketBar.subColorHex,
                    minBasketBar.percentageValue,
                    minBasketBar.messageText,
                    minBasketBar.amountText,
                    minBasketBar.iconUrl
                )
            )
        }
    }

    suspend fun postReportClickedEvent() {
        viewModelScope.launch {
            reportClickEvent.emit(true)
        }
    }
}

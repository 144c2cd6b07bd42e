package com.dorvano.food.restaurantdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.domain.usecases.common.CheckNotificationUseCase
import com.dorvano.food.domain.usecases.common.GetDestinationAddressUseCase
import com.dorvano.food.domain.usecases.foodOrder.ChangeProductOfFoodOrderUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantMenuUseCase
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.food.restaurantdetail.analytics.RestaurantDetailAnalyticsHelper
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.domain.usecase.GetRestaurantDetailUseCase
import com.dorvano.food.restaurantdetail.domain.usecase.GetRestaurantPreviousOrdersUseCase
import com.dorvano.food.restaurantdetail.domain.usecase.PostRestaurantDetailReorderUseCase
import com.dorvano.food.restaurantdetail.mapper.AboutUIMapper
import com.dorvano.food.restaurantdetail.mapper.AdditionalInfoUIMapper
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RestaurantDetailViewModel @AssistedInject constructor(
    @Assisted("restaurantId") private var restaurantId: String?,
    @Assisted("restaurantSlug") private val restaurantSlug: String?,
    @Assisted("adTrackingId") private var adTrackingId: String?,
    @Assisted("openFromSource") private val sourceName: String,
    @Assisted("openFromListPosition") private val sourcePosition: String,
    @Assisted("extraEventParameters") private var eventParameters: RestaurantClickedEventBO,
    @Assisted("preSource") private val preSourceName: String,
    @Assisted("selectedDeliveryType") private var filterSelectedDeliveryType: String?,
    @Assisted("searchKeywordId") private val searchKeywordText: String?,
    @Assisted("productId") private val productId: String?,
    @Assisted("foodFunnelStartedFrom") private val funnelStartedFrom: String?,
    @Assisted("counter_status") private val counterStatus: Int?,
    @Assisted("openProductDetail") private var openProductDetail: Boolean?,
    @Assisted("searchTransactionId") private var searchTransactionId: String?,
    @Assisted("restaurantName") private var restaurantName: String?,
    @Assisted("terminalNo") private var terminalNo: String?,
    private val changeProductOfFoodOrderUseCase: ChangeProductOfFoodOrderUseCase,
    private val destinationAddressUseCase: GetDestinationAddressUseCase,
    private val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    private val setCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    private val checkNotificationUseCase: CheckNotificationUseCase,
    private val analyticsHelper: RestaurantDetailAnalyticsHelper,
    private val analyticsHelperFB: AnalyticsHelper,
    private val getRestaurantDetail: GetRestaurantDetailUseCase,
    private val getRestaurantPreviousOrders: GetRestaurantPreviousOrdersUseCase,
    private val postRestaurantDetailReorder: PostRestaurantDetailReorderUseCase,
    private val getRestaurantMenuUseCase: FoodGetRestaurantMenuUseCase,
    private val aboutUIMapper: AboutUIMapper,
    private val additionalInfoUIMapper: AdditionalInfoUIMapper,
    private val orderAnalytics: OrderAnalytics,
    private val trackAnalytics: TrackAnalytics
) : RestaurantDetailBaseViewModel() {

    private var isMenuLoaded: Boolean = false

    private var selectedCategoryId: String? = null

    private var isFirstLoad = true

    // Null until the first Resource is set, so collectors can tell "not requested yet" apart from
    // loading, success and error.
    private val restaurantState = MutableStateFlow<Resource<AboutUI>?>(null)
    val restaurantStateFlow = restaurantState.asStateFlow()

    private val itemsState = MutableStateFlow<Resource<List<Product>>?>(null)
    val itemsStateFlow = itemsState.asStateFlow()

    private val refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    private val destinationFlow = MutableSharedFlow<Resource<AddressBO>>()
    val destinationState = destinationFlow.asSharedFlow()

    private val basketEvents = MutableSharedFlow<BasketViewModel.ResponseEventSubmit>()

    private val activityEvents = MutableSharedFlow<FoodBaseActivityEvent>()

    private val navigationEvents = MutableSharedFlow<String?>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    private val productUpdates = MutableSharedFlow<Unit>()
    val productUpdatesFlow = productUpdates.asSharedFlow()

    private val dialogEvents = MutableSharedFlow<DialogBO?>()
    val dialogEventsFlow = dialogEvents.asSharedFlow()

    private val reorderItemsFlow = MutableSharedFlow<Resource<RestaurantReorderBakeMixedProductsBO>>()
    val reorderItemsFlowState = reorderItemsFlow.asSharedFlow()

    // Starts as (null, false, null) so collectors get a value before any basket item is loaded.
    private val basketItemState = MutableStateFlow(Triple<Resource<FoodProductPriceOptionsBO>?, Boolean, String?>(null, false, null))
    val basketItemStateFlow = basketItemState.asStateFlow()

    // A one-slot buffer lets an emit finish without suspending while a collector is still handling
    // the previous value. With no collector, SharedFlow drops the value.
    private val loadingEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val showLoading = loadingEvents.asSharedFlow()

    private val errorEvents = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    val showError = errorEvents.asSharedFlow()

    private val retryEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val retryEvent = retryEvents.asSharedFlow()

    private val messageEvents = MutableSharedFlow<Pair<Int?, Pair<String, String?>>>(extraBufferCapacity = 1)
    val showMessage = messageEvents.asSharedFlow()

    private val closeEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private val reorderEvents = MutableSharedFlow<Unit>()
    val reorderEventsFlow = reorderEvents.asSharedFlow()

    private val productEvents = MutableSharedFlow<BasketCustomizationObject.ProductWithOptions>()
    val productEventsFlow = productEvents

    private val menuState = MutableStateFlow<List<ProductItemUIType>>(emptyList())
    val menuStateFlow = menuState.asStateFlow()

    private val moreOptionEvents = MutableSharedFlow<Unit>()
    val moreOptionEventsFlow = moreOptionEvents.asSharedFlow()

    private var additionalDeliveryInfo: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null

    private var selectedTabPosition: Int = 0

    private var pendingScrollPosition: Int? = null

    var basketDiscountPrice: Double = 0.0

    private var isReorderAvailable: Boolean = false

    lateinit var feedbackNavigation: FeedbackNavigation

    private var basketUpdating = true

    private var menuCategories: List<Any> = emptyList()

    private var previousOrders: List<Any> = emptyList()

    init {
        // Runs at construction, before any loading starts, so the tracker is running for
        // everything this view model fetches.
        initTaskTracker(FoodFirebaseTTIConfig.FoodRestaurantDetailPage())
    }

    // Falls back to an empty order when the current order has no data.
    @Suppress("UNCHECKED_CAST")
    private suspend fun getCurrentFoodOrder(): FoodOrderBO {
        var currentOrder = FoodOrderBO()
        // The result is cast straight to Resource.Success, so any other Resource subtype fails
        // here. Null data keeps the empty FoodOrderBO.
        val result = currentFoodOrderUseCase(Unit) as Resource.Success<FoodOrderBO?>
        result.data?.let {
            currentOrder = it
        }
        return currentOrder
    }

    private fun notifyFoodOrderChanged(pageId: Int) {
        // Launched because activityEvents has no buffer, so emit suspends until every collector
        // takes the event. The launch keeps the caller from suspending.
        viewModelScope.launch {
            activityEvents.emit(FoodBaseActivityEvent.OnFoodOrderChanged(pageId))
        }
    }

    private fun onRestaurantSwitchConfirmed(
        responseEventChangeProductOfFoodOrder: ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation,
        product: Product,
        quantity: Int,
        callerId: Int,
        tag: String
    ) {
        // The basket changes only when the prompt yields button data for callerId. A null result
        // leaves the basket untouched.
        getPromptButtonData(responseEventChangeProductOfFoodOrder.prompt, callerId)?.let {
            updateBasketFoodProduct(product, it, quantity)
        }
    }

    private fun onRestaurantClosedChoice(
        id: Int,
        tag: String
    ) {
        // Only choice id 0 emits a close event. Any other id does nothing.
        if (id == 0) {
            viewModelScope.launch {
                closeEvents.emit(true)
            }
        }
    }

    private fun handleRestaurantClosedError(description: PromptModel) {
        onTriggerPromptFactoryByPromptModel(description) { id, tag ->
            onRestaurantClosedChoice(id, tag)
        }
    }

    private fun reloadMenuOnError(
        id: Int,
        tag: String
    ) {
        emitFoodRestartRequired()
    }

    private fun onLoadMoreOptionsClicked() {
        trackReportClicked()
        viewModelScope.launch {
            moreOptionEvents.emit(Unit)
        }
    }

    private fun refreshRestaurantAndMenu() {
        // Tracking comes before routing so the click is recorded even if routing leaves the page.
        trackShareClicked()
        routeShareLink()
    }

    private fun refreshAfterConfirm() {
        routeToAbout()
    }

    // Converts the selected option categories, with their nested selections, into plain maps.
    private fun buildOptionCategoryMaps(optionCategories: ArrayList<FoodProductOptionCategoryBO>?): ArrayList<HashMap<String, *>> {
        val optionCategoryMaps = ArrayList<HashMap<String, *>>()
        optionCategories?.forEach {
            val categoryMap = HashMap<String, Any?>()
            val optionMaps = ArrayList<HashMap<String, Any?>>()
            it.options?.forEach { options ->
                val om = HashMap<String, Any?>()
                options.option?.let {
                    om["option"] = options.option
                }
                options.optionCategories?.let { nestedCategories ->
                    if (nestedCategories.size > 0) {
                        val selectedOptions = ArrayList<HashMap<String, *>>()
                        nestedCategories.forEach { nestedCategory ->
                            val optionOptions = HashMap<String, Any?>()
                            val optionOptionsArrays = ArrayList<HashMap<String, Any?>>()
                            nestedCategory.options?.forEach { optionCategoryOption ->
                                optionCategoryOption.option?.let {
                                    val selectedOptionMap = HashMap<String, Any?>()
                                    selectedOptionMap["option"] = optionCategoryOption.option
                                    optionOptionsArrays += selectedOptionMap
                                }
                            }
                            optionOptions["optionCategory"] = nestedCategory.optionCategory
                            optionOptions["options"] = optionOptionsArrays
                            selectedOptions += optionOptions
                        }
                        om["selectedOptions"] = selectedOptions
                    }
                }
                optionMaps += om
            }
            categoryMap["optionCategory"] = it.optionCategory
            categoryMap["options"] = optionMaps
            optionCategoryMaps += categoryMap
        }
        return optionCategoryMaps
    }

    private fun fetchIfKeywordPresent() {
        // Search history is saved only when a search keyword was passed in.
        if (searchKeywordText.isPresent()) {
            saveSearchHistory()
        }
    }
}

/*
 * Drives the restaurant detail screen: it loads the restaurant, its menu and previous orders
 * through use cases whose result flows are collected by collector objects holding this view model,
 * keeps the loaded restaurant in restaurantState, and turns user actions into events on shared
 * flows that the screen observes. Basket changes go through the change-product use case, and each
 * response event goes to success handling, to a prompt, or to a prompt built from an error code.
 * Restaurant-switch and closed-restaurant prompts feed the chosen button back into another
 * request, a close event or a restart event. Navigation is emitted as Destination values on three
 * separate shared flows, and most route methods do nothing until restaurantState holds a
 * restaurant. Analytics and basket methods read the lateinit restaurantClickedEvent, so
 * setRestaurantClickEvent must run first, and some parameter builders also rewrite its source or
 * position.
 */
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
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.ReorderResponse
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.getirfood.domain.model.business.RestaurantMenuRequestModel
import androidx.lifecycle.SavedStateHandle
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.ReorderClosedAction
import com.dorvano.analytics.constants.ReorderClosedActionButtonName
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.food.restaurantdetail.menu.createMockReorderItems
import com.dorvano.getirfood.domain.model.business.RestaurantItemBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.restaurantdetail.model.OptionItem
import com.dorvano.getirfood.domain.model.business.ChangeProductOfFoodOrderBO
import androidx.fragment.app.FragmentManager
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonlibrary.extensions.toIntOrDefault
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import kotlinx.coroutines.async
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData
import com.dorvano.food.restaurantdetail.common.model.PaymentOptions
import com.dorvano.food.restaurantdetail.common.model.WorkingHours
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import kotlinx.coroutines.flow.update
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.commonlibrary.extensions.toJson2
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.common.model.formatProductReorder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.food.restaurantdetail.common.model.About
import com.dorvano.food.restaurantdetail.model.RouteAboutUIModel
import com.dorvano.food.restaurantdetail.model.RouteProductDetailUIModel
import com.dorvano.food.restaurantdetail.viewholder.DeliveryType
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import dagger.assisted.AssistedFactory

/**
 * Values from the navigation arguments arrive as assisted parameters through Factory, while use
 * cases, mappers and analytics helpers come from the dependency graph. restaurantId, adTrackingId,
 * eventParameters, openProductDetail, searchTransactionId, restaurantName, terminalNo and
 * filterSelectedDeliveryType are vars. selectRestaurant reassigns restaurantId and adTrackingId,
 * and the getter aliases further down read the current values on each access.
 */
class RestaurantDetailViewModel @AssistedInject constructor(
    @Assisted("restaurantId") private var restaurantId: String?,
    @Assisted("restaurantSlug") private val restaurantSlug: String?,
    @Assisted("adTrackingId") private var adTrackingId: String?,
    @Assisted("openFromSource") private val sourceName: String,
    @Assisted("openFromListPosition") private val sourcePosition: String,
    @Assisted("extraEventParameters") private var eventParameters: RestaurantClickedEventBO,
    @Assisted("preSource") private val preSourceName: String,
    @Assisted("selectedDeliveryType") internal var filterSelectedDeliveryType: String?,
    @Assisted("searchKeywordId") private val searchKeywordText: String?,
    @Assisted("productId") internal val productId: String?,
    @Assisted("foodFunnelStartedFrom") private val funnelStartedFrom: String?,
    @Assisted("counter_status") private val counterStatus: Int?,
    @Assisted("openProductDetail") private var openProductDetail: Boolean?,
    @Assisted("searchTransactionId") private var searchTransactionId: String?,
    @Assisted("restaurantName") private var restaurantName: String?,
    @Assisted("terminalNo") private var terminalNo: String?,
    private val changeProductOfFoodOrderUseCase: ChangeProductOfFoodOrderUseCase,
    val destinationAddressUseCase: GetDestinationAddressUseCase,
    val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    private val setCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    internal val checkNotificationUseCase: CheckNotificationUseCase,
    val analyticsHelper: RestaurantDetailAnalyticsHelper,
    private val analyticsHelperFB: AnalyticsHelper,
    private val getRestaurantDetail: GetRestaurantDetailUseCase,
    private val getRestaurantPreviousOrders: GetRestaurantPreviousOrdersUseCase,
    private val postRestaurantDetailReorder: PostRestaurantDetailReorderUseCase,
    private val getRestaurantMenuUseCase: FoodGetRestaurantMenuUseCase,
    val aboutUIMapper: AboutUIMapper,
    internal val additionalInfoUIMapper: AdditionalInfoUIMapper,
    internal val orderAnalytics: OrderAnalytics,
    internal val trackAnalytics: TrackAnalytics
) : RestaurantDetailBaseViewModel() {

    private var isMenuLoaded: Boolean = false

    private var selectedCategoryId: String? = null

    private var isFirstLoad = true

    // Holds the loaded restaurant and starts as null. routeShareLink, routeToBasket, routeToAbout,
    // routeRating, routeToProductDetail and updateBasketInSection all do nothing while it is still
    // null, and setStatus changes only its isFavorite field through update.
    val restaurantState = MutableStateFlow<Resource<AboutUI>?>(null)
    val restaurantStateFlow = restaurantState.asStateFlow()

    // Menu products wrapped in a Resource; null means nothing has been published yet.
    val itemsState = MutableStateFlow<Resource<List<Product>>?>(null)
    val itemsStateFlow = itemsState.asStateFlow()

    internal val refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventsFlow = refreshEvents.asSharedFlow()

    // Public mutable flow. Among the route methods here, only routeRating emits into it, and
    // destination exposes it read-only. The other destinations go to destinationSharedFlow or
    // _destinationFlow, so a screen collecting only one of these flows sees only that subset.
    val destinationFlow = MutableSharedFlow<Resource<AddressBO>>()
    val destinationState = destinationFlow.asSharedFlow()

    val basketEvents = MutableSharedFlow<BasketViewModel.ResponseEventSubmit>()

    private val activityEvents = MutableSharedFlow<FoodBaseActivityEvent>()

    val navigationEvents = MutableSharedFlow<String?>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    internal val productUpdates = MutableSharedFlow<Unit>()
    val productUpdatesFlow = productUpdates.asSharedFlow()

    // Receives product lists. updateProductList emits the growing list after each product, and
    // resetAndEmitProductList emits the list with every count set to zero.
    private val dialogEvents = MutableSharedFlow<DialogBO?>()
    val dialogEventsFlow = dialogEvents.asSharedFlow()

    // Reorder suggestions; getRestaurantPreviousOrdersMock fills it with generated mock items.
    internal val reorderItemsFlow = MutableSharedFlow<Resource<RestaurantReorderBakeMixedProductsBO>>()
    val reorderItemsFlowState = reorderItemsFlow.asSharedFlow()

    // Starts as (null, false, null), so collectors get a value before any basket price options are
    // loaded.
    internal val basketItemState = MutableStateFlow(Triple<Resource<FoodProductPriceOptionsBO>?, Boolean, String?>(null, false, null))
    val basketItemStateFlow = basketItemState.asStateFlow()

    // The extra buffer slot lets tryEmit succeed, and emit return at once, while a collector is
    // one value behind. With no collector and no replay, emitted values are dropped.
    internal val loadingEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val showLoading = loadingEvents.asSharedFlow()

    internal val errorEvents = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    val showError = errorEvents.asSharedFlow()

    internal val retryEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val retryEvent = retryEvents.asSharedFlow()

    // scrollToProductIfNeeded emits here the index of the matched row in the full item list,
    // together with that row.
    val messageEvents = MutableSharedFlow<Pair<Int?, Pair<String, String?>>>(extraBufferCapacity = 1)
    val showMessage = messageEvents.asSharedFlow()

    // Receives true when the user picks the first button of the restaurant-closed prompt.
    internal val closeEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    internal val reorderEvents = MutableSharedFlow<Unit>()
    val reorderEventsFlow = reorderEvents.asSharedFlow()

    internal val productEvents = MutableSharedFlow<BasketCustomizationObject.ProductWithOptions>()
    val productEventsFlow = productEvents

    val menuState = MutableStateFlow<List<ProductItemUIType>>(emptyList())
    val menuStateFlow = menuState.asStateFlow()

    private val moreOptionEvents = MutableSharedFlow<Unit>()
    val moreOptionEventsFlow = moreOptionEvents.asSharedFlow()

    // Passed unchanged to the additional-info bottom sheet by routeToAdditionalInfoSheet, so the
    // sheet gets null until this is set.
    internal var additionalDeliveryInfo: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null

    private var selectedTabPosition: Int = 0

    private var pendingScrollPosition: Int? = null

    var basketDiscountPrice: Double = 0.0

    private var isReorderAvailable: Boolean = false

    // Field-injected, and also replaceable through setFeedbackNavigation. Reading it before either
    // has happened throws UninitializedPropertyAccessException.
    @Inject lateinit var feedbackNavigation: FeedbackNavigation

    // Gate for addProductToBasket. While it is false, that method returns before showing loading
    // or sending a request; setBasketUpdating flips it.
    private var basketUpdating = true

    private var menuCategories: List<Any> = emptyList()

    internal var previousOrders: List<Any> = emptyList()

    // Sets up the detail-page tracker so that the startTask call in fetchRestaurantDetail has a
    // tracker. currentBasketControl calls initTaskTracker again, with the add-to-basket config,
    // before its own startTask.
    init {
        initTaskTracker(FoodFirebaseTTIConfig.FoodRestaurantDetailPage())
    }

    // Falls back to an empty order when the current order has no data.
    @Suppress("UNCHECKED_CAST")
    internal suspend fun getCurrentFoodOrder(): FoodOrderBO {
        var currentOrder = FoodOrderBO()
        // The result is cast straight to Resource.Success, so the use case has to return that
        // subtype here; any other Resource subtype makes the cast throw ClassCastException.
        val result = currentFoodOrderUseCase(Unit) as Resource.Success<FoodOrderBO?>
        result.data?.let {
            currentOrder = it
        }
        return currentOrder
    }

    // The emission runs in viewModelScope so that callers which are not suspending can still
    // report the change; updateBasketProduct calls this with page id 101.
    private fun notifyFoodOrderChanged(pageId: Int) {
        viewModelScope.launch {
            activityEvents.emit(FoodBaseActivityEvent.OnFoodOrderChanged(pageId))
        }
    }

    // Reads the data of the button the user tapped (0 positive, 1 negative) and repeats the basket
    // update with that data and the same quantity. When the button has no data, nothing is sent.
    private fun onRestaurantSwitchConfirmed(
        responseEventChangeProductOfFoodOrder: ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation,
        product: Product,
        quantity: Int,
        callerId: Int,
        tag: String
    ) {
        getPromptButtonData(responseEventChangeProductOfFoodOrder.prompt, callerId)?.let {
            updateBasketFoodProduct(product, it, quantity)
        }
    }

    // Only id 0, the index getPromptButtonData treats as the positive button, emits a close event;
    // any other choice leaves the screen as it is.
    private fun onRestaurantClosedChoice(
        id: Int,
        tag: String
    ) {
        if (id == 0) {
            viewModelScope.launch {
                closeEvents.emit(true)
            }
        }
    }

    // Shows the closed-restaurant prompt and passes the chosen button id and tag to
    // onRestaurantClosedChoice.
    private fun handleRestaurantClosedError(description: PromptModel) {
        onTriggerPromptFactoryByPromptModel(description) { id, tag ->
            onRestaurantClosedChoice(id, tag)
        }
    }

    // Neither id nor tag changes the outcome: every choice leads to a restart request on
    // basketSharedFlow.
    private fun reloadMenuOnError(
        id: Int,
        tag: String
    ) {
        emitFoodRestartRequired()
    }

    // Sends the report-clicked tracking synchronously, then emits on moreOptionEvents from a
    // coroutine, so the event is tracked before any collector reacts.
    private fun onLoadMoreOptionsClicked() {
        trackReportClicked()
        viewModelScope.launch {
            moreOptionEvents.emit(Unit)
        }
    }

    // Tracks the share click and routes to the share link; no data is refetched here.
    private fun refreshRestaurantAndMenu() {
        trackShareClicked()
        routeShareLink()
    }

    // Only opens the About destination; nothing is reloaded.
    private fun refreshAfterConfirm() {
        routeToAbout()
    }

    // Converts the selected option categories, with their nested selections, into plain maps.
    private fun buildOptionCategoryMaps(optionCategories: ArrayList<FoodProductOptionCategoryBO>?): ArrayList<HashMap<String, *>> {
        // Builds one map per category, with optionCategory and options keys. Each option map holds
        // option and, when the option has nested categories, selectedOptions. Example: category C
        // with option O, whose nested category N has options A and B, gives [{optionCategory: C,
        // options: [{option: O, selectedOptions: [{optionCategory: N, options: [{option: A},
        // {option: B}]}]}]}]. A null input returns an empty list.
        val optionCategoryMaps = ArrayList<HashMap<String, *>>()
        optionCategories?.forEach {
            val categoryMap = HashMap<String, Any?>()
            val optionMaps = ArrayList<HashMap<String, Any?>>()
            it.options?.forEach { options ->
                val om = HashMap<String, Any?>()
                // An option without an id still adds its map, which then lacks the option key; the
                // map is added to optionMaps either way.
                options.option?.let {
                    om["option"] = options.option
                }
                // selectedOptions is written only when the nested list is non-empty. An empty
                // nested list leaves the key absent rather than mapping it to an empty list.
                options.optionCategories?.let { nestedCategories ->
                    if (nestedCategories.size > 0) {
                        val selectedOptions = ArrayList<HashMap<String, *>>()
                        nestedCategories.forEach { nestedCategory ->
                            val optionOptions = HashMap<String, Any?>()
                            val optionOptionsArrays = ArrayList<HashMap<String, Any?>>()
                            // Nested options without an id are skipped here. Top-level options
                            // without an id, by contrast, still keep a map.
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

    // Runs only when a search keyword was passed in; saveSearchHistory then records the
    // adTrackingId value in the history list.
    internal fun fetchIfKeywordPresent() {
        if (searchKeywordText.isPresent()) {
            saveSearchHistory()
        }
    }

    private val detailUseCase get() = getRestaurantDetail
    private val getRestaurantPreviousOrdersUseCase get() = getRestaurantPreviousOrders
    val pendingProductNote: String? = null
    private val addTrackingId get() = adTrackingId
    // Receives the search, address page, basket, share link and more-options destinations.
    private val destinationSharedFlow = MutableSharedFlow<Destination>()

    // Receives the restart requests sent by emitFoodRestartRequired.
    private val basketSharedFlow = MutableSharedFlow<FoodBaseActivityEvent>()

    // Used when a basket flow cannot go on: produceCurrentFoodOrderResult without an address, and
    // every prompt choice that reaches reloadMenuOnError through showPromptDialog.
    private fun emitFoodRestartRequired() {
        viewModelScope.launch {
            basketSharedFlow.emit(FoodBaseActivityEvent.OnRequireRestart)
        }
    }

    private val errorEventsFlow: SharedFlow<ReorderResponse> = MutableSharedFlow()

    // Current delivery type code. selectDeliveryType and applyDeliveryType set it, getOrderCount
    // returns it and changeProductOfOrder sends it. routeToProductDetail defers opening a product
    // while it matches neither of the two delivery types that method checks.
    var selectedDeliveryType: Int? = null

    // Must be set through setRestaurantClickEvent before any tracking, basket or product-detail
    // method reads it; earlier access throws UninitializedPropertyAccessException.
    // buildPreSourceParams, buildNavigationParams and trackRestaurantClicked write back into it,
    // so later events see those changes.
    lateinit var restaurantClickedEvent: RestaurantClickedEventBO

    // When true, scrollToProductIfNeeded also opens the searched product's detail and then sets
    // this to false, so that happens only once.
    var isCollapsed: Boolean? = null

    // Sent as the brand value in the wishlist attribution event.
    var brandName: String? = null

    internal var items: List<MainRecyclerViewItem>? = null

    // Takes the first option flagged as selected; with none selected, the previous value is kept.
    // Example: options of type 1 (not selected) and type 2 (selected) set selectedDeliveryType to
    // 2.
    private fun selectDeliveryType(deliveryOptions: List<DeliveryOptions>) {
        val selectedOption = deliveryOptions.firstOrNull { it.isSelected }
        selectedOption?.let {
            selectedDeliveryType = it.type
        }
    }

    fun getRestaurantState(): StateFlow<Restaurant?> {
        return restaurantState
    }

    fun getReorderResponses(): SharedFlow<ReorderResponse> = errorEventsFlow

    // Starts the detail trace task, then collects the detail use case; every emitted result goes
    // to GetRestaurantDetailCollector, which is handed this view model. The location id is read
    // when the coroutine runs, so a restaurantId changed by selectRestaurant is used. A second
    // call starts another collection alongside one that is still running.
    fun fetchRestaurantDetail() {
        startTask("food-restaurant-detail-service")
        viewModelScope.launch {
            val params = GetRestaurantDetailUseCase.Params(getLocationId(), adTrackingId)

            detailUseCase.execute(params).collect(
                GetRestaurantDetailCollector(this@RestaurantDetailViewModel)
            )
        }
    }

    // Returns restaurantId, which selectRestaurant can change; the detail, previous-orders and
    // reorder requests all use it.
    fun getLocationId(): String? {
        return restaurantId
    }

    // Captures the restaurant at call time; before the first detail result, nothing is emitted.
    fun routeShareLink() {
        restaurantState.value?.let {
            viewModelScope.launch {
                destinationSharedFlow.emit(Destination.ShareLink(it))
            }
        }
    }

    // ====================================================================
    // region Product Search

    /**
     * Looks for the searched product among the plain product rows and the sliding product rows,
     * scrolls to the row holding it and opens its detail page when requested.
     */
    internal fun scrollToProductIfNeeded(mainItems: List<MainRecyclerViewItem>) {
        if (!productId.isNullOrBlank()) {
            // Plain product rows come first and sliding rows after them. When the id appears in
            // both, the plain row is picked even if a sliding row comes earlier on screen.
            val flatList = mainItems.filterIsInstance<MainRecyclerViewItem.ProductItem>() +
                    mainItems.filterIsInstance<MainRecyclerViewItem.SlidingProducts>()

            val targetProduct = flatList.firstOrNull {
                when (it) {
                    is MainRecyclerViewItem.ProductItem -> it.id == productId
                    is MainRecyclerViewItem.SlidingProducts -> it.slidingProductsData.any { sp -> sp.id == productId }
                    else -> false
                }
            }
            // The index is taken from mainItems, the list the caller passed, not from the filtered
            // list. Only a plain product row also sends the product-click tracking; a match in a
            // sliding row scrolls without it.
            targetProduct?.let {
                viewModelScope.launch {
                    messageEvents.emit(Pair(mainItems.indexOf(it), it))
                }
                (it as? MainRecyclerViewItem.ProductItem)?.let { productItem ->
                    trackSearchProductClicked(productItem.data)
                }
                // The detail opens only in the collapsed state, and isCollapsed is cleared so that
                // a later call does not open it again.
                if (isCollapsed == true) {
                    routeProductDetail(productId)
                    isCollapsed = false
                }
            }
        }
    }

    // endregion
    // =====================================================================
    fun routeSearch() {
        viewModelScope.launch {
            destinationSharedFlow.emit(Destination.Search)
        }
    }

    fun routeToAddress() {
        viewModelScope.launch {
            destinationSharedFlow.emit(Destination.AddressPage)
        }
    }

    // The loaded-restaurant check runs inside the coroutine; basketSource is passed on unchanged
    // in the Basket destination.
    fun routeToBasket(basketSource: String) {
        viewModelScope.launch {
            restaurantState.value?.let {
                destinationSharedFlow.emit(Destination.Basket(basketSource))
            }
        }
    }

    // Keeps at most 10 entries, the latest search last.
    fun saveSearchHistory() {
        // Reads the stored list, removes the value if it is already present so that a repeat moves
        // to the end, drops entries from the front while there are 10 or more, then appends.
        // Example: ten entries a to j plus a new k removes a and appends k; re-adding e removes e,
        // leaves nine and appends e last. With nothing stored, a new list is used.
        keyValueDataStore.putList(
            "food_search_history",
            (keyValueDataStore.getList(
                "food_search_history",
                String::class.java.name
            )?.apply {
                if (contains(addTrackingId)) {
                    remove(addTrackingId)
                }
                while (this.size >= 10) {
                    this.removeAt(0)
                }
            } ?: ArrayList())
                .apply {
                    add(
                        addTrackingId
                    )
                }
        )
    }

    fun fetchPreviousOrders() {
        viewModelScope.launch {
            val params = GetRestaurantPreviousOrdersUseCase.Params(getLocationId())

            // Results go to GetRestaurantPreviousOrdersCollector with this view model. As with the
            // detail call, the restaurant id is read when the coroutine runs.
            getRestaurantPreviousOrdersUseCase.execute(params)
                .collect(GetRestaurantPreviousOrdersCollector(this@RestaurantDetailViewModel))
        }
    }

    fun fetchRestaurantMenu() {
        viewModelScope.launch {
            // The menu request has no base query and carries the restaurant code, adTrackingId and
            // the current basketId, which is null until basketId is assigned.
            val params = RestaurantMenuRequestModel(
                baseQuery = null,
                restaurantId = getRestaurantCode(),
                adTrackingId = this@RestaurantDetailViewModel.adTrackingId,
                basketId = this@RestaurantDetailViewModel.getBasketId()
            )

            getRestaurantMenuUseCase.execute(params).collect(
                GetRestaurantIdCollector(
                    this@RestaurantDetailViewModel
                )
            )
        }
    }

    fun routeToMoreOptions() {
        viewModelScope.launch {
            destinationSharedFlow.emit(Destination.MoreOptionsBottomSheet)
        }
    }

    private val savedStateHandle: SavedStateHandle = SavedStateHandle()
    private val analyticsHelper2 get() = analyticsHelperFB
    private lateinit var resourcesHelper: RestaurantDetailResourcesHelper
    private lateinit var bottomSheetRenderer: BottomSheetRenderer
    private lateinit var getSuggestedRestaurantsUseCase: GetSuggestedRestaurantsUseCase
    val deliveryTypeLabel = savedStateHandle.get<String?>(NAV_KEY_CODE)


    var transactionId: String? = null
        private set

    /**
     * Basket amount of the order last reported in a basket replacement event.
     */
    private var basketTotal: Double = 0.0

    // Separate from restaurantState; the three basket replacement events read their event fields
    // from this flow.
    private val _restaurantState = MutableStateFlow<Restaurant?>(null)

    private val _itemsState = MutableStateFlow<List<MainRecyclerViewItem>>(emptyList())
    private val itemsFlow = MutableSharedFlow<List<MainRecyclerViewItem>>()
    fun getItemsFlow(): SharedFlow<List<MainRecyclerViewItem>> = itemsFlow

    // Emits generated mock items on reorderItemsFlow; no use case is called.
    fun getRestaurantPreviousOrdersMock() {
        viewModelScope.launch {
            reorderItemsFlow.emit(createMockReorderItems())
        }
    }
    internal val itemClicksFlow = MutableSharedFlow<Pair<Int, MainRecyclerViewItem>>()
    val itemClicksFlowValue: SharedFlow<Pair<Int, MainRecyclerViewItem>> get() = itemClicksFlow

    fun trackBasketReplacementPopupShown(basketReplacementProduct: FoodOrderBO) {
        // Each product price is divided by the number of products: prices 30 and 10 give [15.0,
        // 5.0], and a null price becomes 0.0. Quantity is a single sum of counts, so counts 2 and
        // 1 give 3, and a null id is sent as 0.
        basketTotal = basketReplacementProduct.totalPriceAmount
        analyticsHelper.sendTrackEvent(
            event = CommonEvents.BasketReplacementPopupShown,
            params = arrayOf(
                CommonParams.OrderId to basketReplacementProduct.id,
                CommonParams.RestaurantId to basketReplacementProduct.restaurant?.id,
                PaymentParams.CartAmount to basketReplacementProduct.totalPriceAmount,
                CommonParams.Page to RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL.value,
                FoodParams.RestaurantDetailEventFields to _restaurantState.value?.eventFields,
                CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
                CommonParams.ProductPrice to basketReplacementProduct.products?.map { product ->
                    basketReplacementProduct.products?.size?.let { size -> product?.price?.div(size) } ?: 0.0
                },
                CommonParams.ProductName to basketReplacementProduct.products?.map { product ->
                    product?.name.orEmpty()
                },
                CommonParams.ProductId to basketReplacementProduct.products?.map { product ->
                    product?.id ?: 0
                },
                CommonParams.ProductQuantity to basketReplacementProduct.products?.sumOf { product ->
                    product?.count ?: 0
                },
                CommonParams.CuisineId to basketReplacementProduct.products?.map { product ->
                    product?.cuisine
                }
            )
        )
    }

    // Only the ADDED_TO_WISHLIST social event goes out through analyticsHelper2. It carries
    // service type 2, content type product and the currency, plus the product id when that is not
    // null.
    fun trackAddedToWishlist(productId: String?) {
        val afParams = hashMapOf<Any, Any?>()
        productId?.let {
            afParams[AFParams.ContentId] = productId
        }
        val facebookParams = hashMapOf<FacebookParam, Any?>()
        facebookParams[FacebookParam.SERVICE_TYPE] = 2
        facebookParams[FacebookParam.CONTENT_TYPE] = "product"
        productId?.let {
            facebookParams[FacebookParam.CONTENT_ID] = it
        }
        facebookParams[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()

        analyticsHelper2.logFacebookEventWithData(
            FacebookEvent.ADDED_TO_WISHLIST,
            facebookParams
        )
    }

    // Reads restaurantClickedEvent.cuisineId, so the click event has to be set before this is
    // called.
    fun trackClosedRestaurantBottomSheetOpened(recommendedRestaurantCount: Int) {
        analyticsHelper.sendTrackEvent(
            event = FoodEvents.ClosedRestaurantBottomSheetOpened,
            page = RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            params = arrayOf(
                CommonParams.RestaurantId to restaurantId,
                CommonParams.ServiceType to 2,
                FoodParams.RestaurantCuisineId to restaurantClickedEvent.cuisineId,
                FoodParams.RecommendedRestaurantCount to recommendedRestaurantCount
            )
        )
    }

    fun trackClosedRestaurantBottomSheetClosed(
        recommendedRestaurantCount: Int,
        recommendedRestaurantList: List<RestaurantItemBO>?,
        actionButton: ReorderClosedActionName
    ) {
        // Null when no recommended list is given; otherwise one main cuisine id per recommended
        // restaurant, in list order.
        val recommendedRestaurantCuisineId =
            recommendedRestaurantList?.map { it.mainCuisineId }

        // Each closing action maps to an action value and a button name of the same kind, except
        // SWIPE, which is reported with the OUTSIDE button name.
        val (action, closedItemActionButtonName) = when (actionButton) {
            ReorderClosedActionName.NEGATIVE_BUTTON -> {
                ReorderClosedAction.NEGATIVE_BUTTON.value to ReorderClosedActionButtonName.NEGATIVE_BUTTON.value
            }

            ReorderClosedActionName.POSITIVE_BUTTON -> {
                ReorderClosedAction.POSITIVE_BUTTON.value to ReorderClosedActionButtonName.POSITIVE_BUTTON.value
            }

            ReorderClosedActionName.CROSS_BUTTON -> {
                ReorderClosedAction.CROSS_BUTTON.value to ReorderClosedActionButtonName.CROSS_BUTTON.value
            }

            ReorderClosedActionName.SWIPE -> {
                ReorderClosedAction.SWIPE.value to ReorderClosedActionButtonName.OUTSIDE.value
            }
        }

        analyticsHelper.sendTrackEvent(
            event = FoodEvents.ClosedRestaurantBottomSheetClosed,
            page = RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL,
            params = arrayOf(
                CommonParams.RestaurantId to restaurantId,
                CommonParams.ServiceType to 2,
                FoodParams.RestaurantCuisineId to restaurantClickedEvent.cuisineId,
                FoodParams.RecommendedRestaurantCount to recommendedRestaurantCount,
                FoodParams.RecommendedRestaurantCuisineId to recommendedRestaurantCuisineId,
                CommonParams.Action to action,
                FoodParams.ReorderClosedActionButtonName to closedItemActionButtonName
            )
        )
    }

    fun trackBasketReplacementApproved(order: FoodOrderBO) {
        // Sends the same parameter set and per-product price split as
        // trackBasketReplacementPopupShown, as the approved event; basketTotal is updated first.
        basketTotal = order.totalPriceAmount
        analyticsHelper.sendTrackEvent(
            event = CommonEvents.BasketReplacementApproved,
            params = arrayOf(
                CommonParams.OrderId to order.id,
                CommonParams.RestaurantId to order.restaurant?.id,
                PaymentParams.CartAmount to order.totalPriceAmount,
                CommonParams.Page to RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL.value,
                FoodParams.RestaurantDetailEventFields to _restaurantState.value?.eventFields,
                CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
                CommonParams.ProductPrice to order.products?.map { product ->
                    order.products?.size?.let { size -> product?.price?.div(size) } ?: 0.0
                },
                CommonParams.ProductName to order.products?.map { product ->
                    product?.name.orEmpty()
                },
                CommonParams.ProductId to order.products?.map { product ->
                    product?.id ?: 0
                },
                CommonParams.ProductQuantity to order.products?.sumOf { product ->
                    product?.count ?: 0
                },
                CommonParams.CuisineId to order.products?.map { product ->
                    product?.cuisine
                }
            )
        )
    }

    fun trackBasketReplacementRejected(order: FoodOrderBO) {
        // Sends the same parameters as the approved event, under the food-specific rejected event;
        // basketTotal still takes this order's amount.
        basketTotal = order.totalPriceAmount
        analyticsHelper.sendTrackEvent(
            event = FoodEvents.FoodBasketReplacementRejected,
            params = arrayOf(
                CommonParams.OrderId to order.id,
                CommonParams.RestaurantId to order.restaurant?.id,
                PaymentParams.CartAmount to order.totalPriceAmount,
                CommonParams.Page to RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL.value,
                FoodParams.RestaurantDetailEventFields to _restaurantState.value?.eventFields,
                CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value,
                CommonParams.ProductPrice to order.products?.map { product ->
                    order.products?.size?.let { size -> product?.price?.div(size) } ?: 0.0
                },
                CommonParams.ProductName to order.products?.map { product ->
                    product?.name.orEmpty()
                },
                CommonParams.ProductId to order.products?.map { product ->
                    product?.id ?: 0
                },
                CommonParams.ProductQuantity to order.products?.sumOf { product ->
                    product?.count ?: 0
                },
                CommonParams.CuisineId to order.products?.map { product ->
                    product?.cuisine
                }
            )
        )
    }

    private val restaurantDetailAnalyticsHelper get() = analyticsHelperFB
    private val startedFrom: String?
    val fallbackSource: String?
    private val searchedKeyword: String?
    private val searchType: String?

    private val _productLoadingState: MutableStateFlow<Triple<Int, Boolean, String?>?>

    private val _navigationEvents: MutableSharedFlow<Any>

    private val _basketEvents: MutableSharedFlow<Boolean>

    val wishlistState: SharedFlow<Boolean>

    private val _optionItems: MutableStateFlow<List<OptionItem>>

    private var currentOrderCount = 0
    private var totalPrice = 0.00
    var favorited = false

    // Read by getBasketId and sent with the menu request.
    private var basketId: String? = null

    fun addProductToBasket(
        product: Product,
        position: Int,
        currentDestinationAddress: AddressBO,
        count: Int,
        selectedRestaurantId: String?,
        options: ArrayList<HashMap<String, Any>>?,
        note: String?
    ) {
        // Returns before any loading state or request while basketUpdating is false.
        if (!basketUpdating) {
            return
        }
        // tryEmit marks the row as loading right away, before the coroutine starts, with the row
        // position, true and the product id.
        _productLoadingState.tryEmit(Triple(position, true, product.id))
        viewModelScope.launch {
            // selectedRestaurantId falls back to an empty string, and getOrderCount() supplies the
            // selected delivery type. source and preSource come from the click event, which must
            // already be set. Every response event from the use case is handled, in order, by
            // handleBasketUpdateResponse.
            changeProductOfFoodOrderUseCase(
                ChangeProductOfFoodOrderUseCase.Param(
                    ChangeProductOfFoodOrderBO(
                        getFoodOrderId(),
                        selectedRestaurantId ?: "",
                        product.id,
                        currentDestinationAddress.id,
                        count,
                        note,
                        clientRepository.clientId,
                        options,
                        null,
                        getOrderCount(),
                        source = getRestaurantClickedEvent().source,
                        preSource = getRestaurantClickedEvent().preSource
                    ),
                    adTrackingId
                )
            ).collect { event ->
                handleBasketUpdateResponse(product, event, position)
            }
        }
    }

    internal suspend fun handleBasketUpdateResponse(
        product: Product,
        event: ResponseEventChangeProductOfFoodOrder,
        position: Int
    ) {
        // Success updates the basket, and the two blocking cases show their own prompt. Restaurant
        // switch asks for confirmation. Failures go to the default prompt, or to a prompt built
        // from the error code, and other events fall through.
        when (event) {
            is ResponseEventChangeProductOfFoodOrder.Success -> onBasketUpdateSuccess(product, event, position)
            is ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted -> showPrompt(event.promptModel)
            is ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder -> showPrompt(event.promptModel)
            is ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation ->
                showRestaurantSwitchConfirmation(event, product, position)
            is ResponseEventChangeProductOfFoodOrder.Failure -> onTriggerPromptFactoryByPromptModel(event.promptModel)
            is ResponseEventChangeProductOfFoodOrder.FailureByErrorCode -> preparePromptModelByErrorCode(event.errorCode)
            else -> Unit
        }
        // The add-to-basket trace is stopped after every response event, including unhandled ones;
        // it matches the task started in currentBasketControl.
        stopTrace("food-add-to-basket", true)
    }

    fun setupOptionItems() {
        // Builds the three rows of the more-options list in the order about, report, share; each
        // row's lambda calls its handler when tapped.
        _optionItems.value = listOf(
            OptionItem(resourceProvider.getString(R.string.option_item_first), R.drawable.option_item_about) {
                onAboutOptionClicked()
            },
            OptionItem(resourceProvider.getString(R.string.option_item_second), R.drawable.option_item_report) {
                onReportOptionClicked()
            },
            OptionItem(resourceProvider.getString(R.string.option_item_third), R.drawable.option_item_share_new) {
                onShareOptionClicked()
            }
        )
    }

    fun setBasketUpdating(value: Boolean) {
        this.basketUpdating = value
    }

    // Returns the selected delivery type code, not a count of orders; addProductToBasket sends it
    // in that field.
    fun getOrderCount(): Int? {
        return selectedDeliveryType
    }

    fun getCurrentOrderCount(): Int {
        return currentOrderCount
    }

    fun getTotalPrice(): Double {
        return totalPrice
    }

    fun setRestaurantClickEvent(restaurantClickedEventBO: RestaurantClickedEventBO) {
        restaurantClickedEvent = restaurantClickedEventBO
    }

    fun setFeedbackNavigation(feedbackNavigation: FeedbackNavigation) {
        this.feedbackNavigation = feedbackNavigation
    }

    fun getBasketId(): String? {
        return basketId
    }

    internal fun trackProductAdded(order: FoodOrderBO, productId: String, productName: String, newCount: Int,
                                  numberOfOptions: Int?, previousQuantity: Int, price: Double?,
                                  productCuisineId: String?, eventFields: EventFields, position: Int,
                                  source: String, sourceDetail: String) {
        // Forwards to trackProductEvent with ProductAdded; price and option count are passed in
        // the order trackProductEvent expects.
        trackProductEvent(order, productId, productName, newCount, price, numberOfOptions, previousQuantity,
            productCuisineId, position, eventFields, CommonEvents.ProductAdded, source, sourceDetail)
    }

    private fun trackProductEvent(order: FoodOrderBO, productId: String, productName: String,
                               newCount: Int, productPrice: Double?, numberOfOptions: Int?, previousQuantity: Int,
                                  productCuisineId: String?, position: Int, eventFields: EventFields, baseEvents: BaseEvents,source: String,sourceDetail: String) {
        // The position goes through findProductPosition together with the given position. The
        // click event's source is sent unless it is null, in which case the passed source is sent.
        orderAnalytics.sendProductEventDetailed(order.id, order.restaurant?.id, productId, productName,
            newCount, numberOfOptions, productPrice, null, CommonScreens.RestaurantDetail.screenName,
            previousQuantity, order.totalPriceAmount, findProductPosition(order, productId, position),
            eventFields, baseEvents, restaurantClickedEvent.source ?: source, restaurantClickedEvent.preSource)
    }
    private fun trackSearchProductClicked(product: Product) {
        // Sends the product-click event only when the screen was opened from search; other sources
        // send nothing.
        if (sourceName == RestaurantDetailAnalyticsHelper.Source.SEARCH.value) {
            restaurantDetailAnalyticsHelper.sendTrackEvent(CommonEvents.ProductClicked, RestaurantDetailAnalyticsHelper.Source.SEARCH, parameters = arrayOf(
                CommonParams.ServiceType to 2,
                CommonParams.RestaurantId to this.restaurantId,
                CommonParams.ProductId to product.id,
                CommonParams.ProductName to product.name,
                CommonParams.ProductPrice to product.price,
                CommonParams.ProductCount to product.count,
                CommonParams.ProductCategory to product.category,
                CommonParams.ProductPosition to product.position,
                CommonParams.ProductPicture to product.imageURL.isPresent(),
                CommonParams.OptionCount to null,
                CommonParams.OptionRequiredTitleCount to null,
                CommonParams.SearchedKeyword to searchedKeyword,
                CommonParams.SourceDetail to sourceName,
                CommonParams.RestaurantFlagName to restaurantState.value?.tag?.map { it.text },
                CommonParams.SearchType to null,
                CommonParams.RestaurantName to restaurantState.value?.name,
                CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
                CommonParams.VerifiedPicture to restaurantState.value?.image.isPresent(),
                CommonParams.TransactionId to transactionId
            ))
        }
    }

    // Used for the Dashboard source. With a preSource present, Global Search, Announcement and
    // Deeplink are sent as the source, and All Restaurants keeps the current source and sends the
    // preSource as the list. Any other value rewrites the click event's source to Sliding and
    // sends the preSource as source detail. Without a preSource, the map is empty.
    private fun buildPreSourceParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        if (restaurantClickedEvent.preSource.isPresent()) {
            when (restaurantClickedEvent.preSource) {
                "Global Search" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                "Announcement" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                "All Restaurants" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.source
                    serverParameters[CommonParams.List] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                "Deeplink" -> {
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }

                else -> {
                    // Any other pre-source is reported as a sliding list
                    restaurantClickedEvent.source = "Sliding"
                    // The source was changed on the shared click event itself, so later events
                    // built from it also see Sliding.
                    serverParameters[CommonParams.Source] = restaurantClickedEvent.source
                    serverParameters[CommonParams.SourceDetail] = restaurantClickedEvent.preSource
                    serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
                }
            }
        }

        return serverParameters
    }

    // bannerId wins over promoId, and either is sent under BannerId; with neither present, the map
    // is empty.
    private fun buildBannerClickParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        if (restaurantClickedEvent.bannerId.isPresent()) {
            serverParameters[CommonParams.BannerId] = restaurantClickedEvent.bannerId
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else if (restaurantClickedEvent.promoId.isPresent()) {
            serverParameters[CommonParams.BannerId] = restaurantClickedEvent.promoId
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        }

        return serverParameters
    }

    // With a recommend type, that type is sent as the recommendation source; otherwise the source
    // is Navigation Button. Click event fields are added in both cases.
    private fun buildRecommendationParams(): HashMap<BaseParams, Any?> {

        val serverParameters = HashMap<BaseParams, Any?>()

        if (restaurantClickedEvent.recommendType.isPresent()) {
            serverParameters[FoodParams.RecommendationSource] = restaurantClickedEvent.recommendType
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else {
            serverParameters[CommonParams.Source] = "Navigation Button"
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        }

        return serverParameters
    }

    private fun buildNavigationParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()
        // Resets the shared click event's position before building. buildRestaurantClickParams has
        // already put the old position into its map, so the reset shows only in later events.
        restaurantClickedEvent.position = 0

        // Source falls back from preSource to fallbackSource, then to Navigation Button.
        if (restaurantClickedEvent.preSource.isPresent()) {
            serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else if (fallbackSource.isPresent()) {
            serverParameters[CommonParams.Source] = fallbackSource
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        } else {
            serverParameters[CommonParams.Source] = "Navigation Button"
            serverParameters[FoodParams.RestaurantClickEventFields] = restaurantClickedEvent.restaurantClickEventFields
        }
        return serverParameters
    }

    private fun buildProfileParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        serverParameters[CommonParams.SourceDetail] = "Profile"
        // Position is copied as it stands on the click event; Source is the preSource only when
        // that is exactly Profile.
        serverParameters[CommonParams.Position] = restaurantClickedEvent.position

        if (restaurantClickedEvent.preSource == "Profile") {
            serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
            serverParameters[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        } else {
            serverParameters[CommonParams.Source] = "Navigation Button"
            serverParameters[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return serverParameters
    }

    private fun buildDashboardParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        // Fixed values, whatever the click event holds: source Dashboard and pre-source Navigation
        // Button.
        serverParameters[CommonParams.Source] = "Dashboard"
        serverParameters[CommonParams.PreSource] = "Navigation Button"
        serverParameters[FoodParams.RestaurantClickEventFields] =
            restaurantClickedEvent.restaurantClickEventFields
        return serverParameters
    }

    private fun buildLoyaltyParams(): HashMap<BaseParams, Any?> {
        val serverParameters = HashMap<BaseParams, Any?>()

        // Source detail is always Loyalty; source and event fields are added only when a preSource
        // is present.
        serverParameters[CommonParams.SourceDetail] = "Loyalty"
        if (restaurantClickedEvent.preSource.isPresent()) {
            serverParameters[CommonParams.Source] = restaurantClickedEvent.preSource
            serverParameters[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return serverParameters
    }

    private fun trackWishlistStatus(state: Boolean) {
        // Only an added state is reported, as one attribution event and one social event, both
        // keyed by restaurantId; a removed state sends nothing.
        if (state) {
            val params = hashMapOf<AFParamsBase, Any?>(
                AFParams.BrandId to restaurantId,
                AFParams.ServiceType to 2,
                AFParams.Brand to brandName
            )
            analyticsHelperFB.trackAppsFlyerEvent(FoodAFEvents.FoodAddToWishlist, params)
            val metaMap = hashMapOf<FacebookParam, Any?>(
                FacebookParam.SERVICE_TYPE to 2,
                FacebookParam.CONTENT_TYPE to "product",
                FacebookParam.CONTENT_ID to restaurantId,
                FacebookParam.CURRENCY to AnalyticsEngine.getCurrencyCode()
            )
            analyticsHelperFB.logFacebookEventWithData(FacebookEvent.ADDED_TO_WISHLIST, metaMap)
        }
    }


    private val getCounterStatus get() = counterStatus

    var amount: Double = 0.0

    var isSelected: Boolean = false

    var isEnabled: Boolean? = null

    var tag: String? = null

    var label: String? = null

    var isActive: Boolean = true

    private var isOrderInProgress: Boolean = false

    private val _booleanEvents = MutableSharedFlow<Boolean>()
    val booleanEvents: SharedFlow<Boolean> = _booleanEvents.asSharedFlow()

    fun getPromoAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        // Uses the same priority as buildBannerClickParams, bannerId before promoId, but sends it
        // under PromoId, and source detail Promo is always set.
        params[CommonParams.SourceDetail] = "Promo"
        if (restaurantClickedEvent.bannerId.isPresent()) {
            params[CommonParams.PromoId] = restaurantClickedEvent.bannerId
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        } else if (restaurantClickedEvent.promoId.isPresent()) {
            params[CommonParams.PromoId] = restaurantClickedEvent.promoId
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return params
    }

    fun initDeliveryTypeFromRestaurant(restaurantData: Restaurant) {
        // Uses the first delivery types row of the restaurant; without one, nothing is set.
        val deliveryTypeItem = restaurantData.sectionList
            .filterIsInstance<MainRecyclerViewItem.DeliveryTypes>()
            .getOrNull(0) ?: return

        // A delivery type passed in from navigation wins over the option the restaurant marks as
        // selected.
        filterSelectedDeliveryType?.let {
            applySelectedDeliveryType(it.toIntOrDefault())
        } ?: run {
            selectDeliveryType(deliveryTypeItem.deliveryTypeData.deliveryOptions)
        }
    }

    fun getSearchAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        // Position is sent one lower than stored: 3 becomes 2, and a position of 0 becomes -1.
        params[CommonParams.Position] = (restaurantClickedEvent.position - 1)
        // Keyword and search type are added only when fallbackSource and the search text are both
        // present.
        if (fallbackSource.isPresent() && restaurantClickedEvent.searchText.isPresent()) {
            params[CommonParams.SearchedKeyword] = restaurantClickedEvent.searchText
            params[CommonParams.SearchType] = fallbackSource
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return params
    }

    fun showPromptDialog(prompt: PromptModel) {
        // Every button of this prompt leads to reloadMenuOnError, which requests a restart.
        onTriggerPromptFactoryByPromptModel(prompt) { id, actionValue ->
            reloadMenuOnError(this, id, actionValue)
        }
    }

    fun getSlidingAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        // These Source and SourceDetail values replace the ones buildRestaurantClickParams put
        // earlier, since putAll overwrites equal keys.
        params[CommonParams.Source] = restaurantClickedEvent.source
        params[CommonParams.SourceDetail] = restaurantClickedEvent.preSource
        return params
    }

    fun getDashboardBottomsheetParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[FoodParams.RestaurantClickEventFields] =
            restaurantClickedEvent.restaurantClickEventFields
        // counterStatus comes from the navigation arguments and may be null.
        params[FoodParams.CounterStatus] = getCounterStatus
        return params
    }

    fun getViewAllAnalyticsParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        // Source detail is always Dashboard; list, sliding view and event fields are added only
        // when a preSource exists.
        params[CommonParams.SourceDetail] = "Dashboard"
        if (restaurantClickedEvent.preSource.isPresent()) {
            params[CommonParams.List] = restaurantClickedEvent.preSource
            params[FoodParams.SlidingView] = "Listing"
            params[FoodParams.RestaurantClickEventFields] =
                restaurantClickedEvent.restaurantClickEventFields
        }
        return params
    }

    fun countProductsByName(foodOrders: FoodOrderBO): Map<String?, Int>? {
        // Groups basket lines by their product value and sums their counts. Example: lines (p1,
        // 2), (p1, 1) and (p2, 4) give {p1: 3, p2: 4}, and null lines form a null key with 0. A
        // null product list returns null.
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
        // The tapped button id and its action value go to onRestaurantSwitchConfirmed, together
        // with the product and the list index.
        onTriggerPromptFactoryByPromptModel(responseEvent.prompt) { id, actionValue ->
            onRestaurantSwitchConfirmed(this, responseEvent, product, listIndex, id, actionValue)
        }
    }

    // Always sends a count of 1, with the current restaurantId, the destination address, the
    // confirmation data from the switch prompt and the selected delivery type; source and
    // preSource come from the click event.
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
                deviceId = configurationRepository.clientId,
                null,
                switchRestaurantConfirmationData = switchRestaurantConfirmationData,
                deliveryTransportationTypeSelected = selectedDeliveryType,
                source = restaurantClickedEvent.source,
                preSource = restaurantClickedEvent.preSource
            ), adTrackingId
        )
    )

    fun selectRestaurant(id: String) {
        // Both values are changed before the refetch, so the new detail request uses the new id
        // and carries no ad tracking id.
        restaurantId = id
        adTrackingId = null
        SegmentRestaurantClickAndDetailUtil.trackClosedRestaurantSheet()
        fetchRestaurantDetail()
    }

    fun buildRestaurantClickParams(): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        // Base keys are set first; the source-specific map merged below replaces any of them that
        // share a key.
        params[CommonParams.ServiceType] = 2

        val segmentUtil = SegmentRestaurantClickAndDetailUtil
        if (segmentUtil.getEventAction.isPresent()) {
            params[CommonParams.SourceDetail] = segmentUtil.getEventAction
        }

        if (segmentUtil.getEventCategory.isPresent()) {
            params[CommonParams.Source] = segmentUtil.getEventCategory
            // The transaction id is added only when the event category equals the search source
            // value.
            if (segmentUtil.getEventCategory?.contentEquals(RestaurantDetailAnalyticsHelper.Source.SEARCH.value) == true) {
                params[CommonParams.TransactionId] = transactionId
            }
        }

        params[CommonParams.Position] = restaurantClickedEvent.position
        params[CommonParams.RestaurantId] = restaurantId
        // Open only when the click event status is 0 and the loaded restaurant has no closed text.
        // Status 0 with closed text, or any other status, gives Closed.
        params[CommonParams.RestaurantStatus] =
            if (restaurantClickedEvent.restaurantStatus == 0) {
                if (!(restaurantState.value?.closedText).isPresent()) {
                    "Open"
                } else {
                    "Closed"
                }
            } else {
                "Closed"
            }

        if (restaurantClickedEvent.cuisineSource.isPresent()) {
            params[CommonParams.CuisineSource] =
                restaurantClickedEvent.cuisineSource
        }

        // Picks extra keys by source. Example: source Favorites merges buildProfileParams, whose
        // Source and SourceDetail replace the values set above. A source matching none of these
        // cases sends only the base keys.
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
        // Marks the action as an increase and starts the add-to-basket trace that
        // handleBasketUpdateResponse stops, then looks up the address.
        isActive = true
        initTaskTracker(FoodFirebaseTTIConfig.FoodAddToBasketPage())
        startTask("food-add-to-basket")

        viewModelScope.launch {
            // Cast straight to Resource.Success, as in getCurrentFoodOrder. With no address data,
            // a prompt for error code -213 is shown instead of an update.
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
        // Marks the action as a decrease; the address check mirrors currentBasketControl.
        isActive = false
        viewModelScope.launch {
            val address = (destinationAddressUseCase.execute(Unit) as Resource.Success<AddressBO?>).data
            if (address == null) {
                preparePromptModelByErrorCode(-213) { index, _ ->
                    if (index == 0) routeToAddress()
                }
                return@launch
            }

            val foodOrders = (currentFoodOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            // Collects every basket line whose real id matches the product. The list is null only
            // when there is no order or no product list, and then nothing happens.
            val productGroup = foodOrders?.products
                ?.filter { it?.getRealId() == product.id }

            if (productGroup != null) {
                // With exactly one line, the request resends its count minus one, its id, its
                // options converted by buildOptionCategoryMaps and its note, so a count of 3
                // becomes 2 and 1 becomes 0. With no matching line, or several, the basket opens
                // instead.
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
            // The availability check is awaited at once, so it runs as one sequential step; the
            // feedback UI is shown only on true.
            val isAvailableDeferred = async {
                observeIsFeedbackAvailable()
            }

            if (isAvailableDeferred.await()) {
                getFeedbackNavigation().show(supportFragmentManager, onReportSuccess)
            }
        }
    }

    // 0 is the positive button, 1 the negative one
    fun getPromptButtonData(prompt: PromptModel, clickableType: Int): ButtonBO.Data? {
        // Any index other than 0 or 1, or a prompt without a dialog or button, gives null.
        return when (clickableType) {
            0 -> prompt.dialog?.positiveButton?.data
            1 -> prompt.dialog?.negativeButton?.data
            else -> null
        }
    }

    val updateCurrentOrderUseCase get() = setCurrentOrderUseCase
    private val clearCacheFlow = MutableSharedFlow<FoodBaseActivityEvent>()
    private val _productUpdateState = MutableSharedFlow<Product>()
    // Starts with no row and not loading; updateBasketProduct emits the updated row position,
    // false and the product id.
    private val productChangedFlow = MutableStateFlow<Triple<Int?, Boolean, String?>>(Triple(null, false, null))
    private val minBasketBarEvent = MutableSharedFlow<MinBasketBarData>()
    private val isRestaurantOpen = MutableSharedFlow<UpdateRestaurantMenuData>()
    private val _showError = MutableSharedFlow<Boolean>()
    private val reportClickEvent = MutableSharedFlow<Boolean>()
    // Basket count that updateBasketProduct copies into the updated product; setBasketQuantity and
    // updateProductList both write it.
    private var basketQuantity = 0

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
        // Any non-success result gives null here rather than a cast error.
        val result = destinationAddressUseCase(Unit)
        return if (result is Resource.Success) result.data else null
    }

    fun setBasketQuantity(value: Int) {
        basketQuantity = value
    }

    suspend fun loadCurrentOrder(): FoodOrderBO? {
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
        // Returns a 1-based position: the product's index in the order plus one, or the removed
        // position plus one when the product is not in the order. Example: index 2 gives 3, and
        // not found with removed position 4 gives 5. A null order or product list counts as not
        // found.
        val productIndex = order?.products?.indexOfFirst { (it?.getRealId() == foodProductId) } ?: -1
        return if (productIndex == -1) {
            productRemovedPosition + 1
        } else {
            productIndex + 1
        }
    }

    fun mapWorkingHours(workingHours: WorkingHours): RestaurantAboutWorkingHoursBO {
        return aboutUIMapper.mapWorkingHours(workingHours)
    }

    // Runs showLoyaltyRoutine with the campaign, which may be null, and this view model.
    fun showLoyalty(campaignBO: CampaignBO?) {
        viewModelScope.launch {
            showLoyaltyRoutine(campaignBO, this@RestaurantDetailViewModel)
        }
    }

    fun loadUpdate() {
        viewModelScope.launch {
            val products = loadCurrentOrder()
            // A non-null product list, even an empty one, updates the section counts; no order or
            // no list clears all counts.
            if (products?.products != null) {
                updateBasketInSection(products)
            } else {
                clearProductCount()
            }
        }
    }

    fun produceCurrentFoodOrderResult(product: Product, approve: ButtonBO.Data, position: Int) {
        viewModelScope.launch {
            // Without an address, this requests a restart rather than showing the address prompt
            // used by currentBasketControl. Responses are handled by
            // UpdateBasketFoodProductCollector with the product and position.
            val address = getCurrentDestinationAddress()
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
        // Steps run in this order: emit the row with basketQuantity, store the returned order,
        // notify the activity, reload counts, emit menu update data, then emit the row position
        // with false. loadUpdate launches its own coroutine, so counts may refresh after the later
        // emissions.
        val newProduct = product.copy(basketCount = basketQuantity, sectionIndex = position)
        _productUpdateState.emit(newProduct)
        val restaurantOrderData = event.data.foodOrder
        updateCurrentOrderUseCase.invoke(restaurantOrderData)
        notifyFoodOrderChanged(101)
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
        // Nothing happens before the restaurant is loaded; otherwise product counts summed from
        // the order are applied to the section list.
        restaurantState.value?.sectionList?.let {
            val map = getSummedProducts(productsData)
            updateCategories(it, map)
        }
    }

    fun setStatus(status: Boolean, id: String) {
        restaurantState.apply {
            // update on a null value keeps it null, so a favorite flag set before loading is not
            // stored.
            update {
                it?.copy(isFavorite = status)
            }
        }
        // Only adding to favorites is tracked; removing sends nothing.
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
        // A null progress bar leaves the current bar untouched; otherwise its six display fields
        // are copied into MinBasketBarData.
        if (minBasketBar == null) return
        viewModelScope.launch {
            minBasketBarEvent.emit(
                MinBasketBarData(
                    minBasketBar.mainColorHex,
                    minBasketBar.subColorHex,
                    minBasketBar.percentage,
                    minBasketBar.messageText,
                    minBasketBar.amountText,
                    minBasketBar.iconUrl
                )
            )
        }
    }

    suspend fun postReportClickedEvent() {
        // Although marked suspend, this launches a new coroutine and returns before the event is
        // emitted.
        viewModelScope.launch {
            reportClickEvent.emit(true)
        }
    }

    private lateinit var restaurantInteractor: RestaurantInteractor
    private val postRestaurantDetailReorderUseCase get() = postRestaurantDetailReorder


    fun trackReportSent(chipType: String?) {
        // chipType may be null and is sent as given.
        analyticsHelper.sendTrackEvent(
            CommonEvents.ReportSent,
            source = RestaurantDetailAnalyticsHelper.Source.RESTAURANT_DETAIL, params = *arrayOf(
                CommonParams.RestaurantId to restaurantId,
                FoodParams.ChipType to chipType
            )
        )
    }

    val funnelStartedFromOrNull: String? get() = funnelStartedFrom


    // Fills the shared click event's source, position and event fields, then sends
    // RestaurantClicked with the parameters from buildRestaurantClickParams, which reads those
    // fields.
    fun trackRestaurantClicked(eventData: Any?) {
        if (restaurantClickedEvent.source == "")
            restaurantClickedEvent.source = sourceName

        restaurantClickedEvent.source = SegmentRestaurantClickAndDetailUtil.eventCategory

        if (restaurantClickedEvent.position == 0) {
            restaurantClickedEvent.position = pendingProductNote.toIntOrNull() ?: 0
        }

        // eventData is turned into a string before JSON conversion, so a null argument is
        // converted from the text null.
        restaurantClickedEvent.restaurantClickEventFields = eventData.toString().toJson2()

        analyticsHelper.sendTrackEvent(
            CommonEvents.RestaurantClicked,
            params = *buildRestaurantClickParams().toList().toTypedArray()
        )
    }

    fun trackRestaurantDetailScreen(
        position: String?,
        isSponsoredTag: Boolean?,
        recommendationSource: String?,
        eventFields: Any?,
    ) {
        // The plain screen-seen event goes out first, then the one with parameters.
        analyticsHelper.sendScreenSeen(FoodScreens.RestaurantDetail)
        // An empty sourceName is reported as Dashboard, and any other value as EMPTY.
        val source = if (sourceName.isEmpty())
            RestaurantDetailAnalyticsHelper.Source.DASHBOARD else RestaurantDetailAnalyticsHelper.Source.EMPTY
        // Optional parameters are only added when they carry a value
        val params = hashMapOf(
            CommonParams.RestaurantId to restaurantId,
            FoodParams.RestaurantDetailEventFields to eventFields?.toJson2(),
            CommonParams.Position to position,
            FoodParams.IsSponsoredTag to (isSponsoredTag ?: false),
        ).apply {
            if (SegmentRestaurantClickAndDetailUtil.eventAction.isPresent()) {
                put(CommonParams.SourceDetail, SegmentRestaurantClickAndDetailUtil.eventAction)
            }
            if (SegmentRestaurantClickAndDetailUtil.eventCategory.isPresent()) {
                put(CommonParams.Source, SegmentRestaurantClickAndDetailUtil.eventCategory)
            }
            if (recommendationSource.isPresent()) {
                put(FoodParams.RecommendationSource, recommendationSource)
            }
            if (restaurantClickedEvent.searchText.isPresent()) {
                put(CommonParams.SearchedKeyword, restaurantClickedEvent.searchText)
            }
        }
        analyticsHelper.sendScreenSeenWithParams(
            FoodScreens.RestaurantDetail,
            source,
            *params.toList().toTypedArray(),
        )
    }

    val basketEventsFlow: SharedFlow<FoodBaseActivityEvent> get() = basketEvents
    val minBasketBarEvents: SharedFlow<MinBasketBarData> get() = loadingEventsFlow
    val scrollEvents: StateFlow<Triple<Int, Boolean, String>> get() = scrollEventsFlow
    val optionsState: StateFlow<List<OptionItem>> get() = optionsStateFlow

    val collapsedState: Boolean? get() = isCollapsed
    fun updateDeliveryOptions(deliveryOptionsData: MainRecyclerViewItem.DeliveryTypes) {
        // Only the first selected option is applied, and the method then returns; with none
        // selected, nothing changes.
        deliveryOptionsData.deliveryTypeData.deliveryOptions.forEach {
            if (it.isSelected) {
                applyDeliveryType(it.type)
                return
            }
        }
    }

    fun applyDeliveryType(selectedDeliveryType: Int?) {
        this.selectedDeliveryType = selectedDeliveryType
        // A product detail deferred for lack of a delivery type is opened now, and the pending
        // state is cleared so it opens once.
        if (hasPendingProductDetail) {
            pendingProductId?.let { routeProductDetail(it) }
            pendingProductId = null
            hasPendingProductDetail = false
        }
    }

    fun routeRating() {
        // Reviews open only when the loaded restaurant reports reviews as available.
        viewModelScope.launch {
            restaurantState.value?.let { restaurant ->
                if (restaurant.isReviewAvailable()) destinationFlow.emit(Destination.Reviews)
            }
        }
    }

    fun restaurantReorder(
        products: List<ProductReorder>, selectedDeliveryType: Int, popup: Boolean?
    ) {
        // items is replaced with the products before the request starts.
        items = products

        viewModelScope.launch {
            // The products are formatted for the request, and results go to
            // RestaurantReorderCollector with this view model.
            postRestaurantDetailReorderUseCase
                .execute(
                    params = PostRestaurantDetailReorderUseCase.Params(
                        restaurantId = getLocationId(),
                        products = formatProductReorder(products),
                        selectedDeliveryType = selectedDeliveryType,
                        popUpTrue = popup
                    )
                )
                .collect(RestaurantReorderCollector(this@RestaurantDetailViewModel))
        }
    }

    suspend fun updateUIWithProducts(
        sectionList: List<MainRecyclerViewItem>, summedProducts: Map<String, Int>?
    ) {
        // Walks the sections in order, taking plain product rows and every product inside sliding
        // rows, and passes each to updateProductList with the same accumulating list.
        val productsList = arrayListOf<Product>()
        sectionList.forEach { section ->
            if (section is MainRecyclerViewItem.ProductItem) {
                updateProductList(section.data, summedProducts, productsList)
            }

            if (section is MainRecyclerViewItem.SlidingProducts) {
                section.slidingProductsData.forEach { slidingProduct ->
                    updateProductList(slidingProduct, summedProducts, productsList)
                }
            }
        }
    }

    suspend fun updateProductList(
        product: Product,
        summedProducts: Map<String, Int>?,
        productsList: ArrayList<Product>,
    ) {
        // With a null map, nothing is changed or emitted.
        summedProducts?.let {
            // If the summedProducts map contains the product id, update the product's count, otherwise set it to 0.
            if (summedProducts.containsKey(product.id)) {
                val newProduct = product.copy(count = summedProducts[product.id] ?: 0)
                productsList.add(newProduct)
                // The whole list so far is emitted after each product. For example, map {p1: 2}
                // with products p1 and p2 emits [p1 count 2], then [p1 count 2, p2 count 0].
                dialogEvents.emit(productsList)
            } else {
                val newProduct = product.copy(count = 0)
                productsList.add(newProduct)
                dialogEvents.emit(productsList)
            }
            // Overwritten for every product, so after a pass it holds the last product's count, or
            // 0 when that product is absent from the map.
            basketQuantity = summedProducts[product.id] ?: 0
            optionCategories = productsList
        }
    }

    // The replacement list is stored synchronously, before the launched emission runs.
    fun resetAndEmitProductList() {
        // Reset the count of each product to 0
        val newProductList = optionCategories.map { it.copy(count = 0) }

        // Emit the new product list to the dialogEvents flow
        viewModelScope.launch {
            dialogEvents.emit(newProductList)
        }

        // Replace the old product list with the new one
        optionCategories = newProductList
    }

    // Read-only aliases. Those backed by vars, such as restaurantId and adTrackingId, return the
    // current value on each access, so they follow selectRestaurant.
    private val getRestaurantId get() = restaurantId
    private val getRestaurantSlug get() = restaurantSlug
    private val getAdTrackingId get() = adTrackingId
    private val openFromSource get() = sourceName
    private val openFromListPosition get() = sourcePosition
    private val extraEventParameters get() = eventParameters
    private val getPreSource get() = preSourceName
    private val getFilterSelectedDeliveryType get() = filterSelectedDeliveryType
    private val getSearchKeyword get() = searchKeywordText
    private val getProductId get() = productId
    private val getFoodFunnelStartedFrom get() = funnelStartedFrom
    private val getOrderCountStatus get() = counterStatus
    private val foodInternalIsOpenProductDetailFromNotification get() = openProductDetail
    private val getSearchTransactionId get() = searchTransactionId
    private val getTitle get() = restaurantName
    private val getTableCode get() = terminalNo
    private val foodUpdateCurrentOrderUseCase get() = setCurrentOrderUseCase

    fun routeToAbout() {
        // Returns at once without a loaded restaurant. Payment options and working hours are
        // mapped through aboutUIMapper, and a null list stays null.
        val restaurant = restaurantState.value ?: return
        val restaurantAbout: About = restaurant.about
        viewModelScope.launch {
            val infoItems = restaurantAbout.infoItems
            val paymentOptions = restaurantAbout.paymentOptions?.map { mapPaymentOptions(it) }
            val workingHours = restaurantAbout.workingHours?.map { mapWorkingHours(it) }

            _destinationFlow.emit(
                Destination.About(
                    RouteAboutUIModel(
                        infoItems = infoItems,
                        paymentOptions = paymentOptions,
                        workingHours = workingHours,
                    )
                )
            )
        }
    }

    // Receives the About, additional-info, rating-info and product detail destinations.
    private val _destinationFlow = MutableSharedFlow<Destination>()

    fun routeToAdditionalInfoSheet() {
        viewModelScope.launch {
            _destinationFlow.emit(
                Destination.AdditionalInfoBottomSheet(
                    data = additionalDeliveryInfo
                )
            )
        }
    }

    fun routeToRatingInfoSheet(ratingInfo: RatingInformationBO?) {
        // ratingInfo may be null and is wrapped as is.
        viewModelScope.launch {
            _destinationFlow.emit(
                Destination.RatingInfoBottomSheet(
                    data = RestaurantRatingInfoBottomSheetBO(
                        restaurantRatingInfoBO = ratingInfo
                    )
                )
            )
        }
    }

    private val _selectedProductFlow = MutableSharedFlow<Product>()
    internal val selectedProductFlow: SharedFlow<Product> = _selectedProductFlow
    private val _dialogEventsFlow = MutableSharedFlow<List<Product>>()

    // Set by routeToProductDetail when no matching delivery type is selected; applyDeliveryType
    // opens the stored product and clears both.
    private var hasPendingProductDetail = false
    private var pendingProductId: String? = null

    fun routeToProductDetail(
        productId: String,
        productPosition: Int?,
        source: String?,
    ) {
        // Without a Getir or restaurant delivery type the product is kept to be opened later
        if (
            selectedDeliveryType != DeliveryType.GetirDeliveryType.type &&
            selectedDeliveryType != DeliveryType.RestaurantDeliveryType.type
        ) {
            // Only the latest deferred product is kept; a second deferral replaces the first.
            hasPendingProductDetail = true
            pendingProductId = productId
            return
        }

        viewModelScope.launch {
            // Without a loaded restaurant nothing is emitted, and the product is not kept as
            // pending either.
            getRestaurantState().value?.let { restaurant ->
                val preSource = getRestaurantClickedEvent().preSource

                // A position of -1, or null, means no list position is sent. Otherwise the list
                // position is openFromListPosition parsed as an integer, or null when it is not
                // numeric. Example: position 5 with source position 3 sends 3.
                val selectedProductPosition = productPosition.takeIf { it != -1 }
                val listPosition = if (selectedProductPosition != null) {
                    openFromListPosition.toIntOrNull()
                } else {
                    null
                }

                // Counts the sections whose view type is 99.
                val vibeMenuTypeList = restaurant.sectionList.filter {
                    it.viewType == 99
                }

                val currentOrderMenuTypeCount = vibeMenuTypeList.count()

                val menuTypeItemListTitle =
                    restaurant.tag.map { it.text }.toMutableList()

                // The delivery types row (view type 4) is expected to be present
                val currentViewTypesItem = restaurant.sectionList.firstOrNull {
                    it.viewType == 4
                } as MainRecyclerViewItem.DeliveryTypes

                // Only options with no deliveryDisabled value are passed on, as strings of their
                // type codes. If the delivery types row is absent, the cast above throws before
                // this point.
                val deliveryTypes = currentViewTypesItem.deliveryTypeData.deliveryOptions
                    .filter { it.deliveryDisabled == null }
                    .map { it.type.toString() }
                    .toMutableList()

                // The search transaction id is sent only when present, and it fills two fields.
                // Funnel start defaults to Restaurant Detail, and source defaults to Plus Button.
                _destinationFlow.emit(
                    Destination.ProductDetail(
                        data = RouteProductDetailUIModel(
                            restaurant.id,
                            productId,
                            getRestaurantName(),
                            getOrderCount(),
                            getAdTrackingId,
                            getSectionId(),
                            getRestaurantName(),
                            preSource,
                            listPosition,
                            currentOrderMenuTypeCount,
                            menuTypeItemListTitle,
                            deliveryTypes,
                            getSearchTransactionId.takeIf { it.isPresent() },
                            getFoodFunnelStartedFrom.takeIf { it.isPresent() } ?: "Restaurant Detail",
                            getSearchTransactionId.takeIf { it.isPresent() },
                            openFromSource,
                            source ?: "Plus Button",
                        )
                    )
                )
            }
        }
    }

    fun getProductsFlow(): SharedFlow<List<Product>> = dialogEventsFlow

    fun getSelectedProductFlow(): SharedFlow<Product> = selectedProductFlow

    private val _promptFlow = MutableSharedFlow<PromptModel>()
    internal val promptFlow: SharedFlow<PromptModel> = _promptFlow

    fun getPromptFlow(): SharedFlow<PromptModel> = promptFlow

    // Each @Assisted name must match the constructor's, and the names are what tell apart the many
    // String and nullable String parameters. Callers pass arguments in this method's order.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("restaurantId") restaurantId: String?,
            @Assisted("restaurantSlug") restaurantSlug: String?,
            @Assisted("adTrackingId") addTrackingId: String?,
            @Assisted("openFromSource") sourceName: String,
            @Assisted("openFromListPosition") sourcePosition: String,
            @Assisted("extraEventParameters") eventParameters: RestaurantClickedEventBO,
            @Assisted("preSource") preSourceName: String,
            @Assisted("selectedDeliveryType") filterSelectedDeliveryType: String?,
            @Assisted("searchKeywordId") searchKeywordText: String?,
            @Assisted("productId") productId: String?,
            @Assisted("foodFunnelStartedFrom") funnelStartedFrom: String?,
            @Assisted("counter_status") counterStatus: Int?,
            @Assisted("openProductDetail") openProductDetail: Boolean?,
            @Assisted("searchTransactionId") searchTransactionId: String?,
            @Assisted("restaurantName") restaurantName: String?,
            @Assisted("terminalNo") terminalNo: String?,
        ): RestaurantDetailViewModel
    }

    companion object {
        /**
         * Wraps Factory in a ViewModelProvider.Factory. modelClass is not checked and the result
         * is cast to T unchecked, so it has to be requested as RestaurantDetailViewModel. The
         * owning ViewModelProvider decides whether create runs again or a cached instance is
         * returned.
         */
        fun provideRestaurantDetailViewModel(
            factory: Factory,
            restaurantId: String?,
            restaurantSlug: String?,
            addTrackingId: String?,
            sourceName: String,
            sourcePosition: String,
            eventParameters: RestaurantClickedEventBO,
            preSourceName: String,
            filterSelectedDeliveryType: String?,
            searchKeywordText: String?,
            productId: String?,
            funnelStartedFrom: String?,
            counterStatus: Int?,
            openProductDetail: Boolean?,
            searchTransactionId: String?,
            restaurantName: String?,
            terminalNo: String?,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        restaurantId,
                        restaurantSlug,
                        addTrackingId,
                        sourceName,
                        sourcePosition,
                        eventParameters,
                        preSourceName,
                        filterSelectedDeliveryType,
                        searchKeywordText,
                        productId,
                        funnelStartedFrom,
                        counterStatus,
                        openProductDetail,
                        searchTransactionId,
                        restaurantName,
                        terminalNo,
                    ) as T
                }
            }
        }
    }
}

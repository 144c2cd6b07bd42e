package com.dorvano.food.feature.restaurantmenu

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.analytics.RestaurantDetailAnalytics
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.GetBasketIconUseCase
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetDeliverySelectionUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantMenuUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantReviewsUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateDeliverySelectionUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateLocalDeliveryPreferenceUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Screen state for a restaurant menu. StateFlows hold the latest value for the UI. SharedFlows
 * carry events, and their replay and buffer settings decide whether a late collector still sees
 * them.
 */
@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(
    private val getRestaurantMenuUseCase: FoodGetRestaurantMenuUseCase,
    private val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,
    private val changeFavoriteStatusOfDashboardRestaurantsUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
    private val getRestaurantReviewsUseCase: FoodGetRestaurantReviewsUseCase,
    private val getBasketIconUseCase: GetBasketIconUseCase,
    private val updateDeliverySelectionUseCase: FoodUpdateDeliverySelectionUseCase,
    private val getDeliverySelectionUseCase: FoodGetDeliverySelectionUseCase,
    private val updateLocalDeliveryPreferenceUseCase: FoodUpdateLocalDeliveryPreferenceUseCase,
    private val updateOrderDeliverTypeUseCase: UpdateOrderDeliverTypeUseCase,
    private val orderDeliveryTypeUseCase: GetOrderDeliveryTypeUseCase,
    private val restaurantDetailAnalytics: RestaurantDetailAnalytics,
    private val trackAnalytics: TrackAnalytics,
    private val orderAnalytics: OrderAnalytics,
) : FoodBaseViewModel() {

    companion object {
        /**
         * Key for the search history list in keyValueDataStore.
         */
        private const val SEARCH_HISTORY = "food_search_history"
    }

    var searchKeyword: String? = null
    var feedbackNavigation: FeedbackNavigation? = null
    var isMenuLoaded: Boolean = false
    var selectedRestaurantId: String? = null
    var isFavorite: Boolean = false
    var selectedTabIndex: Int = 0
    var isSearchActive: Boolean = false
    var isDeliveryTypeChanged: Boolean = false
    var restaurant: DashboardItemBO? = null
    var deliveryType: Int = 0
    var isReviewsLoading: Boolean = false
    var menuSections: ArrayList<Any>? = null
    var filteredMenuSections: ArrayList<Any>? = null
    var isLastReviewPage: Boolean = false
    var isOpenedFromDeeplink: Boolean = false
    var eventFields: EventFields? = null
    var sourceScreen: String? = null
    var selectedCategoryIndex: Int? = null
    var reviews: ArrayList<Any>? = null
    var filters: ArrayList<Any>? = null
    var selectedFilters: ArrayList<Any>? = null
    var productId: String? = null
    var categoryId: String? = null
    var searchSessionId: String? = null
    var restaurantClickedEvent: RestaurantClickedEventBO? = null
    var orderId: String? = null
    var basketId: String? = null
    var deeplinkUrl: String? = null
    var ratingCount: Int? = null
    var closedText: String? = null
    var deliveryTimeText: String? = null
    var reviewCount: Int = 0
    var totalReviewCount: Int = 0
    var isRatingInfoShown: Boolean = false
    var scrollPosition: Int = 0
    var ratingScore: RestaurantRatingScoreBO? = null
    var isFirstLoad: Boolean = true
    var canLoadMoreReviews: Boolean = true
    var selectedCategoryName: String = ""
    var searchQuery: String = ""
    /**
     * Review pages are numbered from 1, and reviewPage starts on the first page.
     */
    val firstReviewPage: Int = 1
    var reviewPage: Int = 1
    var isDeliveryAvailable: Boolean = true

    private var commentCountText = MutableStateFlow<String?>(null)
    val commentCountTextFlow = commentCountText.asStateFlow()
    private var _restaurantState = MutableStateFlow<DashboardItemBO?>(null)
    val restaurantState = _restaurantState.asStateFlow()
    private var restaurantMenuState = MutableStateFlow<Any?>(null)
    val menuState = restaurantMenuState.asStateFlow()
    private var bottomSheetFlow = MutableStateFlow<Triple<Boolean, DashboardItemBO, Int?>?>(null)
    val deliveryInfoBottomSheet = bottomSheetFlow.asStateFlow()
    /**
     * The one-slot buffer lets tryEmit succeed while a collector is still handling the previous
     * value. Nothing is replayed, so a value sent with no collector is lost.
     */
    private var ratingInfoSheetEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private var pendingState = MutableStateFlow(false)
    val ratingInfoState = pendingState.asStateFlow()
    private var loyaltyItemFlow = MutableStateFlow<Any?>(null)
    val loyaltyItemState = loyaltyItemFlow.asStateFlow()
    private var loyaltyEmptyFlow = MutableStateFlow<Boolean?>(null)
    val loyaltyVisibleState = loyaltyEmptyFlow.asStateFlow()
    private var _feedbackAvailableState = MutableStateFlow(false)
    val feedbackAvailableState = _feedbackAvailableState.asStateFlow()
    var deliveryStatusFlow = MutableSharedFlow<Boolean>(replay = 1)
    val deliveryStatusEvents = deliveryStatusFlow.asSharedFlow()
    private var closedTextFlow = MutableStateFlow<String?>(null)
    val reviewsState = closedTextFlow.asStateFlow()
    private var closedFlag = MutableStateFlow(false)
    val openStateFlow = closedFlag.asStateFlow()
    private var _searchBarState = MutableStateFlow(false)
    val searchBarState = _searchBarState.asStateFlow()
    val reviewsEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val snackBarEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private var _favoriteStatus = MutableStateFlow(false)
    val favoriteStatus = _favoriteStatus.asStateFlow()
    /**
     * Replay 1 with DROP_OLDEST gives a late collector only the latest value and lets emit return
     * without waiting.
     */
    private var basketUpdateFlow = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val basketUpdates = basketUpdateFlow.asSharedFlow()
    private val _orderUpdateEvents = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val orderUpdateEvents = _orderUpdateEvents.asSharedFlow()
    private var _deliveryOptionEvents = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val deliveryOptionFlow = _deliveryOptionEvents.asSharedFlow()

    private var appBarState = MutableStateFlow(false)
    val appBarStateFlow = appBarState.asStateFlow()
    private var logoTitleState = MutableStateFlow<Pair<Int, Boolean>?>(null)
    val logoWithTitleState = logoTitleState.asStateFlow()
    private var deliveryStatusState = MutableStateFlow<Boolean?>(null)
    val restaurantName = deliveryStatusState.asStateFlow()
    private var filterState = MutableStateFlow<Long?>(null)
    val deliveryStatusFlow2 = filterState.asStateFlow()
    private var scrollToSearchMutableState = MutableStateFlow<Boolean?>(null)
    val scrollToSearchState = scrollToSearchMutableState.asStateFlow()
    private var appBarState2 = MutableStateFlow<Long?>(null)
    val filterState2 = appBarState2.asStateFlow()
    private var deliveryLabelFlow = MutableStateFlow<Triple<Boolean, Int, Int>?>(null)
    val subtitle = deliveryLabelFlow.asStateFlow()
    private var reviewCountText = MutableStateFlow<String?>(null)
    val bottomSheetState = reviewCountText.asStateFlow()
    private var favoriteChangeState = MutableStateFlow<Boolean?>(null)
    val detailTabsState = favoriteChangeState.asStateFlow()
    private var commentCountFlow = MutableStateFlow<String?>(null)
    val deliveryTypeFlow = commentCountFlow.asStateFlow()

    /**
     * With no buffer, emit suspends until every active collector has taken the value. A value
     * emitted with no collector is lost.
     */
    private var navigateToProductEvents = MutableSharedFlow<Any>()
    private var navigateToBasketEvents = MutableSharedFlow<Any>()
    private var navigateToReviewsEvents = MutableSharedFlow<Any>()
    private var navigateToSearchEvents = MutableSharedFlow<Any>()
    private var showErrorEvents = MutableSharedFlow<Any>()
    private var showLoadingEvents = MutableSharedFlow<Any>()
    private var shareRestaurantEvents = MutableSharedFlow<Any>()
    private var favoriteChangedEvents = MutableSharedFlow<Any>()
    private var deliveryTypeChangedEvents = MutableSharedFlow<Any>()
    private var feedbackEvents = MutableSharedFlow<Any>()
    private var closeScreenEvents = MutableSharedFlow<Any>()
    private var scrollToCategoryEvents = MutableSharedFlow<Any>()
    private var openCampaignEvents = MutableSharedFlow<Any>()
    private var reviewsUpdateEvents = MutableSharedFlow<Any>(replay = 1)
    private val menuLoadedEvents = MutableSharedFlow<Any>(replay = 1)
    private val deliverySelectionEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    private var ratingScoreEvents = MutableSharedFlow<Any>(replay = 1)
    private var restaurantInfoEvents = MutableSharedFlow<Any>(replay = 1)
    private var campaignsEvents = MutableSharedFlow<Any>(replay = 1)
    private var filtersEvents = MutableSharedFlow<Any>(replay = 1)
    private var loyaltyEvents = MutableSharedFlow<Any>(replay = 1)
    private val searchResultEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    private var dialogEvents = MutableSharedFlow<Any>()
    /**
     * isHideSearch emits nothing until this flow gets its first value, because combine waits for
     * every source to emit at least once. Replay 1 with DROP_OLDEST keeps only the latest request,
     * so emitting never suspends.
     */
    private val hideSearchEvents = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private var searchFocusState = MutableStateFlow(false)

    // Combines the search focus state with the latest hide request
    val isHideSearch = combine(searchFocusState, hideSearchEvents) { isSearchFocused, isHideRequested ->
        isSearchFocused || isHideRequested
    }
    private var basketIconEvents = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val toastEvents = MutableSharedFlow<Any>()

    // Add to Wishlist track
    private fun trackAddToWishlist(currentStatus: Boolean) {
        // Only a change from not favorite to favorite is tracked. Removing a favorite sends no
        // event.
        if (!currentStatus) {
            //AppsFlyer add to wishlist track
            val afEvents = hashMapOf<AFParamsBase, Any>()
            // Without a restaurant the event is still sent, just without a content id.
            restaurant?.let { afEvents[AFParams.ContentId] = it.id }

            analyticsHelper.trackAppsFlyerEvent(FoodAFEvents.FoodAddToWishlist, afEvents)

            //FB (Facebook)  add to wishlist track
            val fbParams = hashMapOf<FacebookParam, Any>()
            fbParams[FacebookParam.SERVICE_TYPE] = 2
            fbParams[FacebookParam.CONTENT_TYPE] = "product"
            restaurant?.let { fbParams[FacebookParam.CONTENT_ID] = it.id }
            // The currency code goes into the same map just before logging, so it is read when the
            // event is sent.
            analyticsHelper.logFacebookEventWithData(
                FacebookEvent.ADDED_TO_WISHLIST,
                fbParams.apply { put(FacebookParam.CURRENCY, AnalyticsEngine.instance.currencyCode) })
        }
    }

    /**
     * Stores the query as the newest entry of a history capped at 10, oldest first. For example, a
     * full list of 10 loses its first item and then gets the new one, so it stays at 10.
     */
    private fun saveSearchHistory(searchText: String?) {
        var searchList = keyValueDataStore.getList(SEARCH_HISTORY, String::class.java.name)
        if (searchList != null) {
            // Removing an earlier copy keeps entries unique, so a repeated query moves to the end
            // instead of appearing twice.
            searchList.remove(searchText)

            // Keep room for the new entry so at most 10 are stored
            while (searchList.size >= 10) {
                // Index 0 holds the oldest query because new ones are always appended.
                searchList.removeAt(0)
            }
        } else {
            // With no stored list yet, the history starts empty and holds only this query.
            searchList = ArrayList()
        }

        // A null query is not skipped and is stored like any other entry.
        searchList.add(searchText)
        keyValueDataStore.put(SEARCH_HISTORY, searchList)
    }

    fun changeFavoriteStatusOfDashboardRestaurants(restaurantId: String?, currentStatus: Boolean) {
        viewModelScope.launch {
            // The use case gets the new status, which is the inverse of currentStatus. The
            // coroutine runs in viewModelScope and is cancelled if the view model is cleared
            // before it finishes.
            changeFavoriteStatusOfDashboardRestaurantsUseCase.execute(
                ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(restaurantId, !currentStatus)
            )
        }
    }
}

/*
 * Backs the restaurant menu screen: it reads launch extras from an Intent, works out the delivery
 * type from the current order or the stored selection, loads the menu and reviews through use
 * cases, and publishes the results into state and shared flows that the screen collects. User
 * actions such as tab clicks, scrolling, back presses, favorite toggles and delivery changes go in
 * through plain methods. Those methods update shared fields (restaurantId, clickedEvent,
 * deliveryType, the tab flags, the section position lists) and emit events or send analytics
 * through analyticsHelper. Call parseIntent first, because the tracking and order-comparison
 * methods read the fields it fills. The lateinit flows must be assigned before any method emits
 * into them, or Kotlin throws UninitializedPropertyAccessException.
 */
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
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.domain.model.SetDeliveryTypeData
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantDeliveryInfoBO
import com.dorvano.getirfood.domain.model.business.RouteToFoodProductBO
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import android.text.SpannableStringBuilder
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.common.util.Enums
import com.dorvano.getirfood.domain.model.business.ChangeLogoWithTitleBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import android.content.Intent
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.food.domain.model.BasketToolbar
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO
import com.dorvano.getirfood.domain.model.business.SkipPageBO
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.getirfood.domain.model.business.ArrangeTabLayoutOnClickBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.HandleRestaurantMenuBO
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.dorvano.getirfood.domain.model.business.ScrollToPositionBO
import com.zaltario.extensions.ignoreException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlin.math.abs
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import com.dorvano.feedback.navigation.FeedbackSource
import com.dorvano.getirfood.domain.model.business.RatingInformationBO
import com.dorvano.getirfood.domain.model.business.RestaurantMenuBO
import com.dorvano.getirfood.domain.model.business.RestaurantMenuRequestModel
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.getirfood.domain.model.business.ScrollToSearchBO
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO

@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(
    private val getRestaurantMenuUseCase: FoodGetRestaurantMenuUseCase,
    private val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,
    private val changeFavoriteStatusOfDashboardRestaurantsUseCase: ChangeFavoriteStatusOfDashboardRestaurantsUseCase,
    private val getRestaurantReviewsUseCase: FoodGetRestaurantReviewsUseCase,
    val getBasketIconUseCase: GetBasketIconUseCase,
    private val updateDeliverySelectionUseCase: FoodUpdateDeliverySelectionUseCase,
    private val getDeliverySelectionUseCase: FoodGetDeliverySelectionUseCase,
    internal val updateLocalDeliveryPreferenceUseCase: FoodUpdateLocalDeliveryPreferenceUseCase,
    private val updateOrderDeliverTypeUseCase: UpdateOrderDeliverTypeUseCase,
    private val orderDeliveryTypeUseCase: GetOrderDeliveryTypeUseCase,
    private val restaurantDetailAnalytics: RestaurantDetailAnalytics,
    val trackAnalytics: TrackAnalytics,
    val orderAnalytics: OrderAnalytics,
) : FoodBaseViewModel() {

    /**
     * SEARCH_HISTORY is the key that saveSearchHistory reads and writes in keyValueDataStore.
     * trackRestaurantClick compares against DEFAULT_INDEX and EMPTY_STRING to find a click
     * position or source that was never filled in.
     */
    companion object {
        private const val SEARCH_HISTORY = "food_search_history"
        const val DEFAULT_INDEX: Int = 0
        const val EMPTY_STRING: String = ""
    }

    var searchKeyword: String? = null
    var feedbackNavigation: FeedbackNavigation? = null
    var isMenuLoaded: Boolean = false
    var selectedRestaurantId: String? = null
    var isFavorite: Boolean = false
    var selectedTabIndex: Int = 0
    var isSearchActive: Boolean = false
    var isDeliveryTypeChanged: Boolean = false
    /**
     * Dashboard item for the open restaurant. updateDeliverySelectionIfNeeded,
     * toggleRestaurantFavorite, trackRestaurantClick and the wishlist tracking read it, and each
     * of them skips its restaurant-dependent work while it is null.
     */
    var restaurant: DashboardItemBO? = null
    /**
     * Selected delivery option type. applyDeliveryType, updateDeliverySelectionIfNeeded,
     * updateDeliveryType and setDeliveryType write it, and decideActionOnProductClicked copies it
     * into the product route.
     */
    var deliveryType: Int = 0
    var isReviewsLoading: Boolean = false
    var menuSections: ArrayList<Any>? = null
    var filteredMenuSections: ArrayList<Any>? = null
    var isLastReviewPage: Boolean = false
    var isOpenedFromDeeplink: Boolean = false
    /**
     * Set by setEventFields and passed unchanged into the trackAnalytics and orderAnalytics calls,
     * so events sent before it is set carry null.
     */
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
    val firstReviewPage: Int = 1
    var reviewPage: Int = 1
    var isDeliveryAvailable: Boolean = true

    /**
     * Each private MutableStateFlow or MutableSharedFlow below has a read-only asStateFlow or
     * asSharedFlow view. Collectors see every write to the backing flow, so pick the backing field
     * by what the code writes, not by the view's name.
     */
    private var commentCountText = MutableStateFlow<String?>(null)
    val commentCountTextFlow = commentCountText.asStateFlow()
    private var _restaurantState = MutableStateFlow<DashboardItemBO?>(null)
    val restaurantState = _restaurantState.asStateFlow()
    private var restaurantMenuState = MutableStateFlow<Any?>(null)
    val menuState = restaurantMenuState.asStateFlow()
    /**
     * Public and mutable, so callers as well as showAdditionalDeliveryInfo can replace the value
     * seen through deliveryInfoBottomSheet.
     */
    var bottomSheetFlow = MutableStateFlow<Triple<Boolean, DashboardItemBO, Int?>?>(null)
    val deliveryInfoBottomSheet = bottomSheetFlow.asStateFlow()
    /**
     * The one-slot buffer lets emitRatingInfoSheet use the non-suspending tryEmit. While a
     * collector is attached, one event can wait in the buffer. A second event sent before the
     * first is taken makes tryEmit return false, and that event is lost.
     */
    private var ratingInfoSheetEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * fetchRestaurantReviews writes into this flow. ratingInfoState exposes it as-is, while
     * loadingState and menuHandleState derive typed views from the same value.
     */
    internal var pendingState = MutableStateFlow(false)
    val ratingInfoState = pendingState.asStateFlow()
    var loyaltyItemFlow = MutableStateFlow<Any?>(null)
    val loyaltyItemState = loyaltyItemFlow.asStateFlow()
    var loyaltyEmptyFlow = MutableStateFlow<Boolean?>(null)
    val loyaltyVisibleState = loyaltyEmptyFlow.asStateFlow()
    private var _feedbackAvailableState = MutableStateFlow(false)
    val feedbackAvailableState = _feedbackAvailableState.asStateFlow()
    /**
     * With replay = 1, a collector that subscribes late still gets the last emitted delivery
     * status.
     */
    var deliveryStatusFlow = MutableSharedFlow<Boolean>(replay = 1)
    val deliveryStatusEvents = deliveryStatusFlow.asSharedFlow()
    var closedTextFlow = MutableStateFlow<String?>(null)
    /**
     * reviewsState is a read-only view of closedTextFlow, which updateClosedText writes.
     * getReviews returns this same flow.
     */
    val reviewsState = closedTextFlow.asStateFlow()
    var closedFlag = MutableStateFlow(false)
    val openStateFlow = closedFlag.asStateFlow()
    private var _searchBarState = MutableStateFlow(false)
    val searchBarState = _searchBarState.asStateFlow()
    /**
     * A one-slot extra buffer lets a single emit go through without waiting for a slow collector.
     * This applies to reviewsEvents and snackBarEvents.
     */
    val reviewsEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val snackBarEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private var _favoriteStatus = MutableStateFlow(false)
    val favoriteStatus = _favoriteStatus.asStateFlow()
    /**
     * replay = 1 with DROP_OLDEST means emit never suspends. A newer value replaces the stored
     * one, so a new collector receives only the latest basket, order or delivery-option update.
     */
    private var basketUpdateFlow = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val basketUpdates = basketUpdateFlow.asSharedFlow()
    private val _orderUpdateEvents = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val orderUpdateEvents = _orderUpdateEvents.asSharedFlow()
    private var _deliveryOptionEvents = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val deliveryOptionFlow = _deliveryOptionEvents.asSharedFlow()

    var appBarState = MutableStateFlow(false)
    val appBarStateFlow = appBarState.asStateFlow()
    private var logoTitleState = MutableStateFlow<Pair<Int, Boolean>?>(null)
    val logoWithTitleState = logoTitleState.asStateFlow()
    var deliveryStatusState = MutableStateFlow<Boolean?>(null)
    val restaurantName = deliveryStatusState.asStateFlow()
    var filterState = MutableStateFlow<Long?>(null)
    val deliveryStatusFlow2 = filterState.asStateFlow()
    private var scrollToSearchMutableState = MutableStateFlow<Boolean?>(null)
    val scrollToSearchState = scrollToSearchMutableState.asStateFlow()
    var appBarState2 = MutableStateFlow<Long?>(null)
    val filterState2 = appBarState2.asStateFlow()
    private var deliveryLabelFlow = MutableStateFlow<Triple<Boolean, Int, Int>?>(null)
    val subtitle = deliveryLabelFlow.asStateFlow()
    var reviewCountText = MutableStateFlow<String?>(null)
    val bottomSheetState = reviewCountText.asStateFlow()
    var favoriteChangeState = MutableStateFlow<Boolean?>(null)
    val detailTabsState = favoriteChangeState.asStateFlow()
    private var commentCountFlow = MutableStateFlow<String?>(null)
    val deliveryTypeFlow = commentCountFlow.asStateFlow()

    /**
     * These navigation and UI events use the default MutableSharedFlow settings: no replay and no
     * buffer. emit suspends until every current subscriber has taken the value, and a value
     * emitted with no subscriber is dropped.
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
    /**
     * replay = 1 keeps the last value for each of these content flows, so a screen that
     * re-subscribes after recreation gets the most recent data at once.
     */
    private var reviewsUpdateEvents = MutableSharedFlow<Any>(replay = 1)
    private val menuLoadedEvents = MutableSharedFlow<Any>(replay = 1)
    /**
     * Has a one-slot buffer but no replay, so a value reaches only collectors that are already
     * subscribed.
     */
    private val deliverySelectionEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    private var ratingScoreEvents = MutableSharedFlow<Any>(replay = 1)
    private var restaurantInfoEvents = MutableSharedFlow<Any>(replay = 1)
    private var campaignsEvents = MutableSharedFlow<Any>(replay = 1)
    private var filtersEvents = MutableSharedFlow<Any>(replay = 1)
    private var loyaltyEvents = MutableSharedFlow<Any>(replay = 1)
    private val searchResultEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    private var dialogEvents = MutableSharedFlow<Any>()
    /**
     * combine in isHideSearch produces nothing until every source has emitted at least once.
     * searchFocusState starts with a value, but this flow does not, so isHideSearch stays silent
     * until the first hide request. replay = 1 then hands that request to every later collector.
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
        // Events are sent only when currentStatus is false. A true status returns without sending
        // either the AppsFlyer or the Facebook event.
        if (!currentStatus) {
            //AppsFlyer add to wishlist track
            val afEvents = hashMapOf<AFParamsBase, Any?>()
            // With no restaurant loaded, ContentId is left out but the event is still sent.
            restaurant?.let { afEvents[AFParams.ContentId] = it.id }

            analyticsHelper.trackAppsFlyerEvent(FoodAFEvents.FoodAddToWishlist, afEvents)

            //FB (Facebook)  add to wishlist track
            val fbParams = hashMapOf<FacebookParam, Any?>()
            // Uses the same service type value 2 that the other hard-coded tracking helpers in
            // this class use.
            fbParams[FacebookParam.SERVICE_TYPE] = 2
            fbParams[FacebookParam.CONTENT_TYPE] = "product"
            restaurant?.let { fbParams[FacebookParam.CONTENT_ID] = it.id }
            // The currency code is added through apply right before sending, so fbParams carries
            // it when the Facebook event is logged.
            analyticsHelper.logFacebookEventWithData(
                FacebookEvent.ADDED_TO_WISHLIST,
                fbParams.apply { put(FacebookParam.CURRENCY, AnalyticsEngine.instance.currencyCode) })
        }
    }

    /**
     * Keeps searchText as the newest entry of the list stored under SEARCH_HISTORY, with the
     * oldest entries at index 0.
     */
    private fun saveSearchHistory(searchText: String?) {
        var searchList = keyValueDataStore.getList(SEARCH_HISTORY, String::class.java.name)
        if (searchList != null) {
            // Removes the first equal entry, so repeating a search moves it to the end instead of
            // storing it twice.
            searchList.remove(searchText)

            // Keep room for the new entry so at most 10 are stored
            while (searchList.size >= 10) {
                searchList.removeAt(0)
            }
        } else {
            // On a first save nothing is stored yet, so the history starts as an empty list.
            searchList = ArrayList()
        }

        searchList.add(searchText)
        // The whole list is written back under the same key, replacing the previous copy.
        keyValueDataStore.put(SEARCH_HISTORY, searchList)
    }

    /**
     * Fire-and-forget: the result is not read. The inverted flag is passed, so currentStatus true
     * asks the use case to record the restaurant as not favorite.
     */
    fun changeFavoriteStatusOfDashboardRestaurants(restaurantId: String?, currentStatus: Boolean) {
        viewModelScope.launch {
            changeFavoriteStatusOfDashboardRestaurantsUseCase.execute(
                ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(restaurantId, !currentStatus)
            )
        }
    }

    /**
     * Aliases over constructor dependencies. Each read returns the same injected instance, so the
     * alias and the original name are interchangeable.
     */
    val currentOrderUseCase get() = currentFoodOrderUseCase
    internal val updateOrderDeliveryTypeUseCase get() = updateOrderDeliverTypeUseCase
    private val getOrderDeliveryTypeUseCase get() = orderDeliveryTypeUseCase

    /**
     * fetchRestaurantReviews resets this to 0 when skip is 0, incrementSessionCounter increases it
     * by one, and skipPage reports it together with pageCount.
     */
    var currentPage: Int = 0

    /**
     * Tab selections from selectTabOnTabSelected arrive here and are exposed through
     * getTabSelectedFlow.
     */
    private lateinit var errorEvents: MutableSharedFlow<TabLayout.Tab>
    lateinit var dismissFlow: MutableSharedFlow<Unit>
    private lateinit var applyFilterFlow: MutableSharedFlow<Unit>
    /**
     * decideActionOnProductClicked emits product routes here. getRouteToFoodProductFlow exposes
     * them.
     */
    lateinit var cartEvents: MutableSharedFlow<RouteToFoodProductBO>
    /**
     * updateDeliverySelectionIfNeeded emits the resolved delivery type here, right after storing
     * it in deliveryType.
     */
    lateinit var deliveryTypeEventFlow: MutableSharedFlow<Int>
    /**
     * getDeliverySelection emits the restaurant, the intent's selectedDeliveryType and the
     * resolved type here together.
     */
    private lateinit var setDeliveryTypeFlow: MutableSharedFlow<SetDeliveryTypeData>

    /**
     * parseIntent fills this from the "restaurantId" extra. updateRestaurantId fills it only when
     * it is still null or empty. Several methods compare it with the current order's restaurant id
     * to decide whether the basket belongs to this restaurant.
     */
    var restaurantId: String? = null
    var menuFilter: String? = null
    var isTabClicked: Boolean = false
    private lateinit var appBarStateChanged: MutableStateFlow<Int>
    var isFragmentDetached: Boolean = false
    /**
     * Checked by decideActionOnProductClicked, updateClosedText and emitOpenStatus to pick their
     * branch.
     */
    var isNavigatingToProduct: Boolean = false
    lateinit var booleanEvents: MutableSharedFlow<Boolean>

    /**
     * Maps the first two delivery options into two RestaurantDeliveryInfoBO entries. A null
     * restaurant or a null option list gives two entries with all fields null. A non-null list
     * needs at least two entries, because get(1) on a shorter list throws
     * IndexOutOfBoundsException.
     */
    fun buildDeliveryInfo(restaurant: DashboardItemBO?): ArrayList<RestaurantDeliveryInfoBO> {
        val option1 = restaurant?.deliveryOptions?.get(0)
        val info =
            RestaurantDeliveryInfoBO(
                deliveryFee = option1?.deliveryFee?.text,
                deliveryFeeValue = option1?.deliveryFee?.value,
                minBasket = option1?.minBasketSize?.value,
                minBasketText = option1?.minBasketSize?.text,
                deliveryTime = option1?.estimatedDeliveryDuration?.value,
                deliveryTimeText = option1?.estimatedDeliveryDuration?.title,
                deliveryFeeFreeText = option1?.deliveryFee?.freeText,
                isDeliveryFeeStruck = option1?.deliveryFee?.isStruck,
            )

        // The option at index 1 fills the second entry, which is named pickUp here.
        val option2 = restaurant?.deliveryOptions?.get(1)
        val pickUp =
            RestaurantDeliveryInfoBO(
                deliveryFee = option2?.deliveryFee?.text,
                deliveryFeeValue = option2?.deliveryFee?.value,
                minBasket = option2?.minBasketSize?.value,
                minBasketText = option2?.minBasketSize?.text,
                deliveryTime = option2?.estimatedDeliveryDuration?.value,
                deliveryTimeText = option2?.estimatedDeliveryDuration?.title,
                deliveryFeeFreeText = option2?.deliveryFee?.freeText,
                isDeliveryFeeStruck = option2?.deliveryFee?.isStruck,
            )

        // Order matters: the entry for index 0 comes first and the entry for index 1 second.
        // showAdditionalDeliveryInfo passes the list on in this order.
        return arrayListOf(info, pickUp)
    }

    /**
     * Worked example: text "Reviews" with count "12" gives "Reviews (12)". Count "0", or a count
     * for which isPresent fails, gives "Reviews".
     */
    fun appendCommentCount(text: CharSequence, commentCount: String?): String {
        return if (commentCount != null && commentCount.isPresent()) {
            // A present count must be numeric, because toInt throws NumberFormatException on any
            // other string.
            if (commentCount.toInt() > 0) "$text ($commentCount)" else text.toString()
        } else {
            text.toString()
        }
    }

    /**
     * Reads the current order in a coroutine and sends the go-to-cart event only when the order
     * data is non-null, tagged with eventFields and the restaurant detail screen name.
     */
    fun sendGoToCartClickedEvent() {
        viewModelScope.launch {
            val order = (currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            order?.let {
                trackAnalytics.trackGoToCartClicked(
                    it,
                    eventFields,
                    CommonScreens.RestaurantDetail.screenName
                )
            }
        }
    }


    fun setEventFields(eventFields: EventFields?) {
        this.eventFields = eventFields
    }

    /**
     * When no product navigation is in progress, emits a route carrying the current deliveryType
     * and menuFilter on cartEvents. Otherwise it calls resetState instead of emitting.
     */
    fun decideActionOnProductClicked(productId: String?, categoryId: String?, variantId: String?) {
        if (!isNavigatingToProduct) {
            viewModelScope.launch {
                cartEvents.emit(
                    RouteToFoodProductBO(
                        restaurantId = productId,
                        categoryId = categoryId,
                        productId = variantId,
                        deliveryType = deliveryType,
                        menuFilter = menuFilter,
                    ),
                )
            }
        } else {
            resetState()
        }
    }

    /**
     * Worked example: percentage null or 0 changes nothing; percentage 40 stores deliveryType and
     * writes it to the order. Being suspend, the caller waits for the order update to finish.
     */
    suspend fun applyDeliveryType(percentage: Int?, deliveryType: Int) {
        if (percentage != null && percentage > 0) {
            this.deliveryType = deliveryType
            updateOrderDeliveryTypeUseCase.execute(deliveryType)
        }
    }

    /**
     * Works out which delivery type applies, stores it in deliveryType and announces it on
     * deliveryTypeEventFlow. An existing order takes priority over the stored selection.
     */
    fun updateDeliverySelectionIfNeeded() {
        viewModelScope.launch {
            var resolvedDeliveryType: Int?

            val currentOrder = fetchCurrentOrder() // FoodOrderBO
            // A non-empty order id means an order exists. Its stored delivery type counts only
            // when the order belongs to this restaurant; otherwise nothing is resolved.
            if (currentOrder.id.isNotEmpty()) {
                resolvedDeliveryType =
                    if (restaurantId == fetchCurrentOrder().restaurant?.id) {
                        (getOrderDeliveryTypeUseCase.execute(Unit) as Resource.Success<Int>).data
                    } else {
                        null
                    }
            } else {
                // With no order, start from the saved delivery selection and check it against this
                // restaurant's options.
                var updatedType = (getDeliverySelectionUseCase.execute(Unit) as Resource.Success<Int>).data
                val deliveryOption =
                    restaurant?.deliveryOptions?.firstOrNull { it.type == updatedType }

                // Worked example: the saved type is 2, but the restaurant lists only type 1, or
                // lists 2 as not selectable. The option marked isSelected then becomes the
                // fallback.
                if (deliveryOption == null || !deliveryOption.isSelectable) {
                    val fallbackDeliveryType = restaurant?.deliveryOptions?.firstOrNull {
                        it.isSelected
                    }?.type

                    // The order's type is updated only when a selected option exists and differs
                    // from the saved one. If none is selected, the saved type is kept even though
                    // the restaurant does not offer it.
                    if (fallbackDeliveryType != null && fallbackDeliveryType != updatedType) {
                        updateOrderDeliveryTypeUseCase.execute(fallbackDeliveryType)
                        updatedType = fallbackDeliveryType
                    }
                }

                resolvedDeliveryType = updatedType
            }

            // A null result, from an order of another restaurant, leaves deliveryType unchanged
            // and emits nothing.
            if (resolvedDeliveryType != null) {
                deliveryType = resolvedDeliveryType
                deliveryTypeEventFlow.emit(resolvedDeliveryType)
            }
        }
    }

    /**
     * Returns the read-only view of commentCountFlow, which updateTabClickState writes.
     */
    fun getDeliveryTypeFlow(): StateFlow<Int> {
        return deliveryTypeFlow
    }

    fun getSetDeliveryTypeFlow(): SharedFlow<SetDeliveryTypeData> {
        return setDeliveryTypeFlow
    }

    fun getTabSelectedFlow(): SharedFlow<TabLayout.Tab> {
        return errorEvents
    }

    /**
     * Sends the restaurant click event built in two steps. buildRestaurantClickParams fills the
     * base keys, then addSourceParams refines or overwrites Source, Position and the list keys
     * according to the click source.
     */
    fun trackRestaurantClicked(
        eventParameters: RestaurantClickedEventBO?,
        restaurant: DashboardItemBO,
        preSourceName: String?,
    ) {
        // Without event parameters or a restaurant id, nothing is sent.
        if (eventParameters == null || restaurant.id == null) return
        val params = buildRestaurantClickParams(eventParameters, restaurant)
            .let { addSourceParams(it, eventParameters, preSourceName) }
        analyticsHelper.sendEvent(
            CommonEvents.RestaurantClicked,
            params,
        )
    }

    /**
     * Three outcomes. A filtered fragment or a detached fragment dismisses the screen. Otherwise,
     * when isTabClicked matches isActivated, applyFilterFlow fires, and when they differ the else
     * branch runs.
     */
    fun decideBackPressAction(isFragmentNullAndFiltered: Boolean, isActivated: Boolean) {
        if (isFragmentNullAndFiltered || isFragmentDetached) {
            viewModelScope.launch {
                dismissFlow.emit(Unit)
            }
        } else {
            // applyFilterFlow is the flow that getLogoClickedEvents exposes, so this branch
            // reaches the collectors of logo click events.
            if (isTabClicked == isActivated) {
                viewModelScope.launch {
                    applyFilterFlow.emit(Unit)
                }
            } else {
                deliveryLabelFlow.value = restaurantId
            }
        }
    }



    private var isAppBarCollapsed: Boolean = false
    var restaurantTitle: String? = null
    private var currentRestaurant: DashboardItemBO? = null
    /**
     * findAndSelectTab emits this list as-is, including null when no tabs have been recorded.
     */
    private var menuTabs: ArrayList<Int>? = null
    var paymentOptions: ArrayList<RestaurantAboutPaymentOptionsBO>? = null
    /**
     * Passed to sendRestaurantDetailEvent and trackRestaurantClick as the pre-source name.
     */
    private var preSourceName: String? = null
    var clickedEvent: RestaurantClickedEventBO? = null
    var isAppBarExpanded: Boolean = false
    private var isLogoWithTitleShown: Boolean = false
    /**
     * parseIntent fills defaultSource and position from the openFromSource and
     * openFromListPosition extras, or with "" when an extra is missing.
     */
    private var defaultSource: String? = null
    private var position: String? = null
    /**
     * Passed to the walkthrough events as both the step count and the current step.
     */
    private val walkthroughStepCount: Int

    private val additionalDeliveryInfoState: StateFlow<RestaurantAdditionalDeliveryInfoBottomSheetBO>
    private val deliveryInfoTextState: StateFlow<String>
    private val restaurantInfoTextState: StateFlow<String>
    private val formattedInfoTextState: StateFlow<SpannableStringBuilder>
    private var tabEvents: MutableSharedFlow<ArrayList<Int>?>
    private var menuUpdateEvents: MutableSharedFlow<Unit>
    var closeEvents: MutableSharedFlow<Unit>
    var appBarCollapseEvents: MutableSharedFlow<Boolean>
    private var paymentOptionsEmptyEvents: MutableSharedFlow<Boolean>
    internal var paymentOptionsEvents: MutableSharedFlow<ArrayList<RestaurantAboutPaymentOptionsBO>?>
    var workingHoursEvents: MutableSharedFlow<ArrayList<RestaurantAboutWorkingHoursBO>>
    var aboutInfoEvents: MutableSharedFlow<ArrayList<String>>
    private var favoriteEvents: MutableSharedFlow<Boolean>
    val feedbackNavigationEvents: MutableSharedFlow<Unit>

    /**
     * Carries the list that emitAboutInfoItems emits into aboutInfoEvents.
     */
    fun getCuisineEvents(): SharedFlow<ArrayList<String>> = aboutInfoEvents

    fun getPaymentOptionsEvents(): SharedFlow<ArrayList<RestaurantAboutPaymentOptionsBO>?> = paymentOptionsEvents

    fun getReviews(): StateFlow<String> = reviewsState

    fun getAdditionalDeliveryInfo(): StateFlow<RestaurantAdditionalDeliveryInfoBottomSheetBO> =
        additionalDeliveryInfoState

    fun getFormattedInfoText(): StateFlow<SpannableStringBuilder> = formattedInfoTextState

    fun getDeliveryOptionEvents(): SharedFlow<String> = deliveryOptionFlow

    fun getWorkingHoursEvents(): SharedFlow<ArrayList<RestaurantAboutWorkingHoursBO>> = workingHoursEvents

    fun getFavoriteEvents(): SharedFlow<Boolean> = favoriteEvents

    fun getRestaurantInfoText(): StateFlow<String> = restaurantInfoTextState

    fun getCloseEvents(): SharedFlow<Unit> = closeEvents

    fun getFeedbackNavigationEvents(): SharedFlow<Unit> = feedbackNavigationEvents

    /**
     * Returns applyFilterFlow, which decideBackPressAction emits into.
     */
    fun getLogoClickedEvents(): SharedFlow<Unit> = applyFilterFlow

    fun getDeliveryInfoText(): StateFlow<String> = deliveryInfoTextState

    fun getLogoWithTitle(): StateFlow<ChangeLogoWithTitleBO> = logoWithTitleState

    fun getMenuUpdateEvents(): SharedFlow<Unit> = menuUpdateEvents

    fun getFeedbackAvailable(): StateFlow<Boolean> = feedbackAvailableState

    /**
     * Takes the first option marked isSelected. With a null list, or no option selected,
     * deliveryType keeps its previous value.
     */
    fun updateDeliveryType(data: List<DashboardItemBO.DeliveryOption>?) {
        data?.firstOrNull { it.isSelected }?.let { deliveryType = it.type }
    }

    /**
     * Each flag makes its update happen once per change. onAppBarOffsetChanged can call this on
     * every scroll step, and the repeat calls emit nothing new.
     */
    fun expandAppBar() {
        // Emits false on appBarCollapseEvents only when the bar was recorded as collapsed, then
        // clears the flag.
        if (isAppBarCollapsed) {
            isAppBarCollapsed = false
            viewModelScope.launch {
                appBarCollapseEvents.emit(false)
            }
        }
        // Switches the toolbar back from the logo-with-title layout, using the title stored by
        // setRestaurantName.
        if (isLogoWithTitleShown) {
            isLogoWithTitleShown = false
            logoTitleState.value = ChangeLogoWithTitleBO(false, restaurantTitle)
        }
        isAppBarExpanded = true
    }

    /**
     * Forwards the values stored by parseIntent, plus the clicked event's recommendation type and
     * sponsored flag, to trackRestaurantDetailView.
     */
    fun sendRestaurantDetailEvent(restaurantDetailEventFields: Any?) {
        trackRestaurantDetailView(
            restaurantId,
            preSourceName,
            defaultSource,
            position,
            clickedEvent?.recommendType,
            restaurantDetailEventFields,
            clickedEvent?.isSponsored
        )
    }

    fun sendFavoriteEvent(restaurant: DashboardItemBO, isFavorite: Boolean) {
        if (isFavorite) {
            trackRestaurantEvent(restaurant, CommonEvents.RestaurantAddedToFavorites)
        } else {
            trackRestaurantEvent(restaurant, CommonEvents.RestaurantRemovedFromFavorites)
        }
    }

    /**
     * Sends the restaurant detail screen event with the source, position and recommendation data
     * of the current open.
     */
    fun trackRestaurantDetailView(
        restaurantId: String?,
        sourceName: String?,
        sourceDetail: String?,
        position: String?,
        recommendationSource: String?,
        restaurantDetailEventFields: Any?,
        isSponsored: Boolean?
    ) {
        // Runs before the id check, so it happens even when no screen event is sent.
        analyticsHelper.setUserName("Restaurant Detail")
        if (!restaurantId.isNullOrEmpty()) {
            val params = HashMap<BaseParams, Any?>()
            params[CommonParams.ServiceType] = 2
            // An empty or null source detail falls back to "Dashboard".
            if (!sourceDetail.isNullOrEmpty()) {
                params[CommonParams.SourceDetail] = sourceDetail
            } else {
                params[CommonParams.SourceDetail] = "Dashboard"
            }
            params[CommonParams.Position] = position
            params[CommonParams.Source] = sourceName
            params[CommonParams.RestaurantId] = restaurantId
            params[FoodParams.RestaurantDetailEventFields] = restaurantDetailEventFields
            params[FoodParams.IsSponsoredTag] = isSponsored
            // RecommendationSource is added only when isPresent holds, so the key is absent rather
            // than null otherwise.
            if (recommendationSource.isPresent()) {
                params[FoodParams.RecommendationSource] = recommendationSource
            }
            analyticsHelper.sendScreenEvent(FoodScreens.RestaurantDetail, params)
        }
    }

    /**
     * Sends a restaurant event with the Source fixed to "Restaurant Detail".
     */
    fun trackRestaurantEvent(restaurant: DashboardItemBO, event: BaseEvents) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.RestaurantId] = restaurant.id
        params[CommonParams.ServiceType] = 2
        params[CommonParams.Source] = "Restaurant Detail"
        // A HashMap keeps one value per key, so this put replaces the 2 written above. The event
        // carries the active service from configurationRepository.
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        analyticsHelper.sendEvent(event, params)
    }

    /**
     * When currentRestaurant is null, the event is sent without a RestaurantId key.
     */
    fun trackCurrentRestaurantEvent(event: BaseEvents) {
        val params = HashMap<BaseParams, Any?>()
        currentRestaurant?.let {
            params[CommonParams.RestaurantId] = it.id
        }
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        analyticsHelper.sendEvent(event, params)
    }

    /**
     * Emits from viewModelScope, so the caller does not wait for collectors.
     */
    fun findAndSelectTab() {
        viewModelScope.launch {
            tabEvents.emit(menuTabs)
        }
    }

    /**
     * The order id is looked up inside the coroutine, so the product click event is sent only
     * after that lookup returns.
     */
    fun sendSegmentProductClickedEvent(
        restaurantId: String?,
        productId: String?,
        productName: String?,
        productPrice: Double?
    ) {
        viewModelScope.launch {
            val params = HashMap<BaseParams, Any?>()
            params[CommonParams.OrderId] = getCurrentOrder().id
            params[CommonParams.RestaurantId] = restaurantId
            params[CommonParams.ProductId] = productId
            params[CommonParams.ProductName] = productName
            params[CommonParams.ProductPrice] = productPrice
            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
            // The service type here comes from EventServiceType, not from the literal 2 used by
            // the other helpers.
            params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
            analyticsHelper.sendEvent(CommonEvents.ProductClicked, params)
        }
    }

    fun sendSnackBarClickedEvent() {
        viewModelScope.launch {
            val result = currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>
            result.data?.let { foodOrder ->
                trackAnalytics.trackSnackBarClicked(
                    foodOrder,
                    eventFields,
                    CommonScreens.RestaurantDetail.screenName
                )
            }
        }
    }

    /**
     * Sends a walkthrough button event built from the status of the button the user pressed.
     */
    fun sendWalkthroughButtonClickedEvent(name: String, isClosed: Boolean) {
        // Worked example: isClosed true reports CLOSE, isClosed false reports GOT_IT. The argument
        // before it passes CLOSE.value in both cases.
        val closeStatus = (if (isClosed) Enums.WalkthroughCloseStatus.CLOSE else Enums.WalkthroughCloseStatus.GOT_IT).value
        orderAnalytics.sendWalkthroughEvent(
            name,
            walkthroughStepCount,
            walkthroughStepCount,
            Enums.WalkthroughCloseStatus.CLOSE.value,
            closeStatus,
            restaurantId,
            eventFields,
            CommonScreens.RestaurantDetail.screenName,
            CommonEvents.WalkthroughButtonClicked
        )
    }

    /**
     * Named arguments skip the parameters this call leaves out, so those take
     * sendWalkthroughEvent's defaults.
     */
    fun sendWalkthroughSeenEvent(name: String) {
        orderAnalytics.sendWalkthroughEvent(
            name,
            walkthroughStepCount,
            restaurantId = restaurantId,
            eventFields = eventFields,
            page = CommonScreens.RestaurantDetail.screenName,
            event = CommonEvents.WalkthroughSeen
        )
    }

    /**
     * Worked example: items [A, null, B with id null, C] give the ids of A and C in that order.
     * Null items and null ids are skipped.
     */
    fun extractCuisineIds(items: ArrayList<DashboardItemBO.Cuisine?>): ArrayList<String> {
        val result = ArrayList<String>()
        for (item in items) {
            item?.id?.let { result.add(it) }
        }
        return result
    }

    // Emits the payment options, or signals that there are none to show.
    fun setAboutFragmentPaymentOptionsViewData() {
        // A non-empty list makes let return the launched Job, which is non-null, so the elvis
        // branch is skipped. An empty list makes let return null, so the empty signal is emitted
        // just as it is for a null list.
        paymentOptions?.let {
            if (it.size != 0) {
                viewModelScope.launch {
                    paymentOptionsEvents.emit(it)
                }
            } else {
                // Returning null here is what sends control to the elvis branch below.
                null
            }
        } ?: viewModelScope.launch {
            paymentOptionsEmptyEvents.emit(true)
        }
    }

    var restaurantCode: String? = null
    var selectedDeliveryType: String? = null
    /**
     * When set, getDeliverySelection uses this value instead of reading the saved selection.
     */
    var deliverySelection: Int? = null
    var height: Int = 0
    var isClosed: Boolean = false
    var searchActive: Boolean = false
    var savedText: String? = null
    var savedNumber: Int = 0
    var counterStatus: Int? = null
    var menuPreSource: String? = null
    var searchText: String? = null
    var menuId: String? = null
    var ogItemId: String? = null
    var workingHours: ArrayList<RestaurantAboutWorkingHoursBO>? = null
    var aboutInfoItems: ArrayList<String>? = null
    var searchProductId: String? = null
    var locationId: String? = null
    /**
     * Set by showSearchBar and cleared by setIfSearchSnapped. The pair emits once per show and
     * once per snap.
     */
    private var searchBarShown: Boolean = false
    private val titleState = MutableStateFlow("")
    val basketToolbarFlow = MutableSharedFlow<BasketToolbar>()
    private val favoriteStatusState =
        MutableStateFlow<ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param?>(null)
    val analyticsEvents = MutableSharedFlow<Unit>()
    private val indexListEvents = MutableSharedFlow<ArrayList<Int>>()
    private val retryEvents = MutableSharedFlow<SkipPageBO>()
    val loadingEvents = MutableSharedFlow<Boolean>()

    val skipPageEvents: SharedFlow<SkipPageBO>
        get() = retryEvents
    val feedbackNavigationFlow: SharedFlow<Unit>
        get() = feedbackNavigationEvents
    val titleFlow: StateFlow<String>
        get() = titleState
    val favoriteStatusFlow: StateFlow<ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param?>
        get() = favoriteStatusState
    val basketToolbar: SharedFlow<BasketToolbar>
        get() = basketToolbarFlow
    val reviewsFlow: SharedFlow<ArrayList<RestaurantReviewBO>>
        get() = reviewsEvents
    val booleanFlow: SharedFlow<Boolean>
        get() = booleanEvents
    val indexListFlow: SharedFlow<ArrayList<Int>>
        get() = indexListEvents
    val appBarCollapseFlow: SharedFlow<Boolean>
        get() = appBarCollapseEvents

    /**
     * Never returns null: when the use case carries no data, a freshly built FoodOrderBO comes
     * back, with the default values of its constructor.
     */
    private suspend fun getCurrentFoodOrder(): FoodOrderBO {
        var order = FoodOrderBO()
        @Suppress("UNCHECKED_CAST")
        val result = currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>
        result.data?.let { bo -> order = bo }
        return order
    }

    /**
     * A null or empty working hours list emits true on loadingEvents; a filled list goes to
     * workingHoursEvents.
     */
    fun setAboutFragmentWorkingHoursData() {
        val hours = workingHours
        if (hours == null || hours.isEmpty()) {
            viewModelScope.launch { loadingEvents.emit(true) }
        } else {
            viewModelScope.launch { workingHoursEvents.emit(hours) }
        }
    }

    /**
     * Picks the delivery type in this order: the order's type when the current order belongs to
     * this restaurant, then the saved selection when deliverySelection is unset, then
     * deliverySelection itself.
     */
    fun getDeliverySelection(restaurant: DashboardItemBO) {
        viewModelScope.launch {
            val id = restaurantId
            // With no current order, the freshly built order's restaurant is compared with
            // restaurantId. The order branch applies only if that restaurant id equals
            // restaurantId.
            val orderRestaurant = getCurrentFoodOrder().restaurant
            // The current order's delivery type applies when it belongs to this restaurant
            val deliveryType = if (id == orderRestaurant?.id) {
                @Suppress("UNCHECKED_CAST")
                (getOrderDeliveryTypeUseCase.execute(Unit) as Resource.Success<Int>).data
            } else if (deliverySelection == null) {
                @Suppress("UNCHECKED_CAST")
                (getDeliverySelectionUseCase.execute(Unit) as Resource.Success<Int>).data
            } else {
                deliverySelection ?: 0
            }
            // The restaurant and the intent's selectedDeliveryType travel with the resolved type
            // in one SetDeliveryTypeData.
            setDeliveryTypeFlow.emit(SetDeliveryTypeData(restaurant, selectedDeliveryType, deliveryType))
        }
    }

    fun setIfSearchSnapped() {
        if (searchBarShown) {
            searchBarShown = false
            viewModelScope.launch { analyticsEvents.emit(Unit) }
        }
    }

    /**
     * The suppression covers the untyped getParcelableExtra and Bundle.get calls, which newer
     * Android versions mark deprecated.
     */
    @Suppress("DEPRECATION")
    fun parseIntent(intent: Intent?) {
        // A null intent leaves the id, slug and tracking fields null, while the source and
        // position fields fall back to "".
        restaurantId = intent?.getStringExtra("restaurantId")
        menuId = intent?.getStringExtra("adTrackingId")
        restaurantCode = intent?.getStringExtra("restaurantSlug")
        defaultSource = intent?.getStringExtra("openFromSource") ?: ""
        position = intent?.getStringExtra("openFromListPosition") ?: ""
        menuPreSource = intent?.getStringExtra("preSource") ?: ""
        // A missing extra gives a fresh RestaurantClickedEventBO, so clickedEvent is non-null
        // after parsing and later writes through it take effect.
        clickedEvent = intent?.getParcelableExtra<RestaurantClickedEventBO>("extraEventParameters")
            ?: RestaurantClickedEventBO()
        selectedDeliveryType = intent?.getStringExtra("selectedDeliveryType")
        // A missing extra reads as 0 here, but a null intent leaves counterStatus null.
        counterStatus = intent?.getIntExtra("counter_status", 0)

        // The optional keys are read only when the intent carries extras.
        val bundle = intent?.extras
        if (bundle != null) {
            // The search text is also copied into clickedEvent, where the "Search" branch of
            // addSourceParams reads it.
            if (bundle.containsKey("searchKeywordId")) {
                searchText = bundle.get("searchKeywordId") as String?
                clickedEvent?.searchText = searchText
            }
            if (bundle.containsKey("productId")) {
                searchProductId = bundle.get("productId") as String?
            }
            // Because && short-circuits, locationId is assigned only when the key exists. It is
            // assigned even when the value is not the dashboard name.
            if (bundle.containsKey("foodFunnelStartedFrom") &&
                bundle.getString("foodFunnelStartedFrom").also { locationId = it } ==
                HumanizedNames.NAME_FOOD_DASHBOARD.value
            ) {
                // Worked example: a dashboard open with an empty preSource and defaultSource
                // "Popular" records preSource "Popular" and source "Dashboard". Promo Detail and
                // Banner opens keep their values.
                if (clickedEvent?.preSource.isNullOrEmpty() && defaultSource != "Promo Detail" &&
                    defaultSource != "Banner"
                ) {
                    clickedEvent?.preSource = defaultSource
                    clickedEvent?.source = "Dashboard"
                }
            }
            // The campaign id becomes the bannerId only for Promo Detail or Banner opens that
            // carry no banner or promo id yet.
            if (bundle.containsKey("campaignId")) {
                ogItemId = bundle.getString("campaignId")
                ogItemId?.let { campaignId ->
                    if (clickedEvent?.bannerId.isNullOrEmpty() &&
                        clickedEvent?.promoId.isNullOrEmpty() &&
                        (defaultSource == "Promo Detail" || defaultSource == "Banner")
                    ) {
                        clickedEvent?.bannerId = campaignId
                    }
                }
            }
        }
    }

    /**
     * Returns "" instead of null when the order has no total price.
     */
    internal suspend fun getFoodBasketAmount(): String? {
        val foodOrder = getCurrentFoodOrder()
        return foodOrder.totalPrice ?: ""
    }

    var appBarArranged = false
    var arrangeStarted = false
    /**
     * The last scroll target of scrollToPosition, compared with the next target to choose the
     * scroll style. setClickedPosition can also set it.
     */
    var clickedPosition = 0

    val openStatusEvents = MutableSharedFlow<Boolean>()
    /**
     * A second read-only view of closedFlag, carrying the same values as openStateFlow.
     */
    val closedState: StateFlow<Boolean> = closedFlag.asStateFlow()

    val restaurantChangeFlow = MutableSharedFlow<Any?>()
    val analyticsEventFlow: SharedFlow<Unit>
        get() = analyticsEvents
    val booleanEventFlow: SharedFlow<Boolean>
        get() = booleanEvents
    val tabLayoutEvents = MutableSharedFlow<ArrangeTabLayoutOnClickBO>()
    val tabLayoutFlow: SharedFlow<ArrangeTabLayoutOnClickBO>
        get() = tabLayoutEvents
    val loadingFlow: SharedFlow<Boolean>
        get() = loadingEvents
    val basketProgressEvents = MutableSharedFlow<FoodProgressBar?>()
    val basketProgressFlow: SharedFlow<FoodProgressBar?>
        get() = basketProgressEvents
    val appBarEvents = MutableSharedFlow<Any?>()
    val tabSelectionEvents = MutableSharedFlow<Any?>()
    val tabSwitchState = MutableStateFlow<Boolean?>(null)
    val feedbackAvailableFlow: Flow<Any?> = favoriteChangeState
    val feedbackAvailableEvents = MutableSharedFlow<Any?>()

    /**
     * updateSectionPositions stores a staged list here. applySectionPositions or
     * updateActiveSectionPositions make a list active, and scrollToPosition reads only the active
     * one. Assignment shares the same list object rather than copying it.
     */
    var sectionPositions: ArrayList<Int>? = null
    var activeSectionPositions: ArrayList<Int>? = null

    /**
     * Does nothing when the item or its deliveryOptionsInfo is null. Otherwise it builds the
     * delivery rows with buildDeliveryInfo, which needs at least two options when the option list
     * is non-null.
     */
    fun showAdditionalDeliveryInfo(dashboardItemBO: DashboardItemBO?, bottomSheetBO: BottomSheetBO?) {
        dashboardItemBO?.deliveryOptionsInfo?.let { deliveryOptionsInfo ->
            bottomSheetFlow.value = RestaurantAdditionalDeliveryInfoBottomSheetBO(
                buildDeliveryInfo(dashboardItemBO),
                deliveryOptionsInfo,
                bottomSheetBO
            )
        }
    }

    fun updateSectionPositions(sectionPosition: ArrayList<Int>) {
        sectionPositions = sectionPosition
    }

    /**
     * Emits the progress update and applies the delivery type, unless an existing order belongs to
     * another restaurant.
     */
    fun handleBasketChanges(foodProgressBar: FoodProgressBar?, percentage: Int?, deliveryType: Int) {
        viewModelScope.launch {
            // An existing order that belongs to another restaurant leaves the basket untouched
            if (fetchFoodOrder().id.isNotEmpty()) {
                val currentRestaurantId = restaurantId
                if (currentRestaurantId != fetchFoodOrder().restaurant?.id) return@launch
            }
            // Reached with no order at all, or with this restaurant's order. Progress is emitted
            // first, then applyDeliveryType changes the type only for a positive percentage.
            basketProgressEvents.emit(foodProgressBar)
            applyDeliveryType(percentage, deliveryType)
        }
    }

    fun applySectionPositions() {
        activeSectionPositions = sectionPositions
    }

    /**
     * A null item sets loyaltyEmptyFlow to true. A later non-null item updates loyaltyItemFlow but
     * leaves that flag as it is.
     */
    fun handleLoyaltyItem(loyaltyItemRestaurantBO: LoyaltyItemRestaurantBO?) {
        if (loyaltyItemRestaurantBO != null) {
            loyaltyItemFlow.value = loyaltyItemRestaurantBO
        } else {
            loyaltyEmptyFlow.value = true
        }
    }

    fun emitOpenStatus() {
        openStatusEvents.tryEmit(isNavigatingToProduct)
    }

    /**
     * Needs both restaurantId and locationId; if either is null, nothing is published.
     */
    fun handleRestaurantMenu(foodProducts: ArrayList<FoodProductBO>) {
        restaurantId?.let { id ->
            locationId?.let { location ->
                appBarState2.value = HandleRestaurantMenuBO(foodProducts, id, location, menuFilter)
            }
        }
    }

    /**
     * Worked example with active positions [0, 5, 12, 20] and clickedPosition 0: position 3
     * targets 20. Since 0 is below 20, the intermediate is positions[2], which is 12. Since |0 −
     * 20| is above 1, the result is ScrollToPositionBO(20, false, 0, 12), and clickedPosition
     * becomes 20.
     */
    fun scrollToPosition(position: Int) {
        try {
            // No active list returns at once, and asking for the current target again returns
            // without publishing.
            val itemPosition = this.activeSectionPositions?.get(position) ?: return
            if (clickedPosition == itemPosition) return

            val intermediatePosition = this.activeSectionPositions?.let { positions ->
                if (this.clickedPosition > itemPosition) {
                    // Scrolling backwards uses the next section as the intermediate. From the last
                    // index, position + 1 is out of range, and the catch below handles the
                    // exception.
                    positions[position + 1]
                } else if (this.clickedPosition < itemPosition) {
                    val prevPosition = position - 1
                    // The previous index is clamped to 0, so position 0 reads its own entry.
                    positions[if (prevPosition >= 0) prevPosition else 0]
                } else {
                    itemPosition
                }
            } ?: itemPosition

            // Jumps of more than one section scroll without animation
            if (abs(this.clickedPosition - itemPosition) > 1) {
                this.filterState.value = ScrollToPositionBO(itemPosition, false, 0, intermediatePosition)
            } else {
                this.filterState.value = ScrollToPositionBO(itemPosition, true, 10)
            }
            // Recorded after publishing, so the next call measures its distance from this target.
            this.clickedPosition = itemPosition
        } catch (e: Exception) {

            // Any exception leads to an animated jump to the target with no delay. The same index
            // is read again, so this helps only when the failure came from a neighbor index.
            ignoreException(e)
            val safePosition = this.activeSectionPositions?.get(position) ?: return
            filterState.value = ScrollToPositionBO(safePosition, true, 0)

        }
    }

    fun updateActiveSectionPositions(sectionPosition: ArrayList<Int>) {
        activeSectionPositions = sectionPosition
    }

    fun hideTabLayout(isNewSearch: Boolean): Unit {
        this.arrangeStarted = false
        viewModelScope.launch {
            tabLayoutEvents.emit(ArrangeTabLayoutOnClickBO(isNewSearch, this@RestaurantMenuViewModel.appBarArranged))
        }
    }

    fun setRestaurantClickEventFields(restaurantClickEventFields: Any?) {
        clickedEvent?.restaurantClickEventFields = restaurantClickEventFields
    }

    /**
     * Builds the base click parameters. addSourceParams may later overwrite Source and Position.
     */
    fun buildRestaurantClickParams(eventParameters: RestaurantClickedEventBO, restaurant: DashboardItemBO): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[CommonParams.ServiceType] = 2
        params[CommonParams.Source] = eventParameters.source
        params[CommonParams.Position] = eventParameters.position
        params[CommonParams.RestaurantId] = restaurant.id
        // Worked example: restaurantStatus 0 on an open restaurant gives "Open". Any other status,
        // or a restaurant flagged closed, gives "Closed".
        params[CommonParams.RestaurantStatus] = if (eventParameters.restaurantStatus == 0 && !restaurant.isClosed) "Open" else "Closed"

        // Cuisine ids are added only for a non-empty cuisine list, and extractCuisineIds drops
        // null entries.
        if (!restaurant.cuisines.isNullOrEmpty()) {
            params[CommonParams.CuisineId] = extractCuisineIds(restaurant.cuisines)
        }
        if(eventParameters.cuisineSource.isPresent()) {
            params[CommonParams.CuisineSource] = eventParameters.cuisineSource
        }
        return params
    }

    /**
     * When isNavigatingToProduct is true, the text goes to closedTextFlow. Otherwise the text is
     * not stored and closedFlag is set to true.
     */
    fun updateClosedText(closedText: String?) {
        if(isNavigatingToProduct)
        this.closedTextFlow.value = closedText
        else
        this.closedFlag.value = true
    }

    /**
     * Changes the passed map in place and returns that same map. A source that matches no branch
     * leaves the parameters as built.
     */
    fun addSourceParams(
        params: HashMap<Any, Any?>,
        clickedEventBO: RestaurantClickedEventBO,
        preSourceName: String?
    ): HashMap<Any, Any?> {
        // String cases in when are matched by equality, so a source with different casing or
        // trailing spaces falls through every branch.
        when (clickedEventBO.source) {
            "Dashboard" -> {
                // A null or non-present preSource adds nothing for dashboard clicks.
                clickedEventBO.preSource?.let {
                    if (it.isPresent()) {
                        // These three pre-sources replace Source with their own name.
                        when (it) {
                            "Global Search",
                            "Announcement",
                            "Deeplink" -> {
                                params[CommonParams.Source] = it
                                params[FoodParams.RestaurantClickEventFields] =
                                    clickedEventBO.restaurantClickEventFields
                            }
                            else -> {
                                // Worked example: preSource "All Restaurants" keeps Source as
                                // "Dashboard" and records the list name. Any other pre-source,
                                // such as "Popular", is recorded as a sliding list.
                                if (it == "All Restaurants") {
                                    params[CommonParams.Source] =
                                        clickedEventBO.source
                                    params[CommonParams.List] =
                                        clickedEventBO.preSource
                                    params[FoodParams.RestaurantClickEventFields] =
                                        clickedEventBO.restaurantClickEventFields
                                } else {
                                    // Here Source keeps the value from buildRestaurantClickParams,
                                    // and the list name goes under List.
                                    params[CommonParams.List] = it
                                    params[FoodParams.SlidingView] = "Sliding"
                                    params[FoodParams.RestaurantClickEventFields] =
                                        clickedEventBO.restaurantClickEventFields
                                }
                            }
                        }
                    }
                }
            }
            "ViewAll" -> {
                // ViewAll clicks report Source "Dashboard" and mark the list as a listing view.
                params[CommonParams.Source] = "Dashboard"
                if (clickedEventBO.preSource.isPresent()) {
                    params[CommonParams.List] = clickedEventBO.preSource
                    params[FoodParams.SlidingView] = "Listing"
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Banner" -> {
                // bannerId wins over promoId when both are present. With neither, only the
                // unconditional keys remain.
                if (clickedEventBO.bannerId.isPresent()) {
                    params[CommonParams.BannerId] = clickedEventBO.bannerId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else if (clickedEventBO.promoId.isPresent()) {
                    params[CommonParams.BannerId] = clickedEventBO.promoId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Promo Detail" -> {
                // Promo Detail sends the same ids under PromoId instead of BannerId.
                params[CommonParams.SourceDetail] = "Promo"
                if (clickedEventBO.bannerId.isPresent()) {
                    params[CommonParams.PromoId] = clickedEventBO.bannerId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else if (clickedEventBO.promoId.isPresent()) {
                    params[CommonParams.PromoId] = clickedEventBO.promoId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "" -> {
                // An empty source is reported as a navigation button click from the dashboard.
                params[CommonParams.SourceDetail] = "Dashboard"
                params[CommonParams.Source] = "Navigation Button"
                params[FoodParams.RestaurantClickEventFields] =
                    clickedEventBO.restaurantClickEventFields
            }
            "Search" -> {
                // Worked example: position 3 is reported as 2 for search clicks.
                params[CommonParams.Position] = clickedEventBO.position - 1
                // Search key and type are added only when both the search type and the search text
                // are present.
                if (preSourceName.isPresent() && clickedEventBO.searchText.isPresent()) {
                    params[CommonParams.SearchKey] = clickedEventBO.searchText
                    params[CommonParams.SearchType] = preSourceName
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Previous Orders Page" -> {
                // Tries preSource first, then the preSourceName argument, and falls back to a
                // navigation button detail.
                if (clickedEventBO.preSource.isPresent()) {
                    params[CommonParams.Source] = clickedEventBO.preSource
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else if (preSourceName.isPresent()) {
                    params[CommonParams.PreSource] = preSourceName
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else {
                    params[CommonParams.SourceDetail] = "Navigation Button"
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Favorites" -> {
                // Worked example: position 3 is reported as 4 for favorites clicks.
                params[CommonParams.Position] = clickedEventBO.position + 1
                if (clickedEventBO.preSource == "Profile") {
                    params[CommonParams.Source] = clickedEventBO.preSource
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else {
                    params[CommonParams.SourceDetail] = "Navigation Button"
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Dashboard Bottomsheet" -> {
                params[FoodParams.RestaurantClickEventFields] =
                    clickedEventBO.restaurantClickEventFields
                // counterStatus comes from the intent's counter_status extra read in parseIntent.
                params[FoodParams.CounterStatus] = counterStatus
            }
            "Loyalty" -> {
                params[CommonParams.SourceDetail] = "Loyalty"
                if (clickedEventBO.preSource.isPresent()) {
                    params[CommonParams.Source] = clickedEventBO.preSource
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Recommended List" -> {
                // Without a recommendation type, the click is reported with a navigation button
                // source.
                if (clickedEventBO.recommendType.isPresent()) {
                    params[FoodParams.RecommendationSource] =
                        clickedEventBO.recommendType
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else {
                    params[CommonParams.Source] = "Navigation Button"
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
        }
        return params
    }

    /**
     * Fills the id only when it is still unset, so an id taken from the intent is not overwritten.
     */
    fun updateRestaurantId(id: String) {
        if(this.restaurantId.isNullOrEmpty())this.restaurantId = id
    }

    fun incrementSessionCounter() {
        currentPage++
    }

    /**
     * The stored title is reused by expandAppBar when it switches the logo-with-title layout off.
     */
    fun setRestaurantName(restaurantName: String) {
        restaurantTitle = restaurantName
        deliveryStatusState.value = restaurantName
    }


    private val getMenuUseCase get() = getRestaurantMenuUseCase
    private val changeFavoriteUseCase get() = changeFavoriteStatusOfDashboardRestaurantsUseCase
    private val getReviewsUseCase get() = getRestaurantReviewsUseCase
    private val analytics get() = restaurantDetailAnalytics
    private var navigationEvents = MutableSharedFlow<String>()
    private var tabClicked = false
    var tabClickedProgrammatically = false
    private var reviewQuery: String? = null

    /**
     * Eagerly starts collecting pendingState when the view model is built and keeps the latest
     * value until viewModelScope is cancelled. Any value that is not a Boolean reads as false.
     */
    private val loadingState: StateFlow<Boolean> = pendingState.map {
        it as? Boolean ?: false
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * emptyStateEvents: Boş state event'leri
     */
    private var emptyStateEvents = MutableSharedFlow<Boolean>()
    private val appbarState: StateFlow<DashboardItemBO?> = appBarState.asStateFlow()

    /**
     * Derived from the same pendingState. Any value that is not a HandleRestaurantMenuBO reads as
     * null.
     */
    private val menuHandleState: StateFlow<HandleRestaurantMenuBO?> = pendingState.map {
        it as? HandleRestaurantMenuBO
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val reviewCountState: StateFlow<SpannableStringBuilder> = reviewCountText.asStateFlow()

    private var reviewPageEvents = MutableSharedFlow<Int>()

    // endregion

    /**
     * feedbackAvailable: Feedback durumu flag'i
     */
    private var feedbackAvailable = false

    /**
     * Written by setTabSwitchRequested and read by both isTabSwitchRequested and isScrollEnabled.
     */
    private var scrollEnabled = false

    /**
     * Set by setPageLimit and reported together with currentPage by skipPage.
     */
    private var pageCount = 0

    private var sortType = 0

    /**
     * This no-argument overload sends only the rating info tap event, through
     * restaurantDetailAnalytics.
     */
    fun trackRestaurantClicked() {
        analytics.trackRatingInfoTapped(restaurantId)
    }

    /**
     * The RestaurantId key is left out when restaurantId is null; the event is still sent.
     */
    fun logSearchProductsClicked() {
        val params = HashMap<BaseParams, Any>()
        params[CommonParams.ServiceType] = 2
        restaurantId?.let {
            params[CommonParams.RestaurantId] = it
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SearchRestaurantProductsClicked, params)
    }

    /**
     * Without a restaurant id, nothing is sent.
     */
    fun logAdditionalInfoTapped() {
        restaurantId?.let { restaurantId ->
            val params = HashMap<BaseParams, Any>()
            params[CommonParams.RestaurantId] = restaurantId
            analyticsHelper.sendEventWithParams(CommonEvents.AdditionalInfoTapped, params)
        }
    }

    fun updateSponsored(sponsored: Boolean?) {
        clickedEvent?.sponsored = sponsored
    }

    /**
     * Each call starts a new collector that stays active until the feedback flow completes or
     * viewModelScope is cancelled.
     */
    fun checkFeedbackAvailable() {
        viewModelScope.launch {
            // Siparişin restoranı bu restoran değilse feedback kontrol edilmez
            if (getFoodOrder().restaurant != null && getFoodOrder().restaurant?.id != restaurantId) return@launch

            // This fixed name is passed with the restaurant id and the menu source to the feedback
            // lookup.
            val restaurantName = "Restaurant Detail"
            val flowAvailable: Flow<Boolean> =
                feedbackNavigation.observeFeedbackResult(
                    restaurantId,
                    FeedbackSource.RESTAURANT_MENU,
                    restaurantName
                )
            // Every value from the feedback flow is forwarded, so repeated results reach
            // feedbackAvailableEvents more than once.
            flowAvailable.collect { available ->
                feedbackAvailableEvents.emit(available)
            }
        }
    }

    fun resetState() {
    }

    fun setTabSwitchRequested(updated: Boolean) {
        scrollEnabled = updated
    }

    fun getPaymentOptions(): ArrayList<RestaurantAboutPaymentOptionsBO>? = paymentOptions

    fun getFeedbackAvailableFlow(): Flow<Boolean> = feedbackAvailableFlow

    fun setFeedbackAvailable(available: Boolean) {
        feedbackAvailable = available
    }

    fun getRatingInformation(): StateFlow<RatingInformationBO?> = ratingInfoState

    fun isTabSwitchRequested(): Boolean = scrollEnabled

    fun setPageLimit(limit: Int) {
        pageCount = limit
    }

    fun getRatingInfoSheetEvents(): SharedFlow<RestaurantRatingInfoBottomSheetBO?> = ratingInfoSheetEvents

    fun getFeedbackAvailableEvents(): SharedFlow<Boolean> = feedbackAvailableEvents

    fun setDeliveryType(type: Int) {
        deliveryType = type
    }

    fun getReviewPageEvents(): SharedFlow<Int> = reviewPageEvents

    fun getAppBarInfo(): StateFlow<DashboardItemBO?> = appbarState

    fun setTabClicked(isTabClicked: Boolean) {
        tabClicked = isTabClicked
    }

    fun getLoadingState(): StateFlow<Boolean> = loadingState

    fun trackProductClick(sourceRestaurantId: String?, product: FoodProductBO?) {
        sourceRestaurantId?.let { sendProductClickedEvent(it, product?.id, product?.name, product?.price) }
    }

    fun setClickedPosition(position: Int) {
        clickedPosition = position
    }

    fun getMenuHandleState(): StateFlow<HandleRestaurantMenuBO?> = menuHandleState

    /**
     * Emits a bottom-sheet model that wraps the current rating info, or null when there is none.
     * tryEmit into the one-slot buffer does not suspend.
     */
    fun emitRatingInfoSheet() {
        val ratingInfo = ratingInfoState.value
        if (ratingInfo != null) {
            ratingInfoSheetEvents.tryEmit(RestaurantRatingInfoBottomSheetBO(ratingInfo))
        } else {
            ratingInfoSheetEvents.tryEmit(null)
        }
    }

    /**
     * Sets both tab flags in one call and writes position into commentCountFlow.
     */
    fun updateTabClickState(tabClicked: Boolean, tabClickedProgrammatically: Boolean, position: Int?) {
        this.tabClicked = tabClicked
        this.tabClickedProgrammatically = tabClickedProgrammatically
        commentCountFlow.value = position
    }

    /**
     * Each emission of the menu use case replaces filterState's value. Calling this again starts a
     * second collector next to the first.
     */
    fun fetchRestaurantMenu() {
        viewModelScope.launch {
            // The request carries restaurantId, the slug from restaurantCode, menuFilter, and null
            // as its last argument.
            val requestModel = RestaurantMenuRequestModel(
                restaurantId,
                restaurantCode,
                menuFilter,
                null
            )
            val flow = getMenuUseCase.execute(requestModel)
            flow.collect { menu ->
                filterState.value = menu
            }
        }
    }

    fun setSortType(type: Int) {
        sortType = type
    }

    /**
     * Worked example: tab "Reviews", count "12" and size 14 give "Reviews (12)", with "(12)" drawn
     * at size 14. A null count leaves the text unchanged.
     */
    fun updateReviewCountText(totalReviewCount: String?, detailTabName: CharSequence, reviewCountSize: Int) {
        totalReviewCount?.let {
            setReviewCountSpan(appendCommentCount(detailTabName, it), reviewCountSize)
        }
    }

    fun getMenuState(): StateFlow<RestaurantMenuBO?> = filterState2

    fun emitAboutInfoItems() {
        val items = aboutInfoItems
        if (!items.isNullOrEmpty()) {
            viewModelScope.launch {
                aboutInfoEvents.emit(items)
            }
        } else {
            viewModelScope.launch {
                emptyStateEvents.emit(true)
            }
        }
    }

    fun getRatingScore(): RestaurantRatingScoreBO? = ratingScore

    /**
     * take(1) ends collection after the first value, whether or not it passed the check. A first
     * value of true changes nothing and stops the observer.
     */
    fun observeTabSelection(position: Int) {
        tabSelectionEvents
            .onEach {
                // For a false value, position 0 publishes false and any other position publishes
                // true.
                if (!it) {
                    if (position == 0) {
                        tabSwitchState.emit(false)
                    } else {
                        tabSwitchState.emit(true)
                    }
                }
            }
            .take(1)
            .launchIn(viewModelScope)
    }

    /**
     * The size span runs from the first "(" to the end of the title. SPAN_INCLUSIVE_INCLUSIVE also
     * covers text inserted at either edge.
     */
    fun setReviewCountSpan(tabTitle: String, reviewCountSize: Int) {
        val spannable = SpannableStringBuilder(tabTitle)
        if (tabTitle.contains("(")) {
            val firstPos = tabTitle.indexOf("(")
            // A title that starts with "(" gets no span, because firstPos must be above 0.
            if (firstPos > 0) {
                val span = AbsoluteSizeSpan(reviewCountSize)
                spannable.setSpan(span, firstPos, tabTitle.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        reviewCountText.value = spannable
    }

    /**
     * Same count rule as appendCommentCount: only a present, positive numeric count is appended in
     * parentheses.
     */
    fun updateCommentText(commentTab: CharSequence, reviewCount: String?) {
        val spannableText: String = if (reviewCount != null && reviewCount.isPresent() && reviewCount.toInt() > 0) {
            "$commentTab ($reviewCount)"
        } else {
            commentTab.toString()
        }
        commentCountText.value = spannableText
    }

    /**
     * Loads one page of reviews starting at skip, filtered by reviewQuery.
     */
    fun fetchRestaurantReviews(skip: Int, reviewQuery: String?) {
        if (skip == 0) {
            currentPage = 0
        }
        this@RestaurantMenuViewModel.reviewQuery = reviewQuery
        viewModelScope.launch {
            // An empty query is sent as null, so an empty string and no query give the same
            // request.
            val params = FoodGetRestaurantReviewsUseCase.Param(restaurantId, skip, reviewQuery?.takeIf { it.isNotEmpty() })
            val flow = getReviewsUseCase.execute(params)
            // Each review result overwrites pendingState, which also drives loadingState and
            // menuHandleState.
            flow.collect { reviews ->
                pendingState.value = reviews
            }
        }
    }



    private val searchBarEvents = MutableSharedFlow<Unit>()

    private var appBarScrollThreshold: Int = 0

    private var selectedTabPosition: Int = 0

    fun getFavoriteStatusFlow(): StateFlow<Boolean?> = favoriteStatus

    fun setWorkingHours(newWorkingHours: ArrayList<RestaurantAboutWorkingHoursBO>?) {
        workingHours = newWorkingHours
    }

    /**
     * Emits only when the same tab is selected again, then stores the new position.
     */
    fun selectTabPosition(newValue: Int) {
        if (selectedTabPosition == newValue) {
            viewModelScope.launch {
                reviewPageEvents.emit(newValue)
            }
        }
        selectedTabPosition = newValue

    }

    fun applySearchText() {
        if (searchText.isPresent()) updateSearchText(searchText)
    }

    /**
     * Emits once until collapseAppBar sets appBarArranged. hideTabLayout clears arrangeStarted
     * again.
     */
    fun arrangeAppBarOnFirstPage() {
        if (!appBarArranged) {
            arrangeStarted = true
            viewModelScope.launch {
                appBarEvents.emit(true)
            }
        }
    }

    /**
     * A null or empty id is ignored. Results of the use case go to
     * AddRestaurantToFavoritesCollector, which receives this view model.
     */
    fun addRestaurantToFavorites(restaurantId: String?, isFavorite: Boolean) {
        if (!restaurantId.isNullOrEmpty()) {
            viewModelScope.launch {
                favoriteRestaurantUseCase.execute(FavoriteRestaurantUseCase.Param(restaurantId)).collect(
                    AddRestaurantToFavoritesCollector(
                        viewModel = this@RestaurantMenuViewModel,
                        restaurantId = restaurantId,
                        isFavorite = isFavorite
                    )
                )
            }
        }
    }

    fun removeRestaurantFromFavorites(restaurantId: String?, isFavorite: Boolean) {
        if (!restaurantId.isNullOrEmpty()) {
            viewModelScope.launch {
                unFavoriteRestaurantUseCase.execute(UnFavoriteRestaurantUseCase.Param(restaurantId)).collect(
                    RemoveRestaurantFromFavoritesCollector(
                        viewModel = this@RestaurantMenuViewModel,
                        restaurantId = restaurantId,
                        isFavorite = isFavorite
                    )
                )
            }
        }
    }

    fun isScrollEnabled(): Boolean {
        return scrollEnabled
    }

    /**
     * Worked example: product types [1, 0, 0, 1, 0] give the names of items 0 and 3 as categories,
     * with indexes [0, 3].
     */
    fun updateRestaurantMenu(
        foodProducts: ArrayList<FoodProductBO>
    ) {
        val menuCategories: ArrayList<String> = arrayListOf()
        val menuCategoriesIndex: ArrayList<Int> = arrayListOf()
        for ((index, item) in foodProducts.withIndex()) {
            // Only items whose type is 1 add a name and an index; the full list is passed on
            // unchanged.
            if (item.type == 1) {
                menuCategories.add(item.name)
                menuCategoriesIndex.add(index)
            }
        }

        restaurantMenuState.value = RestaurantMenuBO(
            foodProductBOList = foodProducts,
            menuCategories,
            menuCategoriesIndex
        )

    }

    /**
     * closeEvents fires only when a restaurant id is known.
     */
    fun showFeedbackBottomSheet() {
        viewModelScope.launch {
            if (restaurantId != null) closeEvents.emit(Unit)
        }
    }

    /**
     * Fills in a missing source and position from the intent values before sending the click
     * event.
     */
    fun trackRestaurantClick() {

        if (clickedEvent?.source == EMPTY_STRING) {
            clickedEvent?.source = defaultSource
        }

        if (clickedEvent?.position == DEFAULT_INDEX) {
            // Worked example: an intent position of "7" gives 7. A non-numeric or missing position
            // gives 0.
            clickedEvent?.position = position?.toIntOrNull() ?: 0
        }
        restaurant?.let { trackRestaurantClicked(clickedEvent, it, preSourceName) }
    }

    fun buildPromptModel(): PromptModel {
        return PromptModel(-260, DialogBO(), null)
    }

    /**
     * Shows the search bar once, for a detached fragment or a filtered list, until
     * setIfSearchSnapped clears searchBarShown.
     */
    fun showSearchBar(isFiltered: Boolean?) {
        if (!searchBarShown && (isFragmentDetached || isFiltered == true)) {
            searchBarShown = true
            viewModelScope.launch {
                searchBarEvents.emit(Unit)
            }
        }
    }

    /**
     * Worked example: with totalScrollRange 300, an offset of −300 collapses the bar. With
     * appBarScrollThreshold 50, offsets of magnitude 48 or less expand it, and values in between
     * change nothing.
     */
    fun onAppBarOffsetChanged(verticalOffset: Int, totalScrollRange: Int) {
        if (abs(verticalOffset) - totalScrollRange == 0) {
            collapseAppBar()
        } else if (abs(verticalOffset) - appBarScrollThreshold < -1) {
            expandAppBar()
        }
    }

    fun getReviewsFlow(): SharedFlow<RestaurantReviewsDTO> = reviewsEvents

    /**
     * Publishes only the first product whose non-blank id equals searchProductId, then stops
     * looking.
     */
    fun scrollToSearchResult(foodProducts: ArrayList<FoodProductBO>) {
        if (searchProductId.isPresent()) {
            for (bo: FoodProductBO in foodProducts) {
                val whether = bo.id?.isPresent()
                if (bo.id == searchProductId && whether == true) {
                    scrollToSearchMutableState.value = ScrollToSearchBO(
                        foodProducts = foodProducts,
                        foodProductBO = bo
                    )
                    break
                }
            }
        }
    }

    /**
     * Reports the current page and the page limit in one SkipPageBO.
     */
    fun skipPage() {
        viewModelScope.launch {
            retryEvents.emit(SkipPageBO(currentPage = currentPage, pageCount = pageCount))
        }
    }

    /**
     * Stores the inverted status, so currentStatus false records a request to mark the restaurant
     * as favorite.
     */
    fun changeFavoriteStatus(restaurantId: String, currentStatus: Boolean) {
        favoriteChangeState.value = ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param(
            restaurantId = restaurantId,
            isFavorite = currentStatus.not()
        )
    }

    fun getRouteToFoodProductFlow(): SharedFlow<RouteToFoodProductBO> = cartEvents

    /**
     * A tab selected in code is not forwarded. A tab selected by the user is emitted on
     * errorEvents.
     */
    fun selectTabOnTabSelected(tab: TabLayout.Tab) {
        if (!tabClickedProgrammatically) {
            viewModelScope.launch {
                errorEvents.emit(tab)
            }
        }
        // The flag is cleared after each selection, so only one programmatic selection is skipped
        // per setting.
        tabClickedProgrammatically = false
    }

    fun setTabClickFlags(didTabClicked: Boolean, didTabClickedProgrammatically: Boolean) {
        tabClicked = didTabClicked
        tabClickedProgrammatically = didTabClickedProgrammatically
    }

    fun getScrollToPositionFlow(): StateFlow<ScrollToPositionBO?> = deliveryStatusFlow2

    fun onRestaurantAboutClicked() {
        trackCurrentRestaurantEvent(FoodEvents.RestaurantAboutClicked)
    }

    fun onTabClicked() {
        if (!tabClicked) {
            viewModelScope.launch {
                navigationEvents.emit(Unit)
            }
        }
    }


    val foodUpdateDeliverySelectionUseCase get() = updateDeliverySelectionUseCase
    val foodUpdateLocalDeliveryPreferenceUseCase get() = updateLocalDeliveryPreferenceUseCase
    var selectedDeliveryOptionType: Int? = null
    var isLogoChanged: Boolean = false
    val deliveryTypeEvents: SharedFlow<Int>
    var branchChangedFlow: MutableSharedFlow<String?>
    val branchChanged: SharedFlow<*>
    var menuItemsStateFlow: MutableStateFlow<*>
    val menuItems: StateFlow<*>
    var logoTitleStateFlow: MutableStateFlow<ChangeLogoWithTitleBO?>
    var reviewCountTextFlow: MutableStateFlow<*>
    var searchBarFlow: MutableStateFlow<ScrollToSearchBO?>
    var arrangeEvents: MutableSharedFlow<Boolean>
    var eventsFlow: MutableSharedFlow<*>

    /**
     * currentStatus false adds the restaurant with isFavorite true; true removes it with
     * isFavorite false. Nothing happens while restaurant is null.
     */
    fun toggleRestaurantFavorite(currentStatus: Boolean) {
        if (restaurant != null) {
            updateFavoriteStatus(currentStatus)
            if (!currentStatus) {
                addRestaurantToFavorites(restaurant?.id, true)
            } else {
                removeRestaurantFromFavorites(restaurant?.id, false)
            }
        }
    }

    fun getScrollToSearchState(): StateFlow<ScrollToSearchBO?> {
        return searchBarState
    }

    fun onCommentClicked() {
        trackCurrentRestaurantEvent(event = FoodEvents.RestaurantCommentClicked)
    }

    /**
     * Three cases: another restaurant's order shows its basket amount in the toolbar; this
     * restaurant's order shows the restaurant name as the branch; no order clears both.
     */
    fun updateBasketAmount() {
        viewModelScope.launch {
            if (fetchFoodOrder().restaurant != null) {
                if (fetchFoodOrder().restaurant?.id != restaurantId) {
                    // The basket belongs to another restaurant: show its amount in the toolbar
                    val basketAmount =
                        (getBasketIconUseCase.execute(Unit) as? Resource.Success)?.data ?: return@launch
                    // Reached only after the basket icon lookup returned Success with data.
                    // Otherwise the coroutine returns without emitting anything.
                    branchChangedFlow.emit(null)
                    basketToolbarFlow.emit(BasketToolbar(basketAmount, fetchRestaurantName()))
                } else {
                    basketToolbarFlow.emit(null)
                    branchChangedFlow.emit(fetchRestaurantName())
                }
            } else {
                basketToolbarFlow.emit(null)
                branchChangedFlow.emit(null)
            }
        }
    }

    /**
     * Mirrors expandAppBar: each flag lets its update happen once, so repeated offset callbacks do
     * not emit again.
     */
    fun collapseAppBar() {
        if (!appBarArranged) {
            appBarArranged = true
            viewModelScope.launch {
                arrangeEvents.emit(true)
            }
        }
        if (!isLogoChanged) {
            isLogoChanged = true
            logoTitleStateFlow.value = ChangeLogoWithTitleBO(true, restaurantName)
        }
        isAppBarExpanded = false
    }

    fun getDeliveryTypeFlow2(): SharedFlow<Int> {
        return deliveryTypeEvents
    }

    /**
     * Fetches the current order twice, once for its id and once for its total. The previous type
     * is passed before the current one.
     */
    suspend fun sendDeliveryChangedEvent(currentDeliveryOptionType: Int, previousDeliveryOptionType: Int) {
        orderAnalytics.sendDeliveryTypeChangedEvent(
            fetchFoodOrder().id,
            restaurantId,
            fetchFoodOrder().totalPriceAmount,
            eventFields,
            previousDeliveryOptionType,
            currentDeliveryOptionType,
            Enums.DeliveryTypeChangeSource.DELIVERY_LIST.value,
            CommonScreens.RestaurantDetail.screenName,
        )
    }

    /**
     * A null selectedDeliveryOptionType is reported as previous type 0.
     */
    fun updateClientDeliveryType(deliveryType: DashboardItemBO.DeliveryOption) {
        viewModelScope.launch {
            if (fetchFoodOrder().restaurant?.id != restaurantId) {
                // The basket belongs to another restaurant: only keep the choice locally
                sendDeliveryChangedEvent(deliveryType.type, selectedDeliveryOptionType ?: 0)
                // For another restaurant's basket, the event is sent first, then the choice is
                // stored locally and in the local preference.
                selectedDeliveryOptionType = deliveryType.type
                foodUpdateLocalDeliveryPreferenceUseCase.execute(deliveryType.type)
            } else {
                // For this restaurant's basket, the event and the stored type change only after
                // the update returns Success; any other result leaves them as they were.
                foodUpdateDeliverySelectionUseCase
                    .execute(FoodUpdateDeliverySelectionUseCase.Data(deliveryType.type))
                    .collect { result ->
                        if (result is Resource.Success) {
                            sendDeliveryChangedEvent(deliveryType.type, selectedDeliveryOptionType ?: 0)
                            selectedDeliveryOptionType = deliveryType.type
                        }
                    }
            }
        }
    }
}

package com.dorvano.food.feature.restaurantmenu

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.ArrangeTabLayoutOnClickBO
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.HandleRestaurantMenuBO
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO
import com.dorvano.getirfood.domain.model.business.ScrollToPositionBO
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.abs

@HiltViewModel
class RestaurantMenuViewModel @Inject constructor() : FoodBaseViewModel() {
    var restaurantTitle: String? = null

    var ratingScore: RestaurantRatingScoreBO? = null
    var appBarArranged = false
    var arrangeStarted = false
    var clickedPosition = 0

    val bottomSheetFlow = MutableStateFlow<RestaurantAdditionalDeliveryInfoBottomSheetBO?>(null)

    val loyaltyItemFlow = MutableStateFlow<LoyaltyItemRestaurantBO?>(null)
    val loyaltyItemState = loyaltyItemFlow.asStateFlow()

    val loyaltyEmptyFlow = MutableStateFlow(false)
    val loyaltyVisibleState = loyaltyEmptyFlow.asStateFlow()

    val openStatusEvents = MutableSharedFlow<Boolean>()
    val deliveryStatusFlow: SharedFlow<Boolean> = openStatusEvents.asSharedFlow()

    var closedTextFlow = MutableStateFlow<String?>(null)
    var closedFlag = MutableStateFlow(false)
    val closedState: StateFlow<Boolean> = closedFlag.asStateFlow()

    var clickedEvent: RestaurantClickedEventBO? = null
    var restaurantId: String? = null
    var counterStatus:Int? = null
    var locationId: String? = null
    var currentPage = 0

    var isNavigatingToProduct = false

    val restaurantChangeFlow = MutableSharedFlow<Any?>()
    /**
     * Lazily starts collecting on the first subscriber, so values emitted into
     * restaurantChangeFlow before then are lost; the initial value is null.
     */
    val appBarStateFlow: StateFlow<Any?> =
        restaurantChangeFlow.stateIn(viewModelScope, SharingStarted.Lazily, null)

    var deliveryStatusState = MutableStateFlow<String?>(null)
    var filterState = MutableStateFlow<ScrollToPositionBO?>(null)
    var appBarState2 = MutableStateFlow<HandleRestaurantMenuBO?>(null)

    val favoriteChangeState = MutableStateFlow<Any?>(null)

    val analyticsEvents = MutableSharedFlow<Unit>()
    val analyticsEventFlow: SharedFlow<Unit>
        get() = analyticsEvents
    val cartEvents = MutableSharedFlow<Any?>()
    val booleanEvents = MutableSharedFlow<Boolean>()
    val booleanEventFlow: SharedFlow<Boolean>
        get() = booleanEvents
    val tabLayoutEvents = MutableSharedFlow<ArrangeTabLayoutOnClickBO>()
    val tabLayoutFlow: SharedFlow<ArrangeTabLayoutOnClickBO>
        get() = tabLayoutEvents
    val feedbackNavigationEvents = MutableSharedFlow<Boolean>()
    val feedbackNavigationFlow: SharedFlow<Boolean>
        get() = feedbackNavigationEvents
    val loadingEvents = MutableSharedFlow<Boolean>()
    val loadingFlow: SharedFlow<Boolean>
        get() = loadingEvents
    val workingHoursEvents = MutableSharedFlow<Any?>()
    val aboutInfoEvents = MutableSharedFlow<Any?>()
    val basketProgressEvents = MutableSharedFlow<FoodProgressBar?>()
    val basketProgressFlow: SharedFlow<FoodProgressBar?>
        get() = basketProgressEvents
    val appBarEvents = MutableSharedFlow<Any?>()
    val tabSelectionEvents = MutableSharedFlow<Any?>()
    val tabSwitchState = MutableStateFlow<Boolean?>(null)
    /**
     * This is the same instance as favoriteChangeState, so writes to either are seen through both.
     */
    val feedbackAvailableFlow: Flow<Any?> = favoriteChangeState
    val feedbackAvailableEvents = MutableSharedFlow<Any?>()
    val closeEvents = MutableSharedFlow<Any?>()

    var sectionPositions: ArrayList<Int>? = null
    var activeSectionPositions: ArrayList<Int>? = null

    var paymentOptions: ArrayList<RestaurantAboutPaymentOptionsBO>? = null

    var aboutInfoItems: ArrayList<String>? = null

    var menuFilter: String? = null

    fun showAdditionalDeliveryInfo(dashboardItemBO: DashboardItemBO?, bottomSheetBO: BottomSheetBO?) {
        // Without delivery options nothing is emitted, and the previous bottom sheet value stays.
        dashboardItemBO?.deliveryOptionsInfo?.let { deliveryOptionsInfo ->
            bottomSheetFlow.value = RestaurantAdditionalDeliveryInfoBottomSheetBO(
                buildDeliveryInfo(dashboardItemBO),
                deliveryOptionsInfo,
                bottomSheetBO
            )
        }
    }

    /**
     * Staged only. The list takes effect in scrollToPosition after applySectionPositions. The
     * reference is kept, so later changes by the caller show through.
     */
    fun updateSectionPositions(sectionPosition: ArrayList<Int>) {
        sectionPositions = sectionPosition
    }

    fun handleBasketChanges(foodProgressBar: FoodProgressBar?, percentage: Int?, deliveryType: Int) {
        viewModelScope.launch {
            // An existing order that belongs to another restaurant leaves the basket untouched
            if (fetchFoodOrder().id.isNotEmpty()) {
                // With no existing order (empty id), the progress bar is always forwarded.
                val currentRestaurantId = restaurantId
                if (currentRestaurantId != fetchFoodOrder().restaurant?.id) return@launch
            }
            // With no buffer, emit suspends until every current collector has taken the value, so
            // applyDeliveryType runs only after that. With no collectors the value is dropped.
            basketProgressEvents.emit(foodProgressBar)
            applyDeliveryType(percentage, deliveryType)
        }
    }

    fun applySectionPositions() {
        activeSectionPositions = sectionPositions
    }

    /**
     * A null item raises the empty flag but leaves the previous item in place, and a non-null item
     * does not lower the flag.
     */
    fun handleLoyaltyItem(loyaltyItemRestaurantBO: LoyaltyItemRestaurantBO?) {
        if (loyaltyItemRestaurantBO != null) {
            loyaltyItemFlow.value = loyaltyItemRestaurantBO
        } else {
            loyaltyEmptyFlow.value = true
        }
    }

    fun emitOpenStatus() {
        // With no replay or buffer, tryEmit never suspends, and the value is dropped whenever it
        // cannot be handed over at once.
        openStatusEvents.tryEmit(isNavigatingToProduct)
    }

    fun handleRestaurantMenu(foodProducts: ArrayList<FoodProductBO>) {
        // The menu state is updated only once both restaurantId and locationId are set.
        restaurantId?.let { id ->
            locationId?.let { location ->
                appBarState2.value = HandleRestaurantMenuBO(foodProducts, id, location, menuFilter)
            }
        }
    }

    /**
     * Positions are adapter item indexes, one per section, looked up by section index. Example:
     * activeSectionPositions [0, 5, 12, 20], clickedPosition 0, position 2 gives itemPosition 12,
     * intermediate positions[1] = 5, and ScrollToPositionBO(12, false, 0, 5).
     */
    fun scrollToPosition(position: Int) {
        try {
            val itemPosition = this.activeSectionPositions?.get(position) ?: return
            if (clickedPosition == itemPosition) return

            // Moving up takes the start of the next section and moving down the start of the
            // previous one (clamped to 0), so the jump first lands next to the target.
            val intermediatePosition = this.activeSectionPositions?.let { positions ->
                if (this.clickedPosition > itemPosition) {
                    // For the last section this index is past the end and throws, which is handled
                    // in the catch block.
                    positions[position + 1]
                } else if (this.clickedPosition < itemPosition) {
                    val prevPosition = position - 1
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
            // Recorded only after a successful emission, so an equal repeat click returns early
            // above.
            this.clickedPosition = itemPosition
        } catch (e: Exception) {

            // The fallback scrolls straight to the target and leaves clickedPosition unchanged.
            ignoreException(e)
            val safePosition = this.activeSectionPositions?.get(position) ?: return
            filterState.value = ScrollToPositionBO(safePosition, true, 0)

        }
    }

    /**
     * Bypasses staging and replaces the active positions right away.
     */
    fun updateActiveSectionPositions(sectionPosition: ArrayList<Int>) {
        activeSectionPositions = sectionPosition
    }

    fun hideTabLayout(isNewSearch: Boolean): Unit {
        // Reset synchronously, before the coroutine emits the tab layout event. appBarArranged is
        // read when that coroutine runs.
        this.arrangeStarted = false
        viewModelScope.launch {
            tabLayoutEvents.emit(ArrangeTabLayoutOnClickBO(isNewSearch, this@RestaurantMenuViewModel.appBarArranged))
        }
    }

    fun setRestaurantClickEventFields(restaurantClickEventFields: Any?) {
        clickedEvent?.restaurantClickEventFields = restaurantClickEventFields
    }

    fun buildRestaurantClickParams(eventParameters: RestaurantClickedEventBO, restaurant: DashboardItemBO): HashMap<Any, Any?> {
        val params = HashMap<Any, Any?>()
        params[CommonParams.ServiceType] = 2
        params[CommonParams.Source] = eventParameters.source
        params[CommonParams.Position] = eventParameters.position
        params[CommonParams.RestaurantId] = restaurant.id
        // Reported as Open only when the status is 0 and the restaurant is not closed; anything
        // else is Closed.
        params[CommonParams.RestaurantStatus] = if (eventParameters.restaurantStatus == 0 && !restaurant.isClosed) "Open" else "Closed"

        // Cuisine ids are added only for a non-empty list, and the cuisine source only when
        // present.
        if (!restaurant.cuisines.isNullOrEmpty()) {
            params[CommonParams.CuisineId] = extractCuisineIds(restaurant.cuisines)
        }
        if(isPresent(eventParameters.cuisineSource)) {
            params[CommonParams.CuisineSource] = eventParameters.cuisineSource
        }
        return params
    }

    fun updateClosedText(closedText: String?) {
        // The text is stored only while navigating to a product. Otherwise only the closed flag is
        // raised, and closedText is dropped. Nothing here clears the flag again.
        if(isNavigatingToProduct)
        this.closedTextFlow.value = closedText
        else
        this.closedFlag.value = true
    }

    fun addSourceParams(
        params: HashMap<Any, Any?>,
        clickedEventBO: RestaurantClickedEventBO,
        preSourceName: String?
    ): HashMap<Any, Any?> {
        // Fills the given map in place and returns the same instance. A source not listed here
        // leaves it unchanged.
        when (clickedEventBO.source) {
            "Dashboard" -> {
                // A null or blank preSource adds nothing for the Dashboard source.
                clickedEventBO.preSource?.let {
                    if (isPresent(it)) {
                        when (it) {
                            "Global Search",
                            "Announcement",
                            "Deeplink" -> {
                                params[CommonParams.Source] = it
                                params[FoodParams.RestaurantClickEventFields] =
                                    clickedEventBO.restaurantClickEventFields
                            }
                            else -> {
                                // Keeps the Dashboard source and records the list name. Every
                                // other preSource is treated as a sliding list.
                                if (it == "All Restaurants") {
                                    params[CommonParams.Source] =
                                        clickedEventBO.source
                                    params[CommonParams.List] =
                                        clickedEventBO.preSource
                                    params[FoodParams.RestaurantClickEventFields] =
                                        clickedEventBO.restaurantClickEventFields
                                } else {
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
                // The source is rewritten even when no preSource is present.
                params[CommonParams.Source] = "Dashboard"
                if (isPresent(clickedEventBO.preSource)) {
                    params[CommonParams.List] = clickedEventBO.preSource
                    params[FoodParams.SlidingView] = "Listing"
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Banner" -> {
                // bannerId takes precedence over promoId. With neither present, no fields are
                // added.
                if (isPresent(clickedEventBO.bannerId)) {
                    params[CommonParams.BannerId] = clickedEventBO.bannerId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else if (isPresent(clickedEventBO.promoId)) {
                    params[CommonParams.BannerId] = clickedEventBO.promoId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Promo Detail" -> {
                params[CommonParams.SourceDetail] = "Promo"
                if (isPresent(clickedEventBO.bannerId)) {
                    params[CommonParams.PromoId] = clickedEventBO.bannerId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else if (isPresent(clickedEventBO.promoId)) {
                    params[CommonParams.PromoId] = clickedEventBO.promoId
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "" -> {
                params[CommonParams.SourceDetail] = "Dashboard"
                params[CommonParams.Source] = "Navigation Button"
                params[FoodParams.RestaurantClickEventFields] =
                    clickedEventBO.restaurantClickEventFields
            }
            "Search" -> {
                // Overwrites the position from buildRestaurantClickParams with one less. For
                // example, 3 becomes 2.
                params[CommonParams.Position] = clickedEventBO.position - 1
                // Search fields are added only when both the search type and the text are present.
                if (isPresent(preSourceName) && isPresent(clickedEventBO.searchText)) {
                    params[CommonParams.SearchKey] = clickedEventBO.searchText
                    params[CommonParams.SearchType] = preSourceName
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Previous Orders Page" -> {
                // Checked in order: preSource, then preSourceName, then the navigation button
                // fallback.
                if (isPresent(clickedEventBO.preSource)) {
                    params[CommonParams.Source] = clickedEventBO.preSource
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                } else if (isPresent(preSourceName)) {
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
                // Overwrites the position with one more. For example, 0 becomes 1.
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
                params[FoodParams.CounterStatus] = counterStatus
            }
            "Loyalty" -> {
                params[CommonParams.SourceDetail] = "Loyalty"
                if (isPresent(clickedEventBO.preSource)) {
                    params[CommonParams.Source] = clickedEventBO.preSource
                    params[FoodParams.RestaurantClickEventFields] =
                        clickedEventBO.restaurantClickEventFields
                }
            }
            "Recommended List" -> {
                if (isPresent(clickedEventBO.recommendType)) {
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

    fun updateRestaurantId(id: String) {
        // The first non-empty id wins, and later calls are ignored while it is set.
        if(this.restaurantId.isNullOrEmpty())this.restaurantId = id
    }

    fun incrementSessionCounter() {
        currentPage++
    }

    fun setRestaurantName(restaurantName: String) {
        restaurantTitle = restaurantName
        // The delivery status state carries the restaurant name.
        deliveryStatusState.value = restaurantName
    }

}

package com.dorvano.food.feature.restaurantmenu

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.commonlibrary.Resource
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.food.domain.model.BasketToolbar
import com.dorvano.food.domain.model.SetDeliveryTypeData
import com.dorvano.food.domain.usecases.common.ChangeFavoriteStatusOfDashboardRestaurantsUseCase
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetDeliverySelectionUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO
import com.dorvano.getirfood.domain.model.business.SkipPageBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(
    private val currentOrderUseCase: FoodCurrentOrderUseCase,
    private val getDeliverySelectionUseCase: FoodGetDeliverySelectionUseCase,
    private val getOrderDeliveryTypeUseCase: GetOrderDeliveryTypeUseCase
) : FoodBaseViewModel() {
    lateinit var feedbackNavigation: FeedbackNavigation
    var restaurantId: String? = null
    var restaurantCode: String? = null
    var selectedDeliveryType: String? = null
    var deliverySelection: Int? = null
    var favoriteStatus: Boolean = false
    var height: Int = 0
    var isClosed: Boolean = false
    var searchActive: Boolean = false
    var savedText: String? = null
    var savedNumber: Int = 0
    var counterStatus: Int? = null
    var clickedEvent: RestaurantClickedEventBO? = RestaurantClickedEventBO()
    var menuPreSource: String? = null
    var searchText: String? = null
    var menuId: String? = null
    var ogItemId: String? = null
    var workingHours: ArrayList<RestaurantAboutWorkingHoursBO>? = null
    var aboutInfoItems: ArrayList<String>? = null
    var searchProductId: String? = null
    private var defaultSource: String? = null
    private var position: String? = null
    private var locationId: String? = null
    private var searchBarShown: Boolean = false
    private val titleState = MutableStateFlow("")
    val reviewsEvents = MutableSharedFlow<ArrayList<RestaurantReviewBO>>()
    val basketToolbarFlow = MutableSharedFlow<BasketToolbar>()
    private val appBarStateFlow = MutableStateFlow(false)
    private val favoriteStatusState =
        MutableStateFlow<ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param?>(null)
    val analyticsEvents = MutableSharedFlow<Unit>()
    private val indexListEvents = MutableSharedFlow<ArrayList<Int>>()
    private val retryEvents = MutableSharedFlow<SkipPageBO>()
    val booleanEvents = MutableSharedFlow<Boolean>()
    private val appBarCollapseEvents = MutableSharedFlow<Boolean>()
    val feedbackNavigationEvents = MutableSharedFlow<Unit>()
    private val setDeliveryTypeFlow = MutableSharedFlow<SetDeliveryTypeData?>()
    val deliveryTypeEventFlow = MutableSharedFlow<Int>()
    private val loadingEvents = MutableSharedFlow<Boolean>()
    private val workingHoursEvents = MutableSharedFlow<ArrayList<RestaurantAboutWorkingHoursBO>?>()

    val skipPageEvents: SharedFlow<SkipPageBO>
        get() = retryEvents
    val appBarState: StateFlow<Boolean>
        get() = appBarStateFlow
    val feedbackNavigationFlow: SharedFlow<Unit>
        get() = feedbackNavigationEvents
    val titleFlow: StateFlow<String>
        get() = titleState
    val favoriteStatusFlow: StateFlow<ChangeFavoriteStatusOfDashboardRestaurantsUseCase.Param?>
        get() = favoriteStatusState
    val basketToolbar: SharedFlow<BasketToolbar>
        get() = basketToolbarFlow
    val deliveryTypeFlow: SharedFlow<Int>
        get() = deliveryTypeEventFlow
    val reviewsFlow: SharedFlow<ArrayList<RestaurantReviewBO>>
        get() = reviewsEvents
    val booleanFlow: SharedFlow<Boolean>
        get() = booleanEvents
    val indexListFlow: SharedFlow<ArrayList<Int>>
        get() = indexListEvents
    val appBarCollapseFlow: SharedFlow<Boolean>
        get() = appBarCollapseEvents

    private suspend fun getCurrentFoodOrder(): FoodOrderBO {
        var order = FoodOrderBO()
        @Suppress("UNCHECKED_CAST")
        val result = currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>
        result.data?.let { bo -> order = bo }
        return order
    }

    fun setAboutFragmentWorkingHoursData() {
        val hours = workingHours
        // A null or empty list is never sent to the about screen. A loading signal is sent
        // instead.
        if (hours == null || hours.isEmpty()) {
            viewModelScope.launch { loadingEvents.emit(true) }
        } else {
            viewModelScope.launch { workingHoursEvents.emit(hours) }
        }
    }

    fun getDeliverySelection(restaurant: DashboardItemBO) {
        viewModelScope.launch {
            val id = restaurantId
            val orderRestaurant = getCurrentFoodOrder().restaurant
            // The current order's delivery type applies when it belongs to this restaurant
            val deliveryType = if (id == orderRestaurant?.id) {
                @Suppress("UNCHECKED_CAST")
                (getOrderDeliveryTypeUseCase.execute(Unit) as Resource.Success<Int>).data
            } else if (deliverySelection == null) {
                @Suppress("UNCHECKED_CAST")
                (getDeliverySelectionUseCase.execute(Unit) as Resource.Success<Int>).data
            } else {
                // A var property is not smart-cast after the null check above, so the elvis is
                // still required. The 0 fallback is only reached if the value changes in between.
                deliverySelection ?: 0
            }
            setDeliveryTypeFlow.emit(SetDeliveryTypeData(restaurant, selectedDeliveryType, deliveryType))
        }
    }

    fun setIfSearchSnapped() {
        // The flag is cleared before emitting, so the analytics event fires only once until
        // searchBarShown is set again.
        if (searchBarShown) {
            searchBarShown = false
            viewModelScope.launch { analyticsEvents.emit(Unit) }
        }
    }

    @Suppress("DEPRECATION")
    fun parseIntent(intent: Intent?) {
        restaurantId = intent?.getStringExtra("restaurantId")
        menuId = intent?.getStringExtra("adTrackingId")
        restaurantCode = intent?.getStringExtra("restaurantSlug")
        // Missing extras become an empty string rather than null, so the source comparisons below
        // treat an absent source as neither Promo Detail nor Banner.
        defaultSource = intent?.getStringExtra("openFromSource") ?: ""
        position = intent?.getStringExtra("openFromListPosition") ?: ""
        menuPreSource = intent?.getStringExtra("preSource") ?: ""
        // clickedEvent is never null after this line, so the safe calls on it in the bundle block
        // always take effect.
        clickedEvent = intent?.getParcelableExtra<RestaurantClickedEventBO>("extraEventParameters")
            ?: RestaurantClickedEventBO()
        selectedDeliveryType = intent?.getStringExtra("selectedDeliveryType")
        // counterStatus stays null only when there is no intent. A missing extra gives 0.
        counterStatus = intent?.getIntExtra("counter_status", 0)

        val bundle = intent?.extras
        if (bundle != null) {
            if (bundle.containsKey("searchKeywordId")) {
                // The stored value must be a String or null, otherwise the cast throws.
                searchText = bundle.get("searchKeywordId") as String?
                clickedEvent?.searchText = searchText
            }
            if (bundle.containsKey("productId")) {
                searchProductId = bundle.get("productId") as String?
            }
            // Because containsKey is checked first, locationId is only assigned when the key is
            // present. The also block runs before the comparison, so locationId takes the value
            // whether or not it matches the dashboard name.
            if (bundle.containsKey("foodFunnelStartedFrom") &&
                bundle.getString("foodFunnelStartedFrom").also { locationId = it } ==
                HumanizedNames.NAME_FOOD_DASHBOARD.value
            ) {
                // This fills preSource from defaultSource only when it is still empty. Promo
                // Detail and Banner sources are left out here because they are handled by the
                // campaignId branch below.
                if (clickedEvent?.preSource.isNullOrEmpty() && defaultSource != "Promo Detail" &&
                    defaultSource != "Banner"
                ) {
                    clickedEvent?.preSource = defaultSource
                    clickedEvent?.source = "Dashboard"
                }
            }
            if (bundle.containsKey("campaignId")) {
                ogItemId = bundle.getString("campaignId")
                // The campaign id becomes the banner id only for Promo Detail or Banner sources,
                // and only when neither bannerId nor promoId is already set.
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

    internal suspend fun getFoodBasketAmount(): String? {
        val foodOrder = getCurrentFoodOrder()
        // The return type is nullable, but the result is never null here. A missing total price
        // becomes an empty string.
        return foodOrder.totalPrice ?: ""
    }
}

package com.dorvano.food.restaurantdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetRestaurantMenuUseCase
import com.dorvano.food.feature.common.events.FoodBaseActivityEvent
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.ReorderResponse
import com.dorvano.food.restaurantdetail.common.model.Restaurant
import com.dorvano.food.restaurantdetail.domain.usecase.GetRestaurantDetailUseCase
import com.dorvano.food.restaurantdetail.domain.usecase.GetRestaurantPreviousOrdersUseCase
import com.dorvano.food.restaurantdetail.model.Destination
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantMenuRequestModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RestaurantDetailViewModel(
    private val detailUseCase: GetRestaurantDetailUseCase,
    private val getRestaurantPreviousOrdersUseCase: GetRestaurantPreviousOrdersUseCase,
    private val getRestaurantMenuUseCase: FoodGetRestaurantMenuUseCase,
    private val sourceName: String?,
    private val pendingProductNote: String?,
    private val addTrackingId: String?,
    private val productId: String?,
) : RestaurantDetailBaseViewModel() {
    /**
     * With no replay or buffer, a destination emitted while nothing collects is dropped.
     */
    private val destinationSharedFlow = MutableSharedFlow<Destination>()
    val destinationFlow: SharedFlow<Destination> = destinationSharedFlow

    private val basketSharedFlow = MutableSharedFlow<FoodBaseActivityEvent>()
    val basketEvents: SharedFlow<FoodBaseActivityEvent> = basketSharedFlow

    private fun emitFoodRestartRequired() {
        viewModelScope.launch {
            basketSharedFlow.emit(FoodBaseActivityEvent.OnRequireRestart)
        }
    }

    /**
     * This starts as null and is never reassigned here; while it is null, share and basket routing
     * emit nothing.
     */
    private val restaurantState: StateFlow<Restaurant?> = MutableStateFlow(null)

    private val errorEventsFlow: SharedFlow<ReorderResponse> = MutableSharedFlow()

    val messageEvents = MutableSharedFlow<Pair<Int, MainRecyclerViewItem>>()

    private var selectedDeliveryType: Int? = null

    private var restaurantClickedEvent: RestaurantClickedEventBO? = null

    var isCollapsed: Boolean? = null

    private var restaurantId: String? = null

    var brandName: String? = null

    private var adTrackingId: String? = null

    private var items: List<MainRecyclerViewItem>? = null

    private fun selectDeliveryType(deliveryOptions: List<DeliveryOptions>) {
        // Only the first selected option counts; if none is selected, the earlier type is kept.
        val selectedOption = deliveryOptions.firstOrNull { it.isSelected }
        selectedOption?.let {
            selectedDeliveryType = it.type
        }
    }

    fun getRestaurantState(): StateFlow<Restaurant?> {
        return restaurantState
    }

    fun getReorderResponses(): SharedFlow<ReorderResponse> = errorEventsFlow

    fun fetchRestaurantDetail() {
        startTask("food-restaurant-detail-service")
        viewModelScope.launch {
            // This request and the previous-orders request both send the restaurant id as the
            // location id.
            val params = GetRestaurantDetailUseCase.Params(getLocationId(), adTrackingId)

            detailUseCase.execute(params).collect(
                GetRestaurantDetailCollector(this@RestaurantDetailViewModel)
            )
        }
    }

    fun getLocationId(): String? {
        return restaurantId
    }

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
    private fun scrollToProductIfNeeded(mainItems: List<MainRecyclerViewItem>) {
        if (!productId.isNullOrBlank()) {
            // Plain rows are listed before sliding rows, so a plain row match wins even when a
            // sliding row holding the same id comes earlier in mainItems.
            val flatList = mainItems.filterIsInstance<MainRecyclerViewItem.ProductItem>() +
                    mainItems.filterIsInstance<MainRecyclerViewItem.SlidingProducts>()

            val targetProduct = flatList.firstOrNull {
                when (it) {
                    is MainRecyclerViewItem.ProductItem -> it.id == productId
                    is MainRecyclerViewItem.SlidingProducts -> it.slidingProductsData.any { sp -> sp.id == productId }
                    else -> false
                }
            }
            targetProduct?.let {
                viewModelScope.launch {
                    // The index comes from mainItems rather than flatList, so it is the row's
                    // position in the full list.
                    messageEvents.emit(Pair(mainItems.indexOf(it), it))
                }
                (it as? MainRecyclerViewItem.ProductItem)?.let { productItem ->
                    trackSearchProductClicked(productItem.data)
                }
                // Only an explicit true opens the detail page; resetting it to false means a later
                // call scrolls without reopening it.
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

    fun routeToBasket(basketSource: String) {
        viewModelScope.launch {
            // The restaurant is read when the coroutine runs, not when the call is made.
            restaurantState.value?.let {
                destinationSharedFlow.emit(Destination.Basket(basketSource))
            }
        }
    }

    // Keeps at most 10 entries, the latest search last.
    fun saveSearchHistory() {
        // With no stored list, history starts from an empty list holding only this entry.
        getKeyValueDataStore().putList(
            "food_search_history",
            (getKeyValueDataStore().getList(
                "food_search_history",
                String::class.java.name
            )?.apply {
                // Removing an existing entry first moves a repeated search to the end instead of
                // storing it twice.
                if (contains(addTrackingId)) {
                    remove(addTrackingId)
                }
                // Trimming to 9 before the add keeps the total at 10, dropping the oldest from the
                // front; 10 stored entries become 9, then 10 again.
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

            getRestaurantPreviousOrdersUseCase.execute(params)
                .collect(GetRestaurantPreviousOrdersCollector(this@RestaurantDetailViewModel))
        }
    }

    fun fetchRestaurantMenu() {
        viewModelScope.launch {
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
}

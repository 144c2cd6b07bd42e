package com.dorvano.food.feature.restaurantmenu

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.commonfeatures.utils.CommonScreens
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.model.SetDeliveryTypeData
import com.dorvano.food.domain.usecases.common.GetOrderDeliveryTypeUseCase
import com.dorvano.food.domain.usecases.common.UpdateOrderDeliverTypeUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodGetDeliverySelectionUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO
import com.dorvano.getirfood.domain.model.business.RestaurantDeliveryInfoBO
import com.dorvano.getirfood.domain.model.business.RouteToFoodProductBO
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(
    val currentOrderUseCase: FoodCurrentOrderUseCase,
    private val getDeliverySelectionUseCase: FoodGetDeliverySelectionUseCase,
    private val updateOrderDeliveryTypeUseCase: UpdateOrderDeliverTypeUseCase,
    private val getOrderDeliveryTypeUseCase: GetOrderDeliveryTypeUseCase,
    val trackAnalytics: TrackAnalytics,
) : FoodBaseViewModel() {

    private var currentPage: Int = 0

    private lateinit var errorEvents: MutableSharedFlow<TabLayout.Tab>
    lateinit var dismissFlow: MutableSharedFlow<Unit>
    private lateinit var applyFilterFlow: MutableSharedFlow<Unit>
    private lateinit var cartEvents: MutableSharedFlow<RouteToFoodProductBO>
    private lateinit var deliveryTypeEventFlow: MutableSharedFlow<Int>
    private lateinit var setDeliveryTypeFlow: MutableSharedFlow<SetDeliveryTypeData>

    lateinit var detailTabsState: StateFlow<Int?>
    lateinit var appBarStateFlow: StateFlow<Int>
    lateinit var deliveryOptionFlow: SharedFlow<Int>

    private lateinit var deliveryTypeFlow: StateFlow<Int>

    private var eventFields: EventFields? = null

    var restaurantId: String? = null
    var menuFilter: String? = null
    var isTabClicked: Boolean = false
    var restaurant: DashboardItemBO? = null
    private lateinit var appBarStateChanged: MutableStateFlow<Int>
    var deliveryType: Int? = null
    var isFragmentDetached: Boolean = false
    var isNavigatingToProduct: Boolean = false

    private lateinit var deliveryStatusState : MutableStateFlow<Int>
    private lateinit var deliveryLabelFlow : MutableStateFlow<String?>
    private lateinit var commentCountFlow : MutableStateFlow<String?>
    private lateinit var booleanEvents: MutableSharedFlow<Boolean>

    /**
     * Result index 0 is built from delivery option 0 and index 1 from option 1. Both get calls
     * expect at least two options. A null restaurant or null option list gives two entries with
     * every field null.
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

        return arrayListOf(info, pickUp)
    }

    /**
     * "Reviews" with "12" gives "Reviews (12)". "Reviews" with "0", null or an absent count gives
     * plain "Reviews".
     */
    fun appendCommentCount(text: CharSequence, commentCount: String?): String {
        return if (commentCount != null && commentCount.isPresent()) {
            if (commentCount.toInt() > 0) "$text ($commentCount)" else text.toString()
        } else {
            text.toString()
        }
    }

    /**
     * No event is sent when there is no current order.
     */
    fun sendGoToCartClickedEvent() {
        viewModelScope.launch {
            val order = (currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
            order?.let {
                trackAnalytics.trackGoToCartClicked(
                    it,
                    eventFields,
                    CommonScreens.RESTAURANT_DETAIL.value
                )
            }
        }
    }


    fun setEventFields(eventFields: EventFields?) {
        this.eventFields = eventFields
    }

    /**
     * While a product navigation is already in progress, a click emits no route and only calls
     * resetState.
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
     * A null, zero or negative percentage leaves both the local delivery type and the order's
     * delivery type unchanged.
     */
    suspend fun applyDeliveryType(percentage: Int?, deliveryType: Int) {
        if (percentage != null && percentage > 0) {
            // The local field is set before the order update so it is current even while the
            // update suspends.
            this.deliveryType = deliveryType
            updateOrderDeliveryTypeUseCase.execute(deliveryType)
        }
    }

    /**
     * An existing order decides the type only for its own restaurant. For another restaurant,
     * nothing is emitted. With no order, the stored selection is used unless this restaurant lacks
     * it or marks it unselectable. In that case the restaurant's selected option replaces it.
     */
    fun updateDeliverySelectionIfNeeded() {
        viewModelScope.launch {
            var resolvedDeliveryType: Int?

            val currentOrder = fetchCurrentOrder() // FoodOrderBO
            // An empty order id is treated as having no current order.
            if (currentOrder.id.isNotEmpty()) {
                resolvedDeliveryType =
                    if (restaurantId == fetchCurrentOrder().restaurant?.id) {
                        (getOrderDeliveryTypeUseCase.execute(Unit) as Resource.Success<Int>).data
                    } else {
                        null
                    }
            } else {
                var updatedType = (getDeliverySelectionUseCase.execute(Unit) as Resource.Success<Int>).data
                val deliveryOption =
                    restaurant?.deliveryOptions?.firstOrNull { it.type == updatedType }

                if (deliveryOption == null || !deliveryOption.isSelectable) {
                    val fallbackDeliveryType = restaurant?.deliveryOptions?.firstOrNull {
                        it.isSelected
                    }?.type

                    // The order is written only when the fallback differs from the stored
                    // selection. With no selected option, the stored type is kept as is.
                    if (fallbackDeliveryType != null && fallbackDeliveryType != updatedType) {
                        updateOrderDeliveryTypeUseCase.execute(fallbackDeliveryType)
                        updatedType = fallbackDeliveryType
                    }
                }

                resolvedDeliveryType = updatedType
            }

            // A null result keeps the previous deliveryType and emits nothing.
            if (resolvedDeliveryType != null) {
                // The field is updated before emitting so collectors that read deliveryType see
                // the new value.
                deliveryType = resolvedDeliveryType
                deliveryTypeEventFlow.emit(resolvedDeliveryType)
            }
        }
    }

    fun getDeliveryTypeFlow(): StateFlow<Int> {
        return deliveryTypeFlow
    }

    fun getSetDeliveryTypeFlow(): SharedFlow<SetDeliveryTypeData> {
        return setDeliveryTypeFlow
    }

    fun getTabSelectedFlow(): SharedFlow<TabLayout.Tab> {
        return errorEvents
    }

    fun trackRestaurantClicked(
        eventParameters: RestaurantClickedEventBO?,
        restaurant: DashboardItemBO,
        preSourceName: String?,
    ) {
        // Tracking is skipped when event parameters or the restaurant id are missing.
        if (eventParameters == null || restaurant.id == null) return
        val params = buildRestaurantClickParams(eventParameters, restaurant)
            .let { addSourceParams(it, eventParameters, preSourceName) }
        getAnalyticsHelper().sendEvent(
            CommonEvents.RestaurantClicked,
            params,
        )
    }

    /**
     * Dismissal takes precedence over everything else. Otherwise the filter is applied only when
     * the tab-clicked state matches isActivated.
     */
    fun decideBackPressAction(isFragmentNullAndFiltered: Boolean, isActivated: Boolean) {
        if (isFragmentNullAndFiltered || isFragmentDetached) {
            viewModelScope.launch {
                dismissFlow.emit(Unit)
            }
        } else {
            if (isTabClicked == isActivated) {
                viewModelScope.launch {
                    applyFilterFlow.emit(Unit)
                }
            } else {
                deliveryLabelFlow.value = restaurantId
            }
        }
    }

}

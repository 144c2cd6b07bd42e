package com.dorvano.food.feature.restaurantmenu

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.commonfeatures.utils.CommonScreens
import com.dorvano.commonfeatures.utils.Enums
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.analytics.OrderAnalytics
import com.dorvano.food.domain.model.BasketToolbar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.domain.usecases.common.GetBasketIconUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateDeliverySelectionUseCase
import com.dorvano.food.domain.usecases.foodRestaurantMenu.FoodUpdateLocalDeliveryPreferenceUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.ChangeLogoWithTitleBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.ScrollToSearchBO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantMenuViewModel @Inject constructor(
    val getBasketIconUseCase: GetBasketIconUseCase,
    val foodUpdateDeliverySelectionUseCase: FoodUpdateDeliverySelectionUseCase,
    val foodUpdateLocalDeliveryPreferenceUseCase: FoodUpdateLocalDeliveryPreferenceUseCase,
    val orderAnalytics: OrderAnalytics,
) : FoodBaseViewModel() {

    companion object

    var appBarArranged: Boolean = false
    var restaurantName: String? = null
    var restaurant: DashboardItemBO? = null
    var eventFields: EventFields? = null
    var selectedDeliveryOptionType: Int? = null
    var restaurantId: String? = null
    var isAppBarExpanded: Boolean = false
    var isLogoChanged: Boolean = false

    var basketToolbarFlow: MutableSharedFlow<BasketToolbar?>
    val deliveryTypeEvents: SharedFlow<Int>
    var branchChangedFlow: MutableSharedFlow<String?>
    val branchChanged: SharedFlow<*>
    var menuItemsStateFlow: MutableStateFlow<*>
    val menuItems: StateFlow<*>
    var logoTitleStateFlow: MutableStateFlow<ChangeLogoWithTitleBO?>
    var reviewCountTextFlow: MutableStateFlow<*>
    val reviewCountText: StateFlow<*>
    var searchBarFlow: MutableStateFlow<ScrollToSearchBO?>
    val searchBarState: StateFlow<ScrollToSearchBO?>
    var appBarStateFlow: MutableStateFlow<*>
    val appBarState: StateFlow<*>
    var appBarCollapseEvents: MutableSharedFlow<*>
    var arrangeEvents: MutableSharedFlow<Boolean>
    var eventsFlow: MutableSharedFlow<*>

    fun toggleRestaurantFavorite(currentStatus: Boolean) {
        if (restaurant != null) {
            // The status passed here is the pre-toggle value, which also picks the add or remove
            // call below. A null restaurant makes the whole toggle a no-op.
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

    fun updateBasketAmount() {
        viewModelScope.launch {
            if (fetchFoodOrder().restaurant != null) {
                if (fetchFoodOrder().restaurant?.id != restaurantId) {
                    // The basket belongs to another restaurant: show its amount in the toolbar
                    val basketAmount =
                        (getBasketIconUseCase.execute(Unit) as? Resource.Success)?.data ?: return@launch
                    // Reached only when the icon call succeeded with data. Otherwise the coroutine
                    // returns early and both flows keep whatever they held before.
                    branchChangedFlow.emit(null)
                    basketToolbarFlow.emit(BasketToolbar(basketAmount, fetchRestaurantName()))
                } else {
                    // Each branch writes both flows, so at most one of the basket toolbar and the
                    // branch name is non-null after an update.
                    basketToolbarFlow.emit(null)
                    branchChangedFlow.emit(fetchRestaurantName())
                }
            } else {
                basketToolbarFlow.emit(null)
                branchChangedFlow.emit(null)
            }
        }
    }

    fun collapseAppBar() {
        // One-shot guard: arrangeEvents fires at most once for the life of this ViewModel, however
        // often the bar collapses.
        if (!appBarArranged) {
            appBarArranged = true
            viewModelScope.launch {
                arrangeEvents.emit(true)
            }
        }
        if (!isLogoChanged) {
            isLogoChanged = true
            // restaurantName is read only at the first collapse. Later changes to it do not reach
            // the logo title.
            logoTitleStateFlow.value = ChangeLogoWithTitleBO(true, restaurantName)
        }
        isAppBarExpanded = false
    }

    fun getDeliveryTypeFlow2(): SharedFlow<Int> {
        return deliveryTypeEvents
    }

    suspend fun sendDeliveryChangedEvent(currentDeliveryOptionType: Int, previousDeliveryOptionType: Int) {
        orderAnalytics.sendDeliveryTypeChangedEvent(
            fetchFoodOrder().id,
            restaurantId,
            fetchFoodOrder().totalPriceAmount,
            eventFields,
            previousDeliveryOptionType,
            currentDeliveryOptionType,
            Enums.DeliveryTypeChangeSource.DELIVERY_LIST.value,
            CommonScreens.RESTAURANT_DETAIL.value,
        )
    }

    fun updateClientDeliveryType(deliveryType: DashboardItemBO.DeliveryOption) {
        viewModelScope.launch {
            if (fetchFoodOrder().restaurant?.id != restaurantId) {
                // The basket belongs to another restaurant: only keep the choice locally
                sendDeliveryChangedEvent(deliveryType.type, selectedDeliveryOptionType ?: 0)
                selectedDeliveryOptionType = deliveryType.type
                foodUpdateLocalDeliveryPreferenceUseCase.execute(deliveryType.type)
            } else {
                foodUpdateDeliverySelectionUseCase
                    .execute(FoodUpdateDeliverySelectionUseCase.Data(deliveryType.type))
                    .collect { result ->
                        if (result is Resource.Success) {
                            // Runs only for a Success result, and once for every Success the flow
                            // emits. Any other result leaves the selection unchanged and sends no
                            // event.
                            sendDeliveryChangedEvent(deliveryType.type, selectedDeliveryOptionType ?: 0)
                            selectedDeliveryOptionType = deliveryType.type
                        }
                    }
            }
        }
    }
}

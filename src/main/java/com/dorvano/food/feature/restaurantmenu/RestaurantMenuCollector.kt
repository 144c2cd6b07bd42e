/*
 * Applies each restaurant menu response to the view model. Loading shows the loader. On success it
 * copies the payload's restaurant, rating, ad tracking id, products, delivery and loyalty data
 * into view model state and events, then emits the basket bar data, stores eventFields and hides
 * the loader. The two failure kinds only pass the prompt or error code to the view model, so the
 * loader is not hidden on those paths.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventRestaurantMenu
import kotlinx.coroutines.flow.FlowCollector

class RestaurantMenuCollector(
    private val viewModel: RestaurantMenuViewModel,
) : FlowCollector<ResponseEventRestaurantMenu> {

    override suspend fun emit(value: ResponseEventRestaurantMenu) {
        when (value) {
            is ResponseEventRestaurantMenu.Success -> {
                // A null data skips all payload steps, but the basket bar, eventFields and
                // hideLoading below still run.
                value.data?.let { data ->
                    viewModel.restaurant = data.restaurant
                    viewModel.pendingState.value = data.ratingInformation
                    viewModel.restaurantState.value = data.restaurant
                    viewModel.menuFilter = data.adTrackingId
                    viewModel.updateRestaurantMenu(foodProducts = data.products)
                    viewModel.sendRestaurantDetailEvent(data.restaurantDetailEventFields)
                    viewModel.showDeliveryInfoBottomSheet(data.restaurant, data.bottomSheetBO)
                    viewModel.updateLoyaltyItem(data.loyaltyInfo)
                    viewModel.updateDeliveryType(data.restaurant.deliveryOptions)
                    // A null isSearchHidden is sent as false.
                    viewModel.tabSelectionEvents.tryEmit(data.isSearchHidden ?: false)
                }
                viewModel.basketProgressEvents.emit(value.minBasketBarData)
                viewModel.eventFields = value.eventFields
                viewModel.hideLoading()
            }
            is ResponseEventRestaurantMenu.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(promptModel = value.prompt)
            }
            is ResponseEventRestaurantMenu.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(errorCode = value.errorCode)
            }
            is ResponseEventRestaurantMenu.Loading -> {
                viewModel.showLoading()
            }
        }
    }
}

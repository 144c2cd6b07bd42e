/*
 * Handles each response from a product add or change request on the restaurant detail screen, and
 * drives the view model from it. The collector is built with the product, its list position and
 * the requested quantity, so `emit` can report each response against that row. A success refreshes
 * the order, basket and menu state and then sends analytics. A restaurant-switch response shows a
 * prompt, and what happens next depends on the button pressed. A closed-restaurant response shows
 * a closed prompt.
 */
package com.dorvano.food.restaurantdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AddProductToBasketCollector(
    private val model: RestaurantDetailViewModel,
    private val product: Product,
    private val position: Int,
    private val quantity: Int
) : FlowCollector<ResponseEventChangeProductOfFoodOrder> {

    override suspend fun emit(value: ResponseEventChangeProductOfFoodOrder) {
        // Passes the response to an extension on the view model, so unqualified calls below
        // resolve to the view model's own members.
        model.handleOrder(value)
    }

    /**
     * Handles four response kinds; any other kind falls to the empty `else` and is ignored.
     */
    private fun RestaurantDetailViewModel.handleOrder(order: ResponseEventChangeProductOfFoodOrder) {
        when (order) {
            is ResponseEventChangeProductOfFoodOrder.ChangeButtonEnabled -> {
                // Passes the enabled flag from the response straight to `setBasketUpdating`.
                setBasketUpdating(order.isChangeEnabled)
            }

            is ResponseEventChangeProductOfFoodOrder.Success -> {
                // These steps run in order inside one coroutine in `viewModelScope`, so they stop
                // if the view model is cleared.
                model.viewModelScope.launch {
                    // Emits a copy of the product with this collector's `position` and the view
                    // model's `parentPosition` as its index.
                    productUpdates.emit(
                        product.copy(
                            position = position,
                            index = parentPosition
                        )
                    )

                    // Stores the returned order before the menu, basket and minimum-basket bar are
                    // refreshed, and before `closeEvents` carries the event fields and bar data.
                    updateCurrentOrderUseCase.execute(order.data.foodOrder)
                    restartFoodWithDefault()
                    updateBasketData()
                    updateMinBasketBar(order.minBasketBarData)
                    closeEvents.emit(UpdateRestaurantMenuData(
                        events = order.eventFields,
                        minBasketBarData = order.minBasketBarData
                    ))
                    // Sets the basket total only when the response holds an order.
                    order.data.foodOrder?.let { currentFoodOrder ->
                        setBasketTotal(currentFoodOrder.totalPriceAmount)
                    }
                    // Finds the order line whose `product` equals this product's id. With no
                    // match, the price is null for the first event and 0.0 for the second.
                    val addedProduct = order.data.foodOrder
                        .products
                        ?.firstOrNull { it?.product == product.id }
                    orderAnalytics.sendAddToCartEvent(
                        product.id,
                        product.name,
                        getLocationId(),
                        sectionId,
                        addedProduct?.price
                    )

                    trackAnalytics.trackAddToCart(
                        FoodProductBO(
                            id = productId,
                            name = product.name,
                            price = addedProduct?.price ?: 0.0,
                        ),
                        sectionId = sectionId,
                        id = getLocationId(),
                        count = quantity,
                    )
                    orderAnalytics.trackProductEvent(
                        getLocationId(),
                        product.id,
                        product.name,
                        (product.price
                            ?: (0 / (product.count))).toDouble(),
                        null,
                        order.data.foodOrder?.totalPriceAmount ?: 0.0,
                        null,
                        if (isActive) {
                            product.count + 1
                        } else {
                            product.count - 1
                        },
                        CommonScreens.RestaurantDetail.screenName,
                        order.eventFields,
                        if (isActive) {
                            CommonEvents.IncreaseProduct
                        } else {
                            CommonEvents.DecreaseProduct
                        }
                    )
                    // The added-product event runs only in this branch. It reports the previous
                    // count as `product.count` and the current count as one more, for example 2
                    // and 3.
                    if (isActive) {
                        trackProductAdded(
                            foodOrderData = order.data.foodOrder,
                            productId = product.id,
                            productName = product.name,
                            currentCount = product.count + 1,
                            removedCount = null,
                            previousCount = product.count,
                            price = (product.price
                                ?: (0 / (product.count))).toDouble(),
                            discountedPrice = null,
                            events = order.eventFields,
                            position = position,
                            screenSource = screenSource,
                            preSource = restaurantClickedEvent.preSource
                        )
                    }
                    // Emits `(position, false, product.id)`, the same triple the reject path
                    // sends.
                    basketItemState.tryEmit(Triple(position, false, product.id))
                    stopTask("food-add-to-basket", true)
                }
            }

            is ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation -> {
                // The prompt callback gets the index of the pressed button. Index 0 takes the
                // dialog's positive button data and index 1 the negative. Any other index leaves
                // `buttonData` null.
                onTriggerPromptFactoryByPromptModel(order.prompt) { buttonIndex, _ ->
                    var buttonData: ButtonBO.Data? = null
                    when (buttonIndex) {
                        0 -> {
                            model.viewModelScope.launch {
                                model.trackBasketReplacementApproved(model.getCurrentFoodOrder())
                            }
                            buttonData = order.prompt.dialog?.positiveButton?.data
                        }

                        // On the reject path, the rejection is tracked. The basket is opened only
                        // when `basketRoutingEnabled` is set, and the row state is reset.
                        1 -> {
                            model.viewModelScope.launch {
                                model.trackBasketReplacementRejected(model.getCurrentFoodOrder())
                            }
                            buttonData = order.prompt.dialog?.negativeButton?.data
                            if (order.basketRoutingEnabled) {
                                model.viewModelScope.launch {
                                    openBasketEvent.emit(true)
                                }
                            }

                            basketItemState.tryEmit(Triple(position, false, product.id))
                        }
                    }
                    // The popup-shown event is launched after any button press, whatever the
                    // index.
                    model.viewModelScope.launch { trackBasketReplacementPopupShown(model.getCurrentFoodOrder()) }
                    // The product is moved to the basket only if the chosen button's data sets
                    // `addProductFromAnotherRestaurant`. This applies to either button; with no
                    // button data, nothing is changed.
                    buttonData?.let { foodData ->
                        if (foodData.addProductFromAnotherRestaurant) {
                            updateBasketFoodProduct(product, foodData, position)
                        }
                    }
                }
            }

            is ResponseEventChangeProductOfFoodOrder.RestaurantClosed -> {
                // Shows the prompt that comes with the response.
                showRestaurantClosedPrompt(order.prompt)
            }

            else -> {}
        }
    }
}

/*
 * Handles result events of an increase-count request for one row of a product list, identified by
 * products and position. On Success it finishes the "food-add-to-basket" task at once, then in a
 * view model coroutine stores the new order and emits min-basket data. The coroutine then tracks
 * an IncreaseProduct event, re-enables the row's buttons, notifies the order change, and sends
 * add-to-cart and ProductAdded events. Both failure events also re-enable the row and notify the
 * change before prompting. The products list is shared with the caller and mutated in place
 * through productButtonsDisabled.
 */
package com.dorvano.food.basket

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.food.domain.model.MinBasketFields
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * position must be a valid index into products, or every products[position] access throws.
 * quantity must be non-null by the time a Success arrives, because quantity!! throws inside the
 * launched coroutine. count is reported as foodProductCount.
 */
class IncreaseProductCountOrderCollector(
    private val viewModel: FoodBasketPopUpViewModel,
    private val products: ArrayList<FoodProductBO?>,
    private val position: Int,
    private val product: FoodProductBO,
    private val quantity: Int?,
    private val foodOrder: FoodOrderBO,
    private val count: Int,
    private val fromPopUp: Boolean,
) : FlowCollector<ResponseEventChangeProductOfFoodOrder> {
    override suspend fun emit(value: ResponseEventChangeProductOfFoodOrder) {
        handleOrderEvent(value)
    }

    suspend fun handleOrderEvent(order: ResponseEventChangeProductOfFoodOrder) {
        when (order) {
            is ResponseEventChangeProductOfFoodOrder.ChangeButtonEnabled -> {
                viewModel.setBasketEnabled(order.isEnabled)
            }

            is ResponseEventChangeProductOfFoodOrder.Success -> {
                // finishTask runs synchronously before the coroutine is launched, so the task is
                // marked done even before the order is stored.
                viewModel.finishTask(
                    taskId = "food-add-to-basket",
                    shouldProceed = true
                )
                viewModel.viewModelScope.launch {
                    viewModel.updateCurrentOrder(foodOrder = order.data.foodOrder)
                    viewModel.isFirstLoad = order.overMinBasketSize
                    viewModel.eventFields = order.eventFields
                    viewModel.minBasketFieldsFlow.emit(
                        MinBasketFields(
                            minBasketBarData = order.minBasketBarData,
                            commonEventFields = order.eventFields,
                            deliveryOptionType = viewModel.selectedDeliveryType
                        )
                    )
                    // Restaurant id and total price are read from viewModel.currentOrder after
                    // updateCurrentOrder above, so moving this block earlier would report the
                    // previous order.
                    with(viewModel.orderAnalytics) {
                        this.trackProductEventFromProduct(
                            restaurantId = viewModel.currentOrder?.restaurant?.id,
                            foodProductBO = this@IncreaseProductCountOrderCollector.product,
                            totalPriceAmount = viewModel.currentOrder?.totalPriceAmount,
                            quantity = quantity!!,
                            screen = CommonScreens.Basket.screenName,
                            commonEventFields = viewModel.eventFields,
                            action = CommonEvents.IncreaseProduct
                        )
                    }
                    // The row flag is cleared before onFoodOrderChanged runs, so whatever that
                    // call reads sees the row re-enabled.
                    products[position]?.productButtonsDisabled = false
                    viewModel.onFoodOrderChanged()
                    val possibleRestaurantName = foodOrder.restaurant?.name
                    val possibleRestaurantId = foodOrder.restaurant?.id
                    // The row is read again from the list; if that entry is null, neither the
                    // add-to-cart nor the ProductAdded event is sent.
                    val positionProduct = products[position]
                    if (possibleRestaurantId != null && positionProduct != null) {
                        // The product total price comes from the list row here, while name, count
                        // and unit price come from the captured product.
                        val productPrice = positionProduct.price
                        if (possibleRestaurantName != null) {
                            viewModel.sendAddToCartEvents(
                                id = this@IncreaseProductCountOrderCollector.product.getRealId(),
                                productName = this@IncreaseProductCountOrderCollector.product.name,
                                restaurantId = possibleRestaurantId,
                                restaurantName = possibleRestaurantName,
                                productTotalPrice = productPrice,
                                fromPopUp = fromPopUp,
                                productCount = this@IncreaseProductCountOrderCollector.product.count,
                                unitPrice = this@IncreaseProductCountOrderCollector.product.price
                            )
                        }
                        // This event receives the order from the Success response rather than
                        // viewModel.currentOrder.
                        viewModel.orderAnalytics.sendProductEvent(
                            foodOrderBO = order.data.foodOrder,
                            foodProductBO = this@IncreaseProductCountOrderCollector.product,
                            quantity = quantity,
                            currentScreen = CommonScreens.Basket.screenName,
                            foodProductCount = count,
                            productCount = this@IncreaseProductCountOrderCollector.product.count,
                            commonEventFields = viewModel.eventFields,
                            action = CommonEvents.ProductAdded,
                            source = viewModel.source,
                            sourceDetail = viewModel.sourceDetail,
                        )
                    }
                }
            }

            is ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted -> {
                // Prompt events pass the row to showProductPrompt and, unlike the failure
                // branches, do not clear productButtonsDisabled here.
                viewModel.showProductPrompt(products[position], order.prompt)
            }

            is ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder -> {
                viewModel.showProductPrompt(products[position], order.prompt)
            }

            is ResponseEventChangeProductOfFoodOrder.RestaurantClosed -> {
                viewModel.showRestaurantClosedPrompt(prompt = order.prompt)
            }

            is ResponseEventChangeProductOfFoodOrder.Failure -> {
                // The row is re-enabled and the change is notified before the prompt is triggered;
                // the error-code branch below does the same.
                products[position]?.productButtonsDisabled = false
                viewModel.onFoodOrderChanged()
                viewModel.onTriggerPromptFactoryByPromptModel(order.prompt)
            }

            is ResponseEventChangeProductOfFoodOrder.FailureByErrorCode -> {
                products[position]?.productButtonsDisabled = false
                viewModel.onFoodOrderChanged()
                viewModel.preparePromptModelByErrorCode(order.errorCode)
            }

            // Loading is ignored.
            ResponseEventChangeProductOfFoodOrder.Loading -> {}
        }
    }

}

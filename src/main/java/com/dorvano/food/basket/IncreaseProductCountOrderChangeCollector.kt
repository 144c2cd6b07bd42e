/*
 * Routes each result event of a change-product request to a handler on the basket pop-up view
 * model that was passed in, since that view model is the only state the class touches. A Success
 * event launches a coroutine in the view model scope. That coroutine stores the new order,
 * publishes min-basket data, then finds the order line for the captured product and sends the
 * add-to-cart and product-added analytics. Prompt events either show a prompt whose dismissal asks
 * for a food restart or show a restaurant-closed prompt. Failures show a prompt and refresh
 * product suggestions, and Loading is ignored.
 */
package com.dorvano.food.basket

import androidx.lifecycle.viewModelScope
import com.dorvano.food.domain.model.MinBasketFields
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The captured foodOrder supplies only the restaurant name and id for analytics, while product
 * lines and prices come from the order in the Success event.
 */
class IncreaseProductCountOrderChangeCollector(
    private val viewModel: FoodBasketPopUpViewModel,
    private val product: FoodProductBO,
    private val foodOrder: FoodOrderBO,
) : FlowCollector<ResponseEventChangeProductOfFoodOrder> {

    /**
     * Called once per value when a flow is collected with this object; it delegates to
     * handleOrderChange, which can also be called directly with a single event.
     */
    override suspend fun emit(value: ResponseEventChangeProductOfFoodOrder) {
        handleOrderChange(value)
    }

    suspend fun handleOrderChange(order: ResponseEventChangeProductOfFoodOrder) {
        when (order) {
            is ResponseEventChangeProductOfFoodOrder.ChangeButtonEnabled -> {
                handleChangeButtonEnabled(order.isEnabled)
            }

            is ResponseEventChangeProductOfFoodOrder.Success -> {
                handleSuccessfulOrderChange(order)
            }

            is ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted -> {
                handleOrderCannotBeAborted(order)
            }

            is ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder -> {
                handleAlreadyHasFoodOrder(order)
            }

            is ResponseEventChangeProductOfFoodOrder.RestaurantClosed -> {
                handleRestaurantClosed(order)
            }

            is ResponseEventChangeProductOfFoodOrder.Failure -> {
                handleFailure(order)
            }

            is ResponseEventChangeProductOfFoodOrder.FailureByErrorCode -> {
                handleFailureByErrorCode(order)
            }

            // Loading changes nothing here; the basket enabled state is driven only by
            // ChangeButtonEnabled events.
            ResponseEventChangeProductOfFoodOrder.Loading -> {}
        }
    }

    private fun handleChangeButtonEnabled(isEnabled: Boolean) {
        viewModel.setBasketEnabled(isEnabled = isEnabled)
    }

    /**
     * The work runs in a launched coroutine, so this function returns before the order update and
     * the analytics have happened.
     */
    private suspend fun handleSuccessfulOrderChange(order: ResponseEventChangeProductOfFoodOrder.Success) {
        viewModel.viewModelScope.launch {
            viewModel.updateCurrentOrder(order.data.foodOrder)
            viewModel.onFoodOrderChanged()
            // isFirstLoad is set from the event's overMinBasketSize flag, and eventFields is
            // stored so the emitted MinBasketFields and later events share it.
            viewModel.isFirstLoad = order.overMinBasketSize
            viewModel.eventFields = order.eventFields
            // The delivery option type is whatever the view model has selected when this coroutine
            // runs, not when the event arrived.
            viewModel.minBasketFieldsFlow.emit(
                MinBasketFields(
                    minBasketBarData = order.minBasketBarData,
                    commonEventFields = order.eventFields,
                    deliveryOptionType = viewModel.selectedDeliveryType
                )
            )
            val updatedProducts = order.data.foodOrder.products
            // A null products list skips both analytics calls, while the order update above has
            // already been applied.
            if (updatedProducts != null) {
                // Only the first matching product line of the updated order is reported
                for (updatedProduct in updatedProducts) {
                    if (updatedProduct == null) continue
                    // A line matches only if its product id is non-empty and equal to product.id;
                    // for example, an empty id on both sides never matches.
                    if (!updatedProduct.product.isNullOrEmpty() && updatedProduct.product == product.id) {
                        val restaurantName = foodOrder.restaurant?.name
                        val restaurantId = foodOrder.restaurant?.id
                        // Both analytics calls need a restaurant id, but only the add-to-cart
                        // event also needs a name, so trackProductAdded can receive a null
                        // restaurantName.
                        if (restaurantId != null) {
                            // productTotalPrice is the line price from the updated order, while
                            // unitPrice and productCount come from the captured product.
                            val price = updatedProduct.price
                            if (restaurantName != null) {
                                viewModel.sendAddToCartEvents(
                                    id = product.getRealId(),
                                    productName = product.name,
                                    restaurantId = restaurantId,
                                    restaurantName = restaurantName,
                                    productTotalPrice = price,
                                    fromPopUp = true,
                                    productCount = product.count,
                                    unitPrice = product.price
                                )
                            }
                            // The product is rebuilt with only id, name and price, so other fields
                            // of the captured product are not passed on.
                            viewModel.trackAnalytics.trackProductAdded(
                                foodProduct = FoodProductBO(
                                    id = product.id,
                                    name = product.name,
                                    price = product.price
                                ),
                                restaurantName = restaurantName,
                                restaurantId = restaurantId,
                                productCount = product.count
                            )
                        }
                        // The loop stops at the first matching line even when no event was sent
                        // because the restaurant id was null.
                        break
                    }
                }
            }
        }
    }

    /**
     * Every action from this prompt leads to onFoodRestartRequired, because the action type is not
     * inspected.
     */
    private fun handleOrderCannotBeAborted(order: ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted) {
        viewModel.showPromptWithAction(order.prompt) { actionType, _ ->
            onOrderCanNotBeAbortedDismissed(viewModel, actionType)
        }
    }

    private fun handleAlreadyHasFoodOrder(order: ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder) {
        viewModel.showPromptWithAction(order.prompt) { actionType, _ ->
            onAlreadyHasOrderDismissed(viewModel, actionType)
        }
    }

    private fun handleRestaurantClosed(order: ResponseEventChangeProductOfFoodOrder.RestaurantClosed) {
        viewModel.showRestaurantClosedPrompt(prompt = order.prompt)
    }

    /**
     * Both failure kinds show a prompt and then refresh the product suggestion.
     */
    private fun handleFailure(order: ResponseEventChangeProductOfFoodOrder.Failure) {
        viewModel.onTriggerPromptFactoryByPromptModel(promptModel = order.prompt)
        viewModel.updateFoodProductSuggestion()
    }

    private fun handleFailureByErrorCode(order: ResponseEventChangeProductOfFoodOrder.FailureByErrorCode) {
        viewModel.preparePromptModelByErrorCode(errorCode = order.errorCode)
        viewModel.updateFoodProductSuggestion()
    }

    /**
     * The helpers take the view model as a parameter rather than reading instance state, and
     * actionType is accepted but not read.
     */
    companion object {
        private fun onOrderCanNotBeAbortedDismissed(
            viewModel: FoodBasketPopUpViewModel,
            actionType: Int
        ) {
            viewModel.onFoodRestartRequired()
        }

        private fun onAlreadyHasOrderDismissed(
            viewModel: FoodBasketPopUpViewModel,
            actionType: Int
        ) {
            viewModel.onFoodRestartRequired()
        }
    }
}

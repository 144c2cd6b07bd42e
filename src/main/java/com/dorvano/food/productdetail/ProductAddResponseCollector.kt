/*
 * Turns each result of an add-to-basket request on the product detail screen into view-model
 * updates. On success it stores the new order, emits menu and visibility updates, tracks the
 * add-to-cart and keeps the event fields. The conflict and failure results emit on
 * destinationMissingFlow and show a prompt, and the prompt's button callback decides what happens
 * next. For a restaurant switch, the chosen button's data decides whether addFoodProductToBasket
 * is called again with the product id, options and flags this collector holds. Every response,
 * unhandled variants included, ends by finishing the "food-add-to-basket" task.
 */
package com.dorvano.food.productdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ProductAddResponseCollector(
        private val viewModel: FoodProductDetailViewModel,
        private val isSuggestion: Boolean,
        private val productId: String,
        private val optionList: ArrayList<OptionOrderBO>,
        private val resetOptions: Boolean

) : FlowCollector<ResponseEventChangeProductOfFoodOrder> {
    /**
     * Each value in the flow goes through handleResponse, so every response is handled with the
     * same constructor arguments.
     */
    override suspend fun emit(value: ResponseEventChangeProductOfFoodOrder) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: ResponseEventChangeProductOfFoodOrder) {

        when (response) {
                is ResponseEventChangeProductOfFoodOrder.Success -> {
                    // The order is assigned before onFoodOrderChanged and the emissions, so by the
                    // time they run currentOrder already holds the response's order.
                    viewModel.currentOrder = response.data.foodOrder
                    viewModel.onFoodOrderChanged(102)
                    viewModel.updateRestaurantMenuFlow.emit(UpdateRestaurantMenuData(response.eventFields, response.minBasketBarData))
                    viewModel.visibilityFlow.emit(true)

                    // A suggested product only reports that it was added; otherwise
                    // addRemainingProductsToBasket is called.
                    if (isSuggestion) viewModel.sendSuggestionProductAdded()
                    else viewModel.addRemainingProductsToBasket()

                    // The copy carries only id, name and price taken from productDetailItem; name
                    // is null when product is null.
                    val copyProduct = FoodProductBO(id = viewModel.productDetailItem.productId, name = viewModel.productDetailItem.product?.name, price = viewModel.productDetailItem.price)

                    viewModel.trackAnalytics.trackAddToCart(
                            product = copyProduct,
                            restaurantName = response.data.foodOrder.restaurant?.restaurantName,
                            restaurantId = response.data.foodOrder.restaurant?.restaurantId,
                            productCount = viewModel.productCount
                    )

                    // The deliver type is updated only when cartPosition is non-null.
                    viewModel.cartPosition?.let { viewModel.updateDeliverTypeUseCase.execute(it) }
                    viewModel.eventFields = response.eventFields
                }
                is ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted -> {
                    viewModel.destinationMissingFlow.emit(Any())
                    // Whatever button id or deep link the callback receives, onFoodRestartRequired
                    // is called.
                    viewModel.showPromptDialog(response.prompt) { buttonId, deepLink ->
                        onOrderCannotBeAbortedDismissed(viewModel, buttonId, deepLink)
                    }
                }
                is ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder -> {
                    viewModel.destinationMissingFlow.emit(Any())
                    viewModel.showPromptDialog(response.prompt) { buttonId, deepLink ->
                        onAlreadyHasOrderDismissed(viewModel, buttonId, deepLink)
                    }
                }
                is ResponseEventChangeProductOfFoodOrder.RestaurantClosed -> {
                    // Unlike the other non-success results, RestaurantClosed does not emit on
                    // destinationMissingFlow.
                    viewModel.showRestaurantClosedPrompt(response.prompt)
                }
                is ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation -> {
                    viewModel.destinationMissingFlow.emit(Any())
                    // The popup-shown event is sent before the prompt is shown, and the approved
                    // or rejected event is sent later from the button callback.
                    viewModel.showBasketReplacementPopUp(CommonEvents.BasketReplacementPopupShown)
                    viewModel.showPromptDialog(response.prompt) { buttonId, deepLink ->
                        handleRestaurantSwitchChoice(viewModel, response, response, productId, optionList, resetOptions, isSuggestion, buttonId, deepLink)
                    }
                }
                is ResponseEventChangeProductOfFoodOrder.Failure -> {
                    viewModel.destinationMissingFlow.emit(Any())
                    viewModel.onTriggerPromptFactoryByPromptModel(response.prompt)
                }
                is ResponseEventChangeProductOfFoodOrder.FailureByErrorCode -> {
                    viewModel.destinationMissingFlow.emit(Any())
                    viewModel.preparePromptModelByErrorCode(response.errorCode)
                }
                else -> {}
            }
        // This runs after every branch, the empty else included, so the task is finished on
        // success, on failure and on unhandled variants alike.
        viewModel.finishTask("food-add-to-basket", true)
    }

    private fun onOrderCannotBeAbortedDismissed(viewModel: FoodProductDetailViewModel, buttonId: Int, deepLink: String) {
        viewModel.onFoodRestartRequired()
    }

    private fun onAlreadyHasOrderDismissed(viewModel: FoodProductDetailViewModel, buttonId: Int, deepLink: String) {
        viewModel.onFoodRestartRequired()
    }

    private fun handleRestaurantSwitchChoice(
            viewModel: FoodProductDetailViewModel,
            confirmation: ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation,
            order: ResponseEventChangeProductOfFoodOrder,
            productId: String,
            optionList: ArrayList<OptionOrderBO>,
            resetOptions: Boolean,
            isSuggestion: Boolean,
            buttonID: Int,
            deeplink: String
    ) {
        // For any buttonID other than 0 or 1 this stays null, and nothing is added again.
        var addProductButtonData: ButtonBO.Data? = null
        // 0: positive button, 1: negative button
        when (buttonID) {
            0 -> {
                viewModel.showBasketReplacementPopUp(CommonEvents.BasketReplacementApproved)
                addProductButtonData = confirmation.prompt.dialog?.positiveButton?.data
            }
            1 -> {
                viewModel.showBasketReplacementPopUp(FoodEvents.FoodBasketReplacementRejected)
                addProductButtonData = confirmation.prompt.dialog?.negativeButton?.data
                // The callback is not a suspend function, so the emit is launched in
                // viewModelScope; it runs only on rejection and only when basket routing is
                // enabled.
                if ((order as ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation).isBasketRoutingEnabled) viewModel.viewModelScope.launch { viewModel.saveEventFlow.emit(true) }
            }
        }
        // The product is added again only when the chosen button's data sets
        // addProductFromAnotherRestaurant; for example, buttonID 1 with negative-button data whose
        // flag is false only records the rejection.
        addProductButtonData?.let { buttonData ->
            if (buttonData.addProductFromAnotherRestaurant)
                viewModel.addFoodProductToBasket(productId, optionList, resetOptions, buttonData, isSuggestion)
        }
    }

}

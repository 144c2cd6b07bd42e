package com.dorvano.food.basket

import com.dorvano.food.domain.model.MinBasketFields
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.responseevents.basket.ResponseEventRemoveProductsOfFoodOrder
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ClearBasketCollector is responsible for handling the result of the
 * ResponseEventRemoveProductsOfFoodOrder event.
 * It updates the UI based on the success or failure of the product removal.
 *
 * @property model the ViewModel containing the logic for the FoodBasketPopUp
 * @property products the list of products to be cleared
 */
class ClearBasketCollector(
    private val model: FoodBasketPopUpViewModel,
    private val products: ArrayList<FoodProductBO>
) : FlowCollector<ResponseEventRemoveProductsOfFoodOrder> {

    override suspend fun emit(value: ResponseEventRemoveProductsOfFoodOrder) {
        handleRemoveProductsResult(value)
    }

    /**
     * Handles the result of the clear basket operation and updates the UI accordingly.
     *
     * @param response the result of the clear basket operation
     */
    private suspend fun handleRemoveProductsResult(response: ResponseEventRemoveProductsOfFoodOrder) {
        when (response) {
            is ResponseEventRemoveProductsOfFoodOrder.Loading -> {}
            is ResponseEventRemoveProductsOfFoodOrder.Failure -> {
                // Buttons that ClearBasketAction disabled are re-enabled before the order change
                // is signalled. The OrderCannotBeAborted and FailureByErrorCode branches do the
                // same.
                products.forEach { product ->
                    product?.productButtonsDisabled = false
                }
                model.onFoodOrderChanged()
                model.onTriggerPromptFactoryByPromptModel(response.prompt)
            }
            is ResponseEventRemoveProductsOfFoodOrder.Success -> {
                // Emits all-null fields to reset the minimum-basket state once the products are
                // removed. Product buttons stay disabled in this branch.
                model.minBasketFieldsFlow.emit(
                    MinBasketFields(
                        null,
                        null,
                        null
                    )
                )
                // The order is refreshed only after the prompt's callback fires. The callback's
                // two values are unused.
                model.onTriggerPromptWithCallback(response.prompt) { _, _ ->
                    refreshFoodOrderAfterPrompt(model)
                }
            }
            is ResponseEventRemoveProductsOfFoodOrder.OrderCannotBeAborted -> {
                products.forEach { product ->
                    product?.productButtonsDisabled = false
                }
                model.onFoodOrderChanged()
                // Here the order is refreshed first, and a food restart is requested once the
                // prompt is answered.
                model.onTriggerPromptWithCallback(response.prompt) { _, _ ->
                    closeBasketAfterPrompt(model)
                }
            }
            is ResponseEventRemoveProductsOfFoodOrder.FailureByErrorCode -> {
                products.forEach { product ->
                    product?.productButtonsDisabled = false
                }
                model.onFoodOrderChanged()
                model.preparePromptModelByErrorCode(response.errorCode)
            }
        }
    }

    /**
     * Refreshes the food order after the prompt is confirmed.
     * Called after a successful product removal.
     *
     * @param model the ViewModel containing the logic for the FoodBasketPopUp
     */
    private fun refreshFoodOrderAfterPrompt(model: FoodBasketPopUpViewModel) {
        model.onFoodOrderChanged()
    }

    /**
     * Requests a food restart upon the OrderCannotBeAborted prompt response.
     *
     * @param model the ViewModel containing the logic for the FoodBasketPopUp
     */
    private fun closeBasketAfterPrompt(model: FoodBasketPopUpViewModel) {
        model.onFoodRestartRequired()
    }
}

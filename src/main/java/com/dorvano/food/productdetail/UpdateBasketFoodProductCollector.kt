/*
 * Turns each result of a change-product request for the food basket into actions on the
 * FoodProductDetailViewModel it was built with. Flow emissions are passed to onResponseEvent. On
 * Success it stores the new order, emits menu and visibility updates, sends analytics and finishes
 * the food-add-to-basket task. Every other known outcome emits true on destinationMissingFlow and
 * then shows a prompt. A restaurant switch confirmation repeats updateBasketFoodProduct with the
 * chosen button's data, while the already-has-order and cannot-be-aborted prompts request a food
 * restart.
 */
package com.dorvano.food.productdetail

import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder.Failure
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder.FailureByErrorCode
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder.Success
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import kotlinx.coroutines.flow.FlowCollector

/**
 * The restaurant id, option categories and suggestion flag are kept so that a confirmed restaurant
 * switch can repeat the same basket update.
 */
class UpdateBasketFoodProductCollector(
    private val model: FoodProductDetailViewModel,
    private val sendSuggestion: Boolean,
    private val restaurantId: String,
    private val optionCategories: ArrayList<OptionCategoryBO>
) : FlowCollector<ResponseEventChangeProductOfFoodOrder> {

    /**
     * Collection suspends here until the event is fully handled, including the flow emits it makes
     * on the model.
     */
    override suspend fun emit(value: ResponseEventChangeProductOfFoodOrder) {
        onResponseEvent(value)
    }

    suspend fun onResponseEvent(response: ResponseEventChangeProductOfFoodOrder) {
        when (response) {
            is Success -> {
                // The returned order is stored on the model before any of the notifications below
                // run.
                model.currentOrder = response.data.foodOrder
                model.onFoodOrderChanged(102)
                model.updateRestaurantMenuFlow.emit(UpdateRestaurantMenuData(response.eventFields, response.minBasketBarData))
                model.visibilityFlow.emit(true)
                if (sendSuggestion) {
                    model.sendSuggestionProductAdded()
                }
                model.addRemainingProductsToBasket()
                // The product removed event is sent only when the detail item is not in edit mode.
                if (!model.productDetailItem.isEditMode) {
                    model.sendProductRemovedEvent()
                }

                // The product name is null when the detail item has no product.
                model.trackAnalytics.trackAddToCart(
                    FoodProductBO(
                        productId = model.productDetailItem.productId,
                        productName = model.productDetailItem.product?.name,
                        categoryId = model.productDetailItem.categoryId
                    ),
                    model.productDetailItem.analyticsSource,
                    model.productDetailItem.analyticsSection,
                    model.productDetailItem.analyticsIndex
                )

                // Both branches set eventFields and finish the task. A non-null cart position
                // first runs the delivery type use case, and the returns keep the shared
                // finishTask call at the end from running a second time.
                val position = model.cartPosition
                if (position == null) {
                    model.eventFields = response.eventFields
                    model.finishTask("food-add-to-basket", true)
                    return
                }
                val resourceOrderRes = model.updateDeliverTypeUseCase.execute(position)
                model.eventFields = response.eventFields
                model.finishTask("food-add-to-basket", true)
                return
            }
            is RestaurantSwitchConfirmation -> {
                model.destinationMissingFlow.emit(true)
                // The dialog reports the clicked button index and text, which are forwarded with
                // the captured request values to build the retry.
                model.showPromptDialog(response.prompt) { which, text ->
                    handleSwitchConfirmationClick(
                        response,
                        model,
                        restaurantId,
                        optionCategories,
                        sendSuggestion,
                        which,
                        text
                    )
                }
            }
            is Failure -> {
                model.destinationMissingFlow.emit(true)
                model.onTriggerPromptFactoryByPromptModel(response.prompt)
            }
            is FailureByErrorCode -> {
                model.destinationMissingFlow.emit(true)
                model.preparePromptModelByErrorCode(response.errorCode)
            }
            is AlreadyHasFoodOrder -> {
                model.destinationMissingFlow.emit(true)
                model.showPromptDialog(response.prompt) { which, text ->
                    reloadOnDialogDismiss(model, which, text)
                }
            }
            is OrderCanNotBeAborted -> {
                model.destinationMissingFlow.emit(true)
                // Any click on the cannot-be-aborted prompt leads to a food restart request.
                model.showPromptDialog(response.prompt) { which, text ->
                    reloadOnDialogCancel(model, which, text)
                }
            }
            else -> {}
        }
        // Reached by every non-Success branch, including event types that fall into the empty else
        // branch.
        model.finishTask("food-add-to-basket", true)
    }

    companion object {
        /**
         * Called from the cannot-be-aborted prompt and always asks the model for a food restart.
         */
        private fun reloadOnDialogCancel(
            model: FoodProductDetailViewModel,
            which: Int,
            text: String,
        ) {
            model.onFoodRestartRequired()
        }

        /**
         * Called from the already-has-order prompt and also asks the model for a food restart.
         */
        private fun reloadOnDialogDismiss(
            model: FoodProductDetailViewModel,
            which: Int,
            text: String,
        ) {
            model.onFoodRestartRequired()
        }

        // Button index 0 is the positive button, 1 the negative one
        private fun handleSwitchConfirmationClick(
            confirmation: RestaurantSwitchConfirmation,
            model: FoodProductDetailViewModel,
            restaurantId: String,
            optionCategories: ArrayList<OptionCategoryBO>,
            sendSuggestion: Boolean,
            which: Int,
            text: String,
        ) {
            // Example: which 0 picks the positive button's data. Which 2, a missing dialog or a
            // missing button gives null, so the let block below skips the retry.
            val buttonData = when (which) {
                0 -> confirmation.prompt.dialog?.positiveButton?.data
                1 -> confirmation.prompt.dialog?.negativeButton?.data
                else -> null
            }
            buttonData?.let {
                // Repeats the basket update with the same restaurant, options and suggestion flag,
                // plus the chosen button's data.
                model.updateBasketFoodProduct(restaurantId, optionCategories, it, sendSuggestion)
            }
        }
    }
}

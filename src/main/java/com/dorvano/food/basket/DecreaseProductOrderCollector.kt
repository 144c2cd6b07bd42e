/*
 * Handles each event from decreasing a product's quantity in the basket. Button-enable events
 * toggle the basket. Success launches work on the view model's scope that stores the new order,
 * republishes minimum-basket data, sends two analytics events and re-enables the product's
 * buttons. Prompt outcomes show a prompt, and the two failure kinds re-enable the buttons before
 * raising an error prompt. The constructor captures the list, index and positions those steps use.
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

internal class DecreaseProductOrderCollector(
    private val viewModel: FoodBasketPopUpViewModel, private val foodProducts: ArrayList<FoodProductBO>, private val listIndex: Int,
    private val foodOrder: FoodOrderBO, private val product: FoodProductBO, private val sectionPosition: Int?, private val productPosition: Int
) : FlowCollector<ResponseEventChangeProductOfFoodOrder> {

    override suspend fun emit(value: ResponseEventChangeProductOfFoodOrder) {
        if (value is ResponseEventChangeProductOfFoodOrder.ChangeButtonEnabled) {
            viewModel.setBasketEnabled(value.isEnabled)
        } else if (value is ResponseEventChangeProductOfFoodOrder.Success) {
            // Success work runs in viewModelScope, so emit returns without waiting for it to
            // finish.
            viewModel.viewModelScope.launch {
                viewModel.setFoodOrder(value.data.foodOrder)
                viewModel.isFirstLoad = value.overMinBasketSize
                // eventFields is stored before the min-basket emission and the analytics calls,
                // because both read it back from the view model.
                viewModel.eventFields = value.eventFields
                viewModel.minBasketFieldsFlow.emit(
                    MinBasketFields(
                        value.minBasketBarData, viewModel.eventFields, viewModel.selectedDeliveryType
                    )
                )
                viewModel.orderAnalytics.apply {
                    // The analytics use the foodOrder captured at construction, including its
                    // totalPriceAmount, and not the updated order from the response.
                    trackProductEventFromProduct(
                        foodOrder.restaurant?.id, product, foodOrder.totalPriceAmount, sectionPosition!!, CommonScreens.Basket.screenName, viewModel.eventFields, CommonEvents.DecreaseProduct
                    )
                    sendProductEvent(
                        foodOrder, product, sectionPosition, CommonScreens.Basket.screenName, productPosition, product.count, viewModel.eventFields, CommonEvents.ProductRemoved
                    )
                }
                // listIndex must lie within foodProducts, or this lookup throws.
                val listProduct = foodProducts[listIndex]
                listProduct?.productButtonsDisabled = false
                viewModel.onFoodOrderChanged()
            }
        } else if (value is ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted) {
            viewModel.showProductPrompt(foodProducts[listIndex], value.prompt)
        } else if (value is ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder) {
            viewModel.showProductPrompt(foodProducts[listIndex], value.prompt)
        } else if (value is ResponseEventChangeProductOfFoodOrder.RestaurantClosed) {
            viewModel.showRestaurantClosedPrompt(value.prompt)
        } else if (value is ResponseEventChangeProductOfFoodOrder.Failure) {
            // Failures also clear the disabled flag and call onFoodOrderChanged, so the product's
            // buttons are usable again before the prompt appears.
            val listProduct = foodProducts[listIndex]
            listProduct?.productButtonsDisabled = false
            viewModel.onFoodOrderChanged()
            viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
        } else if (value is ResponseEventChangeProductOfFoodOrder.FailureByErrorCode) {
            val listProduct = foodProducts[listIndex]
            listProduct?.productButtonsDisabled = false
            viewModel.onFoodOrderChanged()
            viewModel.preparePromptModelByErrorCode(value.errorCode)
        }
    }
}

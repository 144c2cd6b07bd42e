package com.dorvano.food.basket

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.basket.ResponseEventConfirmFoodBasket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for handling the response event of confirming a food basket.
 * This class collects the result of the confirmation process and updates the view
 * model accordingly. It handles different scenarios such as loading, success,
 * failure, and closed restaurant.
 *
 * @property model the ViewModel containing the logic for the FoodBasketPopUp
 * @property scope coroutine scope in which the confirmation is performed
 */
class ConfirmBasketCollector(
    private val model: FoodBasketPopUpViewModel,
    private val scope: CoroutineScope
) : FlowCollector<ResponseEventConfirmFoodBasket> {

    override suspend fun emit(value: ResponseEventConfirmFoodBasket) {
        handleConfirmBasketResult(value)
    }

    /**
     * Handles the different scenarios of the confirmation process.
     *
     * @param basket the response event of confirming a food basket
     */
    private suspend fun handleConfirmBasketResult(basket: ResponseEventConfirmFoodBasket) {
        // Loading changes nothing. Only Success hides the loading state here.
        when (basket) {
            is ResponseEventConfirmFoodBasket.Loading -> {
                // Do nothing for loading state
            }
            is ResponseEventConfirmFoodBasket.Failure -> {
                model.onTriggerPromptFactoryByPromptModel(basket.prompt)
            }
            is ResponseEventConfirmFoodBasket.RestaurantClosed -> {
                model.showRestaurantClosedPrompt(basket.prompt)
            }
            is ResponseEventConfirmFoodBasket.Success -> {
                model.hideLoading()
                // If the minimum basket is reached, the delivery type is stored and isFirstLoad
                // becomes true. Otherwise isFirstLoad is always false, whether or not a bottom
                // sheet is present.
                basket.confirmBasket.let {
                    if (it.isMinBasketReached()) {
                        model.restaurantDeliveryType = it.deliveryType()
                        model.isFirstLoad = true
                    } else {
                        // The overlay is stored and amounts are recalculated only when overlay()
                        // is non-null.
                        it.overlay?.let { overlay ->
                            model.overlay = overlay
                            model.updateBasketAmounts()
                        }
                        it.minBasketBottomSheet?.let { bottomSheet ->
                            model.isFirstLoad = false
                            model.minBasketBottomSheet = bottomSheet

                        } ?: run {
                            model.isFirstLoad = false
                        }
                    }
                }

                // Expects Resource.Success; any other Resource type throws ClassCastException.
                // Data may be null.
                val address = (model.destinationAddressUseCase.execute(Unit) as Resource.Success<AddressBO?>).data
                // A complete address is checked before confirming. An incomplete or null-data
                // address skips the check and confirms at once.
                if (model.isAddressComplete(address)) {
                    model.checkAddress()
                } else {
                    model.onBasketConfirmed()
                }
            }
            is ResponseEventConfirmFoodBasket.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(basket.errorCode)
            }
        }
    }
}

/*
 * Turns restaurant phone-number events into view-model updates. Success writes the number into
 * stringState, and the two failure events show a prompt.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventGetRestaurantPhoneNumber
import kotlinx.coroutines.flow.FlowCollector

class RestaurantPhoneNumberCollector(
    private val viewModel: FoodOrderDetailViewModel
) : FlowCollector<ResponseEventGetRestaurantPhoneNumber> {

    override suspend fun emit(value: ResponseEventGetRestaurantPhoneNumber) {
        handleRestaurantPhoneNumber(value)
    }

    // region Restaurant Phone Number
    private fun handleRestaurantPhoneNumber(number: ResponseEventGetRestaurantPhoneNumber) {
        when (number) {
            is ResponseEventGetRestaurantPhoneNumber.Success -> {
                viewModel.stringState.value = number.data
            }
            is ResponseEventGetRestaurantPhoneNumber.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(number.prompt)
            }
            is ResponseEventGetRestaurantPhoneNumber.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(number.errorCode)
            }
            else -> Unit
        }
    }
    // endregion

}

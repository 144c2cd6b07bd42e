/*
 * Turns the Resource result of a change-product request on a food order into one
 * ResponseEventChangeProductOfFoodOrder for the caller to act on. Loading maps straight to the
 * Loading event, and Failure becomes FailureByErrorCode. A Success is read through the prompt
 * model built from its result, and that model's code picks the event. The object holds no state,
 * so each invoke depends only on its argument.
 */
package com.dorvano.food.domain.responseEventHandlers.changeProduct

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.changeProduct.ResponseEventChangeProductOfFoodOrder
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.ChangeProductOfFoodOrderResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object ChangeProductOfFoodOrderEventHandler :
    FoodResponseEventHandler<Resource<ChangeProductOfFoodOrderResponseModel>, ResponseEventChangeProductOfFoodOrder>() {
    override suspend operator fun invoke(data: Resource<ChangeProductOfFoodOrderResponseModel>): ResponseEventChangeProductOfFoodOrder =
        when (data) {
            is Resource.Loading -> {
                ResponseEventChangeProductOfFoodOrder.Loading
            }
            is Resource.Success -> {
                // The prompt model is built once and shared by every branch. Its code alone
                // selects the event, and the payload in data.data.data is read only for codes 172,
                // 16 and 0.
                val promptModel = data.data.result.toPromptModel()
                when (promptModel.code) {
                    172, 16 -> {
                        val _data = data.data.data
                        // Codes 172 and 16 give the same event and differ only in the routing
                        // flag: 172 sets isBasketRoutingEnabled to true and 16 sets it to false. A
                        // missing payload passes a null receiver into toEventFields.
                        ResponseEventChangeProductOfFoodOrder.RestaurantSwitchConfirmation(
                            promptModel,
                            isBasketRoutingEnabled = promptModel.code == 172,
                            eventFields = with(ResponseMapper) { _data?.eventFields.toEventFields() }
                        )
                    }
                    10 -> {
                        ResponseEventChangeProductOfFoodOrder.AlreadyHasFoodOrder(promptModel)
                    }
                    0 -> with(ResponseMapper) {
                        // When the payload or its minBasketBarData is absent, the progress bar and
                        // event fields are null and the over-minimum flag falls back to true.
                        ResponseEventChangeProductOfFoodOrder.Success(
                            ResponseModelMapper.mapChangeProductOfOrder(data.data)!!,
                            data.data.data?.minBasketBarData?.toProgressBar(),
                            data.data.data?.minBasketBarData?.overMinBasketSize ?: true,
                            data.data.data?.eventFields?.toEventFields()
                        )
                    }
                    9 -> {
                        ResponseEventChangeProductOfFoodOrder.RestaurantClosed(promptModel)
                    }
                    35 -> {
                        ResponseEventChangeProductOfFoodOrder.OrderCanNotBeAborted(promptModel)
                    }
                    else -> {
                        ResponseEventChangeProductOfFoodOrder.Failure(promptModel)
                    }
                }
            }
            is Resource.Failure -> {
                // A failure whose error has no code is reported as -203, so the event always
                // carries an integer.
                ResponseEventChangeProductOfFoodOrder.FailureByErrorCode(
                    data.error.code ?: -203
                )
            }
        }
}

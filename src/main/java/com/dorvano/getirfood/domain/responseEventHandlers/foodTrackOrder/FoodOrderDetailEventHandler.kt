/*
 * Converts a Resource of the food order detail response into a ResponseEventFoodOrder event. On
 * Success, the response's result becomes a prompt model. Code 0 maps the whole response through
 * ResponseModelMapper, and any other code returns Failure. A failed Resource becomes
 * FailureByErrorCode and Loading is passed on.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodTrackOrder

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder.ResponseEventFoodOrder

internal class FoodOrderDetailEventHandler :
    FoodResponseEventHandler<Resource<out GetFoodOrderDetailResponseModel>, ResponseEventFoodOrder>() {

    companion object {
        @JvmField
        val instance = FoodOrderDetailEventHandler()
    }

    override suspend fun invoke(data: Resource<out GetFoodOrderDetailResponseModel>): ResponseEventFoodOrder {
        return when (data) {
            is Resource.Loading -> ResponseEventFoodOrder.Loading
            is Resource.Success -> {
                // let binds the response so that its if/else value is returned from this branch.
                data.data.let { baseResponse ->
                    val promptModel = baseResponse.result.toPromptModel()

                    if (promptModel.code == 0) {
                        // The mapper runs only on code 0. Success carries both the mapped order
                        // and the prompt model, so a message from the server stays available to
                        // the caller even on success.
                        val baseResponseAsDto = ResponseModelMapper.mapFoodOrderDetail(baseResponse)
                        ResponseEventFoodOrder.Success(baseResponseAsDto, promptModel)
                    } else {
                        ResponseEventFoodOrder.Failure(promptModel)
                    }
                }
            }

            // -203 is used when the failure carries no error code
            is Resource.Failure -> ResponseEventFoodOrder.FailureByErrorCode(data.error.code ?: -203)
        }
    }

}

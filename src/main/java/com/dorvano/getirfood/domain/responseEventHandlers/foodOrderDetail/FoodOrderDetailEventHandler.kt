/*
 * Converts a Resource of the order-detail response into a ResponseEventFoodOrder. Loading and
 * transport-failure states pass through, and a successful response has its prompt code checked
 * before the payload is mapped.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodOrderDetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodOrder

object FoodOrderDetailEventHandler :
    FoodResponseEventHandler<Resource<GetFoodOrderDetailResponseModel>, ResponseEventFoodOrder>() {

    override suspend fun invoke(data: Resource<GetFoodOrderDetailResponseModel>): ResponseEventFoodOrder {
        // A Failure whose error code is null is reported with -203.
        return when (data) {
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Any nonzero code gives Failure with the prompt and skips ResponseModelMapper
                // entirely, so the mapper only ever sees responses whose code is 0.
                if (promptModel.code == 0) {
                    val orderDetailDto = ResponseModelMapper.mapFoodOrderDetail(data.data)
                    // The mapped detail and the prompt travel together, so the caller can still
                    // show a server message on success.
                    ResponseEventFoodOrder.Success(data = orderDetailDto, prompt = promptModel)
                } else
                    ResponseEventFoodOrder.Failure(prompt = promptModel)
            }
            is Resource.Failure -> ResponseEventFoodOrder.FailureByErrorCode(
                errorCode = data.error.code ?: -203
            )
            is Resource.Loading -> ResponseEventFoodOrder.Loading
        }
    }

}

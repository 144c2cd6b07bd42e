/*
 * Builds a ResponseEventOrderCancelReason from a Resource of the order cancel reason response.
 * Unlike the mapper-based handlers, success passes the prompt model and the raw cancelReason
 * straight through without conversion. A non-zero prompt code yields Failure, a failed Resource
 * yields FailureByErrorCode, and Loading is forwarded unchanged.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodTrackOrder

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder.ResponseEventOrderCancelReason

class FoodOrderCancelReasonEventHandler :
    FoodResponseEventHandler<Resource<GetOrderCancelReasonResponseModel>, ResponseEventOrderCancelReason>() {

    companion object {
        @JvmField
        val instance = FoodOrderCancelReasonEventHandler()
    }

    override suspend fun invoke(data: Resource<GetOrderCancelReasonResponseModel>): ResponseEventOrderCancelReason {
        return when (data) {
            is Resource.Loading -> ResponseEventOrderCancelReason.Loading
            is Resource.Success -> {
                // let only names the response; the value of the if/else inside becomes the result
                // of this branch.
                data.data.let { baseResponse ->
                    val promptModel = baseResponse.result.toPromptModel()

                    if (promptModel.code == 0) {
                        // data is nullable here, so a code-0 response with no data still produces
                        // Success, with a null cancelReason.
                        ResponseEventOrderCancelReason.Success(promptModel, baseResponse.data?.cancelReason)
                    } else {
                        ResponseEventOrderCancelReason.Failure(promptModel)
                    }
                }
            }

            // -203 is used when the failure carries no error code
            is Resource.Failure -> ResponseEventOrderCancelReason.FailureByErrorCode(data.error.code ?: -203)
        }
    }

}

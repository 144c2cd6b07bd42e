/*
 * Maps a Resource of the order invoice-URL response into the same ResponseEventFoodInvoiceUrl
 * events as FoodInvoiceUrlEventHandler, with identical branching. Only the payload field read for
 * the URL differs: url here rather than invoiceUrl.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodOrderDetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.GetOrderInvoiceUrlResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodInvoiceUrl

object FoodOrderInvoiceUrlEventHandler :
    FoodResponseEventHandler<Resource<GetOrderInvoiceUrlResponseModel>, ResponseEventFoodInvoiceUrl>() {

    override suspend fun invoke(data: Resource<GetOrderInvoiceUrlResponseModel>): ResponseEventFoodInvoiceUrl {
        // Transport failures without an error code fall back to -203, and Loading passes straight
        // through.
        return when (data) {
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Code 0 is the only success; 17 maps to OnRestartRequired, 65 maps to
                // AccountClosed with the prompt, and any other code maps to Failure.
                when (promptModel.code) {
                    // A null payload on code 0 still yields Success with an empty url and a null
                    // invoiceType.
                    0 -> ResponseEventFoodInvoiceUrl.Success(
                        url = data.data.data?.url ?: "",
                        invoiceType = data.data.data?.type,
                        prompt = promptModel
                    )

                    17 -> ResponseEventFoodInvoiceUrl.OnRestartRequired

                    65 -> ResponseEventFoodInvoiceUrl.AccountClosed(
                        data = promptModel
                    )

                    else -> ResponseEventFoodInvoiceUrl.Failure(
                        prompt = promptModel
                    )
                }
            }

            is Resource.Failure -> ResponseEventFoodInvoiceUrl.FailureByErrorCode(
                errorCode = data.error.code ?: -203
            )

            is Resource.Loading -> ResponseEventFoodInvoiceUrl.Loading
        }
    }
}

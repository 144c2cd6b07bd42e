/*
 * Translates a Resource wrapping an invoice-URL response into a ResponseEventFoodInvoiceUrl. A
 * successful transport result is split further by the prompt code taken from the response's
 * result, while transport failure and loading map straight to their own events.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodOrderDetail

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodInvoiceUrl

object FoodInvoiceUrlEventHandler :
    FoodResponseEventHandler<Resource<GetInvoiceUrlResponseModel>, ResponseEventFoodInvoiceUrl>() {
    override suspend fun invoke(data: Resource<GetInvoiceUrlResponseModel>): ResponseEventFoodInvoiceUrl {
        // When a Failure carries no error code, -203 is reported instead, and Loading passes
        // through unchanged.
        return when (data) {
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Only code 0 yields Success; 17 and 65 get dedicated events, and every other code
                // becomes Failure carrying the prompt.
                when (promptModel.code) {
                    // On code 0 a missing payload still gives Success, with url set to an empty
                    // string and invoiceType null.
                    0 -> ResponseEventFoodInvoiceUrl.Success(
                        url = data.data.data?.invoiceUrl ?: "",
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

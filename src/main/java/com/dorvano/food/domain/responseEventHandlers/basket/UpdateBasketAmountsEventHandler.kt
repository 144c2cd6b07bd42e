/*
 * Turns an update-basket-amounts network Resource into a ResponseEventUpdateBasketAmounts. On
 * Success with prompt code 0, the optional body parts are mapped through ResponseMapper. Other
 * codes give Failure with the prompt. Network failures forward the error code, or -203 when it is
 * null.
 */
package com.dorvano.food.domain.responseEventHandlers.basket

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.basket.ResponseEventUpdateBasketAmounts
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

class UpdateBasketAmountsEventHandler :
        FoodResponseEventHandler<Resource<UpdateBasketAmountsResponseModel>, ResponseEventUpdateBasketAmounts>() {
    override suspend fun invoke(data: Resource<UpdateBasketAmountsResponseModel>): ResponseEventUpdateBasketAmounts {
        return when (data) {
            is Resource.Loading -> ResponseEventUpdateBasketAmounts.Loading
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                when (promptModel.code) {
                    0 -> {
                        // Every part is read through the nullable body, so a missing body or
                        // section yields null instead of throwing. This variable holds the mapped
                        // progress bar.
                        val productList = data.data.data?.minBasketBarData
                                ?.let { with(ResponseMapper) { it.toProgressBar() } }

                        val eventFields =
                                data.data.data?.eventFields?.let { with(ResponseMapper) { it.toEventFields() } }
                        val foodOrder = data.data.data?.foodOrder
                        // Without a body or min-basket data the flag defaults to true; for
                        // example, a null body gives true. Otherwise it takes overMinBasketSize.
                        val success = data.data.data?.minBasketBarData?.overMinBasketSize ?: true
                        ResponseEventUpdateBasketAmounts.Success(foodOrder, productList, eventFields, success)
                    }
                    else -> ResponseEventUpdateBasketAmounts.Failure(promptModel)
                }
            }
            is Resource.Failure -> ResponseEventUpdateBasketAmounts.FailureByErrorCode(
                data.error.code
                        ?: -203)
        }
    }
}

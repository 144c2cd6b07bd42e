/*
 * Maps a Resource wrapping an UpdateBasketAmountsResponseModel into a
 * ResponseEventDeliverySelection. Loading passes through unchanged. A Success is judged by its
 * result's prompt code, where 0 means success. A transport Failure is reduced to its error code.
 * Unlike the menu handler it is a class, so callers create instances, though none holds state.
 */
package com.dorvano.food.domain.responseEventHandlers.restaurantMenu

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.restaurantMenu.ResponseEventDeliverySelection
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

class UpdateDeliverySelectionEventHandler :
    FoodResponseEventHandler<Resource<UpdateBasketAmountsResponseModel>, ResponseEventDeliverySelection>() {

    override suspend operator fun invoke(data: Resource<UpdateBasketAmountsResponseModel>): ResponseEventDeliverySelection {
        return when (data) {
            is Resource.Loading -> {
                ResponseEventDeliverySelection.Loading
            }

            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Any non-zero code, for example 3, skips the payload and returns Failure with the
                // prompt model.
                if (promptModel.code == 0) {
                    with(ResponseMapper) {
                        // Each field reads the nullable nested payload, so a missing payload gives
                        // Success with foodOrder, minBasketBarData and eventFields all null.
                        ResponseEventDeliverySelection.Success(
                            foodOrder = data.data.data?.foodOrder,
                            minBasketBarData = data.data.data?.minBasketBarData?.toProgressBar(),
                            eventFields = data.data.data?.eventFields?.toEventFields()
                        )
                    }
                } else {
                    ResponseEventDeliverySelection.Failure(
                        prompt = promptModel
                    )
                }
            }

            is Resource.Failure -> {
                // A null error code falls back to -203.
                ResponseEventDeliverySelection.FailureByErrorCode(
                    errorCode = data.error.code ?: -203
                )
            }
        }
    }
}

/*
 * Maps a Resource of the unrated food order count response onto a
 * ResponseEventGetUnratedFoodOrderCount. Loading passes through unchanged. A code-0 reply is
 * mapped into the count model and sent with its prompt, and any other code becomes Failure. A
 * transport failure becomes an error-code event, using -203 when the error has no code.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodHome

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.GetUnratedFoodOrderCountResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetUnratedFoodOrderCount

class GetUnratedFoodOrderCountEventHandler :
    FoodResponseEventHandler<Resource<GetUnratedFoodOrderCountResponseModel>, ResponseEventGetUnratedFoodOrderCount>() {

    override suspend operator fun invoke(data: Resource<GetUnratedFoodOrderCountResponseModel>): ResponseEventGetUnratedFoodOrderCount {
        return when(data) {
            is Resource.Loading -> {
                ResponseEventGetUnratedFoodOrderCount.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // The mapper is only run when the code is 0, so a rejected reply never reaches
                // mapUnratedFoodOrderCount. The prompt is the second constructor argument on
                // success.
                if (promptModel.code == 0)
                    ResponseEventGetUnratedFoodOrderCount.Success(
                        ResponseModelMapper.mapUnratedFoodOrderCount(data.data),
                        promptModel
                    )
                else
                    ResponseEventGetUnratedFoodOrderCount.Failure(promptModel)
            }
            is Resource.Failure -> {
                ResponseEventGetUnratedFoodOrderCount.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}

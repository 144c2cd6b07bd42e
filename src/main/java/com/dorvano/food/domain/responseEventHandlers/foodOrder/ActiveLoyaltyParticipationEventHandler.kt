/*
 * Turns a Resource holding active loyalty participations into a
 * ResponseEventActiveLoyaltyParticipation state. It uses an expression body whose when covers
 * Loading, Success and Failure.
 */
package com.dorvano.food.domain.responseEventHandlers.foodOrder

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.domain.responseevents.foodOrder.ResponseEventActiveLoyaltyParticipation
import com.dorvano.food.network.util.ResponseMapper
import com.dorvano.getirfood.api.model.ActiveLoyaltyParticipationResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel

object ActiveLoyaltyParticipationEventHandler :
    FoodResponseEventHandler<Resource<ActiveLoyaltyParticipationResponseModel>, ResponseEventActiveLoyaltyParticipation>() {
    override suspend fun invoke(data: Resource<ActiveLoyaltyParticipationResponseModel>) =
        when (data) {
            is Resource.Loading -> ResponseEventActiveLoyaltyParticipation.Loading
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // On code 0 each participation is converted with ResponseMapper's
                // toActiveLoyaltyParticipation extension, brought into scope by with. If the data
                // body or its list is missing, activeLoyalty is null rather than an empty list.
                // Other codes return Failure with the prompt.
                if (promptModel.code == 0) ResponseEventActiveLoyaltyParticipation.Success(
                    activeLoyalty = data.data.data?.activeLoyaltyParticipation?.map { with(ResponseMapper) { it.toActiveLoyaltyParticipation() } }
                )
                else ResponseEventActiveLoyaltyParticipation.Failure(promptModel)
            }
            is Resource.Failure -> ResponseEventActiveLoyaltyParticipation.FailureByErrorCode(data.error.code ?: -203)
        }
}

/*
 * Turns a food-rate-chips Resource into a ResponseEventDefault. Loading passes through, a Success
 * is split on its result code, and a Failure becomes an error-code event.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodrate

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFoodRateChipsResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.dto.GetFoodRateChipsDTO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault

class FoodRateChipsEventHandler : FoodResponseEventHandler<Resource<GetFoodRateChipsResponseModel>, ResponseEventDefault<GetFoodRateChipsDTO>>() {
    override suspend fun invoke(data: Resource<GetFoodRateChipsResponseModel>): ResponseEventDefault<GetFoodRateChipsDTO> {
        return when (data) {
            is Resource.Loading -> ResponseEventDefault.Loading
            is Resource.Success -> {
                // The result block becomes a prompt model that both events carry, and only code 0
                // counts as success. Here Success takes the model first and the mapped chips
                // second, which is the reverse of the list and search handlers.
                data.data.result.toPromptModel().let { model ->
                    if (model.code == 0) ResponseEventDefault.Success(model, ResponseModelMapper.mapFoodRateChips(data.data))
                    else ResponseEventDefault.Failure(model)
                }
            }
            is Resource.Failure -> ResponseEventDefault.FailureByErrorCode(
                    data.error.code ?: -203
            )
        }
    }
}

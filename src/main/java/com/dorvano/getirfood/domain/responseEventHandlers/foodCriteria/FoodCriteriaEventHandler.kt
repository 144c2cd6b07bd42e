/*
 * Maps a Resource of the evaluation-criteria response onto the generic ResponseEventDefault typed
 * with GetCriteriaDTO. Loading, a server reply and a transport failure each become exactly one
 * event. Being an object, the handler is a single shared instance with no state of its own.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodCriteria

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetEvaluationCriteriaReviewsResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.dto.GetCriteriaDTO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault

object FoodCriteriaEventHandler :
    FoodResponseEventHandler<Resource<GetEvaluationCriteriaReviewsResponseModel>, ResponseEventDefault<GetCriteriaDTO>>() {

    override suspend operator fun invoke(data: Resource<GetEvaluationCriteriaReviewsResponseModel>): ResponseEventDefault<GetCriteriaDTO> {
        return when(data) {
            is Resource.Loading -> {
                ResponseEventDefault.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // On code 0 the prompt is kept next to the mapped DTO, so callers get both the
                // server message and the data. ResponseModelMapper is only called on this branch,
                // so a rejected reply is never mapped.
                if (promptModel.code == 0) ResponseEventDefault.Success(
                    promptModel,
                    ResponseModelMapper.mapEvaluationCriteria(data.data)
                )
                else ResponseEventDefault.Failure(promptModel)
            }
            is Resource.Failure -> {
                // A missing error code falls back to -203, the same default the sibling handlers
                // use.
                ResponseEventDefault.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}

/*
 * Turns the Resource state of a courier tip detail request into a response event. Loading passes
 * straight through. A success is checked by its result code, then mapped to either show or hide
 * the tip detail. A transport failure becomes an error-code event.
 */
package com.dorvano.getirfood.domain.model.responseEventHandlers.foodRateOrder

import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventCourierTipDetail

object FoodCourierTipDetailResponseHandler :
    FoodResponseEventHandler<Resource<out GetCourierTipDetailsResponseModel>, ResponseEventCourierTipDetail>() {
    override suspend operator fun invoke(data: Resource<out GetCourierTipDetailsResponseModel>): ResponseEventCourierTipDetail {
        // The when covers all three Resource states. A failure whose error has no code falls back
        // to -203.
        return when (data) {
            is Resource.Loading -> ResponseEventCourierTipDetail.Loading
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Only result code 0 counts as success. Any other code gives Failure with the
                // prompt, and the body is not mapped.
                if (promptModel.code == 0) {
                    val itemDTO = ResponseModelMapper.mapCourierTipDetails(data.data)
                    // A null mapping result hides the tip detail instead of failing, and the
                    // prompt is still passed on.
                    if (itemDTO == null) ResponseEventCourierTipDetail.HideCourierTipDetail(
                        promptModel
                    )
                    else ResponseEventCourierTipDetail.ShowCourierTipDetail(
                        promptModel,
                        itemDTO
                    )
                } else ResponseEventCourierTipDetail.Failure(promptModel)
            }
            is Resource.Failure -> ResponseEventCourierTipDetail.FailureByErrorCode(
                errorCode = data.error.code ?: -203
            )
        }
    }
}

/*
 * Maps the resource state of a promo category request to a ResponsePromoCategoryEvent. On success
 * the prompt model's code is checked. Code 0 converts the optional data block with
 * toPromoCategoryDataUIModel and spreads its items, preselected id and city id into the Success
 * event, while other codes yield failure events.
 */
package com.dorvano.food.domain.responseEventHandlers.promo

import com.dorvano.commonfeatures.model.promotion.PromoCategoryResponse
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.promotion.data.ResponsePromoCategoryEvent
import com.dorvano.promotion.model.toPromoCategoryDataUIModel

object PromoCategoryEventHandler :
    FoodResponseEventHandler<Resource<PromoCategoryResponse>, ResponsePromoCategoryEvent>() {

    override suspend fun invoke(data: Resource<PromoCategoryResponse>): ResponsePromoCategoryEvent {
        return when (data) {
            is Resource.Loading -> {
                ResponsePromoCategoryEvent.Loading
            }
            is Resource.Success -> {
                val result = data.data.result.toPromptModel()
                when (result.code) {
                    0 -> {
                        // A null data block still yields Success. The categories become empty, and
                        // the selected id and city id become null.
                        val categoryUiModel = data.data.data?.toPromoCategoryDataUIModel()
                        // The three fields are read from one converted UI model, so the conversion
                        // runs once per response. For a block with three categories, the event
                        // lists those three in the order the UI model gives them.
                        ResponsePromoCategoryEvent.Success(
                            categoryItemList = categoryUiModel?.items.orEmpty(),
                            preSelectedItemId = categoryUiModel?.preSelectedItemId,
                            cityId = categoryUiModel?.cityId
                        )
                    }
                    60 -> {
                        // As in the carousel handler, code 60 forwards the raw result code, and
                        // code 59 falls into the same Failure as any other code.
                        ResponsePromoCategoryEvent.FailureByErrorCode(data.data.result.code)
                    }
                    59 -> {
                        ResponsePromoCategoryEvent.Failure(result)
                    }
                    else -> {
                        ResponsePromoCategoryEvent.Failure(result)
                    }
                }
            }
            is Resource.Failure -> {
                // A failure without a code is reported as -203
                ResponsePromoCategoryEvent.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}

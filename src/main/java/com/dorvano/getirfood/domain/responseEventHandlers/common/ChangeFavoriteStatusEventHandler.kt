/*
 * Turns the resource of a change-favorite-status request into a ResponseEventChangeFavoriteStatus.
 * Loading passes straight through. On success, code 0 gives Success and any other code gives
 * Failure, and both carry the prompt model. A Resource.Failure becomes FailureByErrorCode, which
 * uses -203 when the error has no code.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.common

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventChangeFavoriteStatus

object ChangeFavoriteStatusEventHandler :
    FoodResponseEventHandler<Resource<BaseResponseModel>, ResponseEventChangeFavoriteStatus>() {
    override suspend fun invoke(data: Resource<BaseResponseModel>): ResponseEventChangeFavoriteStatus {

        return when (data) {
            is Resource.Loading -> ResponseEventChangeFavoriteStatus.Loading
            is Resource.Success -> {
                // No payload is mapped here. Only the result's prompt model reaches the event.
                val code = data.data.result.toPromptModel()
                when (code.code) {
                    0 -> ResponseEventChangeFavoriteStatus.Success(
                        code
                    )
                    else -> ResponseEventChangeFavoriteStatus.Failure(
                        code
                    )
                }
            }
            is Resource.Failure -> ResponseEventChangeFavoriteStatus.FailureByErrorCode(data.error.code
                ?: -203)
        }
    }
}

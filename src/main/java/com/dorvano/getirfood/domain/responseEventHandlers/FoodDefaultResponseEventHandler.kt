/*
 * Turns a Resource wrapping a base response into a ResponseEventDefault. Loading passes through
 * unchanged. A Success is split by its result's prompt code into Success or Failure. A transport
 * Failure becomes FailureByErrorCode. The singleton is invoked like a suspend function.
 */
package com.dorvano.getirfood.domain.responseEventHandlers

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault

object FoodDefaultResponseEventHandler : FoodResponseEventHandler<Resource<BaseResponseModel>, ResponseEventDefault<Unit>>() {
    override suspend operator fun invoke(data: Resource<BaseResponseModel>): ResponseEventDefault<Unit> {
        return when (data) {
            is Resource.Loading -> ResponseEventDefault.Loading
            is Resource.Success -> {
                // A code of 0 means success. Any other value, for example 12, yields Failure
                // carrying the same prompt model.
                data.data.result.toPromptModel().let { errorModel ->
                    if (errorModel.code == 0)
                        ResponseEventDefault.Success(errorModel, Unit)
                    else
                        ResponseEventDefault.Failure(errorModel)
                }
            }
            is Resource.Failure -> {
                ResponseEventDefault.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}

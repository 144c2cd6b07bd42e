/*
 * Turns the Resource result of a popup-log request into a ResponseEventSendPopupLog. Success
 * becomes Success or Failure depending on the result code, a transport error becomes
 * FailureByErrorCode, and Loading is passed straight through.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodHome

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventSendPopupLog

class SendPopupLogEventHandler : FoodResponseEventHandler<Resource<BaseResponseModel>, ResponseEventSendPopupLog>() {
    override suspend fun invoke(data: Resource<BaseResponseModel>): ResponseEventSendPopupLog {
        // When a Resource.Failure has no error code, -203 is substituted, so FailureByErrorCode
        // always receives a non-null Int.
        return when (data) {
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Only code 0 counts as success. Any other code, for example 5, still yields the
                // converted prompt model, wrapped in Failure.
                if (promptModel.code == 0) ResponseEventSendPopupLog.Success(promptModel)
                else ResponseEventSendPopupLog.Failure(promptModel)
            }
            is Resource.Failure -> ResponseEventSendPopupLog.FailureByErrorCode(data.error.code ?: -203)
            is Resource.Loading -> ResponseEventSendPopupLog.Loading
        }
    }
}

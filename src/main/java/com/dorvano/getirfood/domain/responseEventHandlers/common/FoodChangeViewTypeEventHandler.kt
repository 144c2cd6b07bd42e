/*
 * Converts the resource of the dashboard display-type update into a
 * ResponseEventFoodChangeViewType. On success, the result's prompt code decides the event: 0 runs
 * the mapper over the whole response model and wraps the mapped value with the prompt model, and
 * any other code yields Failure. A Resource.Failure is reported by its error code, or -203 if that
 * code is null. Loading maps to the Loading event.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.common

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventFoodChangeViewType

object FoodChangeViewTypeEventHandler :
    FoodResponseEventHandler<Resource<UpdateDashboardDisplayTypeResponseModel>, ResponseEventFoodChangeViewType>() {
    override suspend fun invoke(data: Resource<UpdateDashboardDisplayTypeResponseModel>): ResponseEventFoodChangeViewType {
        return when (data) {

            is Resource.Success -> {
                val code = data.data.result.toPromptModel()
                when (code.code) {
                    0 -> {
                        // Mapping happens only after code 0 has been seen, so a response with a
                        // non-zero result never reaches the mapper.
                        val response = ResponseModelMapper.mapUpdateDashboardDisplayType(data.data)
                        ResponseEventFoodChangeViewType.Success(response, code)
                    }
                    else -> ResponseEventFoodChangeViewType.Failure(code)
                }

            }
            is Resource.Failure -> ResponseEventFoodChangeViewType.FailureByErrorCode(
                data.error.code ?: -203
            )
            is Resource.Loading -> ResponseEventFoodChangeViewType.Loading
        }
    }
}

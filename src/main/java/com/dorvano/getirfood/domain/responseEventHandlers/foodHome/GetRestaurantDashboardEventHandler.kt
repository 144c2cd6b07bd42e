/*
 * Turns a restaurant dashboard fetch result into the event the food home screen consumes. Loading
 * passes through, and a transport failure becomes FailureByErrorCode. A successful response
 * becomes either Success with the mapped dashboard or Failure carrying only the parsed prompt,
 * depending on the prompt code.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodHome

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel
import com.dorvano.getirfood.api.util.ResponseModelMapper
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetRestaurantDashboard

class GetRestaurantDashboardEventHandler :
    FoodResponseEventHandler<Resource<GetRestaurantDashboardResponseModel>, ResponseEventGetRestaurantDashboard>() {

    override suspend operator fun invoke(data: Resource<GetRestaurantDashboardResponseModel>): ResponseEventGetRestaurantDashboard {
        return when(data) {
            is Resource.Loading -> {
                ResponseEventGetRestaurantDashboard.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Prompt codes that still come with dashboard data to show
                val safePromptErrors = listOf(13, 45, 68)

                // Code 0 or a listed code yields Success with the prompt kept. For example, code
                // 45 maps the dashboard and still hands its prompt to the caller, while code 12
                // yields Failure and nothing is mapped.
                if (promptModel.code == 0 || promptModel.code in safePromptErrors) {
                    ResponseEventGetRestaurantDashboard.Success(
                        dashboardItem = ResponseModelMapper.mapRestaurantDashboard(data.data),
                        prompt = promptModel
                    )
                } else {
                    ResponseEventGetRestaurantDashboard.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                // Uses the same -203 fallback as the popup handler when the error has no code.
                ResponseEventGetRestaurantDashboard.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}

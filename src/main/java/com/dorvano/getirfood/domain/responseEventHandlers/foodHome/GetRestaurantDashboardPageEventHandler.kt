/*
 * Converts a Resource of one dashboard page response into a
 * ResponseEventGetRestaurantDashboardPage. It accepts code 0 plus the same three tolerated prompt
 * codes as the full dashboard handler. It passes the raw restaurant data, the id list and the page
 * value straight from the response, with no mapper, and attaches the prompt. Other codes yield
 * Failure, and a transport failure yields an error-code event.
 */
package com.dorvano.getirfood.domain.responseEventHandlers.foodHome

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantDashboardNewPageResponseModel
import com.dorvano.getirfood.domain.base.FoodResponseEventHandler
import com.dorvano.getirfood.domain.base.toPromptModel
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetRestaurantDashboardPage

class GetRestaurantDashboardPageEventHandler :
    FoodResponseEventHandler<Resource<GetRestaurantDashboardNewPageResponseModel>, ResponseEventGetRestaurantDashboardPage>() {

    override suspend operator fun invoke(data: Resource<GetRestaurantDashboardNewPageResponseModel>): ResponseEventGetRestaurantDashboardPage {
        return when(data) {
            is Resource.Loading -> {
                ResponseEventGetRestaurantDashboardPage.Loading
            }
            is Resource.Success -> {
                val promptModel = data.data.result.toPromptModel()
                // Prompt codes that still come with page data to show
                val safePromptErrors = listOf(13, 45, 68)
                if (promptModel.code == 0 || promptModel.code in safePromptErrors) {
                    // Every field is read through a safe call, so a reply with no data object
                    // still gives Success, with allRestaurants, newRestaurants and pageId all
                    // null. Consumers must handle those nulls.
                    ResponseEventGetRestaurantDashboardPage.Success(
                        allRestaurants = data.data.data?.restaurantsData,
                        newRestaurants = data.data.data?.restaurantIds,
                        pageId = data.data.data?.page,
                        prompt = promptModel
                    )
                } else {
                    ResponseEventGetRestaurantDashboardPage.Failure(promptModel)
                }
            }
            is Resource.Failure -> {
                // A missing error code is replaced by -203.
                ResponseEventGetRestaurantDashboardPage.FailureByErrorCode(data.error.code ?: -203)
            }
        }
    }
}

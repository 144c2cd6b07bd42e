/*
 * Sealed set of states for a restaurant dashboard page request, so a `when` over it must cover
 * loading, both failure forms and success.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodHome

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import java.util.ArrayList

sealed class ResponseEventGetRestaurantDashboardPage {
    object Loading : ResponseEventGetRestaurantDashboardPage()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetRestaurantDashboardPage()

    /**
     * Both lists and the page id are nullable, so readers must handle null; only the prompt is
     * non-null.
     */
    data class Success(
        val allRestaurants: ArrayList<DashboardItemBO>?,
        val newRestaurants: ArrayList<String>?,
        val pageId: Int?,
        val prompt: PromptModel,
    ) : ResponseEventGetRestaurantDashboardPage()

    data class Failure(val prompt: PromptModel) : ResponseEventGetRestaurantDashboardPage()
}

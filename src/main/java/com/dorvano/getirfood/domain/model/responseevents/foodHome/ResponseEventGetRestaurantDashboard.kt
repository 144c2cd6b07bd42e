/*
 * Sealed states of a restaurant dashboard request. Loading is one shared object, and the other
 * states are data classes compared by their fields.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodHome

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.DashboardDTO

sealed class ResponseEventGetRestaurantDashboard {
    object Loading : ResponseEventGetRestaurantDashboard()
    data class Success(val dashboardItem: DashboardDTO, val prompt: PromptModel) :
        ResponseEventGetRestaurantDashboard()

    data class Failure(val prompt: PromptModel) : ResponseEventGetRestaurantDashboard()
    /**
     * Failure reported by an integer code alone, with no PromptModel.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetRestaurantDashboard()
}

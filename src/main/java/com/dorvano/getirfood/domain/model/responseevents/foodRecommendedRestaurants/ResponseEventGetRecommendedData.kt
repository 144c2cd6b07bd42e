/*
 * Models a request for recommended dashboard data as a closed set of states, so a `when` over them
 * needs no else branch.
 */
package com.dorvano.getirfood.domain.model.responseevents.foodRecommendedRestaurants

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.DashboardDTO

sealed class ResponseEventGetRecommendedData {
    object Loading : ResponseEventGetRecommendedData()

    data class Failure(val prompt: PromptModel) : ResponseEventGetRecommendedData()

    /**
     * A numeric code is kept separate from the prompt-based failure case.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventGetRecommendedData()

    data class Success(val data: DashboardDTO) : ResponseEventGetRecommendedData()
}

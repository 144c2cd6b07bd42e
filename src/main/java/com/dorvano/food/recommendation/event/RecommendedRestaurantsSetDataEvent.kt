/*
 * States for filling the list, which are Idle, Loading or SetRestaurantsData wrapping a
 * DashboardDTO in its dashboardBO field.
 */
package com.dorvano.food.recommendation.event

import com.dorvano.getirfood.domain.model.dto.DashboardDTO

sealed class RecommendedRestaurantsSetDataEvent {
    object Idle : RecommendedRestaurantsSetDataEvent()
    object Loading : RecommendedRestaurantsSetDataEvent()
    data class SetRestaurantsData(val dashboardBO: DashboardDTO) :
        RecommendedRestaurantsSetDataEvent()
}

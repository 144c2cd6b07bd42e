/*
 * Outcome of a criteria load: Success wraps a nullable GetCriteriaDTO, and Failed is a singleton
 * with no data.
 */
package com.dorvano.food.feature.criteria.events

import com.dorvano.getirfood.domain.model.dto.GetCriteriaDTO

sealed class FoodCriteriaEvent {
    data class Success(val data: GetCriteriaDTO?) : FoodCriteriaEvent()
    object Failed : FoodCriteriaEvent()
}

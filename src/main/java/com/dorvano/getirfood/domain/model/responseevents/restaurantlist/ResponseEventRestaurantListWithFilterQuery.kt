/*
 * Sealed event set with the same shape for a restaurant list fetched with a filter query. A `when`
 * over it can be exhaustive, covering loading markers, success and both failure forms.
 */
package com.dorvano.getirfood.domain.model.responseevents.restaurantlist

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO

sealed class ResponseEventRestaurantListWithFilterQuery {
    object StartLoading : ResponseEventRestaurantListWithFilterQuery()
    object StopLoading : ResponseEventRestaurantListWithFilterQuery()

    /**
     * The success case pairs the search-and-filter data with a prompt, as the failure case that
     * has a prompt does.
     */
    data class Success(
        val data: RestaurantsSearchAndFilterDTO,
        val prompt: PromptModel
    ) : ResponseEventRestaurantListWithFilterQuery()

    data class Failure(val prompt: PromptModel) : ResponseEventRestaurantListWithFilterQuery()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventRestaurantListWithFilterQuery()
}

/*
 * Closed set of favorite-restaurant request states, like the special-offers events but with
 * dashboard items on success.
 */
package com.dorvano.getirfood.domain.model.responseevents.favoriteRestaurant

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

import java.util.ArrayList

sealed class ResponseEventFavoriteRestaurant {
    /**
     * The ArrayList stays mutable, so holders can change its contents.
     */
    data class Success(val data: ArrayList<DashboardItemBO>) : ResponseEventFavoriteRestaurant()

    object Loading : ResponseEventFavoriteRestaurant()

    data class Failure(val prompt: PromptModel) : ResponseEventFavoriteRestaurant()

    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFavoriteRestaurant()
}

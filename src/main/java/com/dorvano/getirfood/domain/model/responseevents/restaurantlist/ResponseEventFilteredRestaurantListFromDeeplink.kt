/*
 * Sealed event set for one request of a restaurant list filtered by a deeplink. It holds object
 * markers for loading start and stop, a success case with the filtered data and a prompt, and two
 * failure cases.
 */
package com.dorvano.getirfood.domain.model.responseevents.restaurantlist

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.FilteredRestaurantByDeeplinkDTO

sealed class ResponseEventFilteredRestaurantListFromDeeplink {
    object StartLoading : ResponseEventFilteredRestaurantListFromDeeplink()
    object StopLoading : ResponseEventFilteredRestaurantListFromDeeplink()

    data class Success(
        val data: FilteredRestaurantByDeeplinkDTO,
        val prompt: PromptModel
    ) : ResponseEventFilteredRestaurantListFromDeeplink()

    data class Failure(val prompt: PromptModel) : ResponseEventFilteredRestaurantListFromDeeplink()

    /**
     * Unlike Failure, this case carries only the integer code and no prompt, so a handler has no
     * ready prompt to show.
     */
    data class FailureByErrorCode(val errorCode: Int) : ResponseEventFilteredRestaurantListFromDeeplink()
}

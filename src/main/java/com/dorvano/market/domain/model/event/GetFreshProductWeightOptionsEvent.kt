/*
 * Represents loading, success and error states for fetching a fresh product's weight options, as a
 * sealed interface so exhaustive matching works.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.market.api.model.WeightOptionsResponse

sealed interface GetFreshProductWeightOptionsEvent {
    data object Loading: GetFreshProductWeightOptionsEvent
    data class Success(val weightOptionsResponse: WeightOptionsResponse): GetFreshProductWeightOptionsEvent
    /**
     * Because the code defaults to null, Error() signals a failure without any code.
     */
    data class Error(val errorCode: Int? = null): GetFreshProductWeightOptionsEvent
}

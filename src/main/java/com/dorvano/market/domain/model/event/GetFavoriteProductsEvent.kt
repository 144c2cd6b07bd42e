/*
 * Represents loading, success and failure states for fetching favorite products; the sealed class
 * lets a when over these states be exhaustive.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.business.MarketProductBO
import java.util.ArrayList

sealed class GetFavoriteProductsEvent {
    object Loading : GetFavoriteProductsEvent()
    /**
     * The payload is a mutable java.util.ArrayList, so a receiver can change the list it was
     * handed.
     */
    data class Success(val data: ArrayList<MarketProductBO>) : GetFavoriteProductsEvent()
    data class FailureByErrorCode(val errorCode: Int) : GetFavoriteProductsEvent()
    /**
     * The prompt is nullable, so a failure may carry nothing to show.
     */
    data class Failure(val prompt: PromptModel?) : GetFavoriteProductsEvent()
}

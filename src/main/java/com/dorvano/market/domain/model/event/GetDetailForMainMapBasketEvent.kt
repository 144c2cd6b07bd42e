/*
 * Sealed outcomes for a main-map basket detail request, where one failure holds a non-null code
 * and the other an optional prompt.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.home.DetailForMainMapBasketDTO

sealed interface GetDetailForMainMapBasketEvent {
    data class Success(val data: DetailForMainMapBasketDTO?) :
        GetDetailForMainMapBasketEvent

    data class FailureByErrorCode(val errorCode: Int) : GetDetailForMainMapBasketEvent
    data class Failure(val prompt: PromptModel?) : GetDetailForMainMapBasketEvent
    /**
     * As a data object, its toString prints the plain name.
     */
    data object Loading : GetDetailForMainMapBasketEvent

}

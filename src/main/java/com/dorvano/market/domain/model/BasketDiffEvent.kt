/*
 * Loading, success with the basket diff response, or failure with an optional code.
 */
package com.dorvano.market.domain.model

import com.dorvano.market.api.model.BasketDiffResponse

sealed interface BasketDiffEvent {
    data class Success(val basketDiffResponse: BasketDiffResponse): BasketDiffEvent
    /**
     * errorCode stays null when no code is supplied.
     */
    data class Error(val errorCode: Int? = null ): BasketDiffEvent
    data object Loading: BasketDiffEvent
}

/*
 * Sealed states for loading main-map details, where the fee and basket responses can be delivered
 * together or separately.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.dto.home.DetailForMainMapBasketDTO
import com.dorvano.core.domain.model.dto.home.DetailForMainMapFeeDTO

sealed class GetCombinedDetailForMainMapEvent {
    data object Loading : GetCombinedDetailForMainMapEvent()
    /**
     * Both responses are nullable, so either can be absent even in a combined result.
     */
    data class CombinedResult(
        val feeResponse: DetailForMainMapFeeDTO?,
        val basketResponse: DetailForMainMapBasketDTO?
    ) : GetCombinedDetailForMainMapEvent()

    data class FeeResult(val feeResponse: DetailForMainMapFeeDTO?) :
        GetCombinedDetailForMainMapEvent()

    data class BasketResult(val basketResponse: DetailForMainMapBasketDTO?) :
        GetCombinedDetailForMainMapEvent()
}

/*
 * Declares a suspending summary of how a basket differs between a source and a destination
 * address. The result may be null.
 */
package com.dorvano.market.repository

import com.dorvano.market.api.model.MoveBasketAddressInfo
import com.dorvano.market.domain.model.event.BasketDiffSummaryEvent

interface MoveBasketComponentRepository {
    suspend fun summarizeBasketDiff(source: MoveBasketAddressInfo, destination: MoveBasketAddressInfo): BasketDiffSummaryEvent?
}

/*
 * Maps a nullable sub-price response to a SubPrice row, or to null when the response is null.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem
import java.util.UUID

internal fun MoovSubPriceDetailResponse?.toSubPriceDetailItem(): PriceDetailItem.SubPrice? {
    if (this == null) return null
    // Each call assigns a new random stableId, and a null highlight flag becomes false.
    return PriceDetailItem.SubPrice(
        stableId = UUID.randomUUID().toString(),
        description = description.orEmpty(),
        isHighlight = isHighlight == true,
        price = price.orEmpty(),
        strikethroughPrice = strikethroughPrice.orEmpty()
    )
}

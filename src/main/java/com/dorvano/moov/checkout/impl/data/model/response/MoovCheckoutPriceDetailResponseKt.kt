/*
 * Turns the price-detail and info-detail lists of a checkout response into one flat list of rows
 * for display. Each price entry becomes a Price row followed by its SubPrice rows, with dividers
 * between entries and info rows at the end.
 */
package com.dorvano.moov.checkout.impl.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem
import java.util.UUID

internal fun MoovCheckoutPriceDetailResponse?.toPriceItem(): PriceDetailItem.Price? {
    if (this == null) return null
    // A new random stableId is made on every call, so the same response converted twice gets
    // different ids. Null flags become false and null strings become empty.
    return PriceDetailItem.Price(
        stableId = UUID.randomUUID().toString(),
        description = description.orEmpty(),
        price = price.orEmpty(),
        isHighlight = isHighlight == true,
        isBold = isBold == true,
        popup = message.toAlertUIModel(),
        iconUrl = iconUrl.orEmpty(),
        information = information.orEmpty(),
        style = HighlightStyle.fromValue(style)
    )
}

internal fun toPriceDetailItems(
    priceDetails: List<MoovCheckoutPriceDetailResponse>?,
    infoDetails: List<MoovCheckoutInfoDetailResponse>?
): List<PriceDetailItem> = buildList<PriceDetailItem> {
    val hasInfoDetails = !infoDetails.isNullOrEmpty()

    if (priceDetails != null) {
        // Example: two price entries and no info details give Price A, A's sub-prices, Divider,
        // Price B, B's sub-prices, with no trailing divider.
        priceDetails.forEachIndexed { index, response ->
            response.toPriceItem()?.let { add(it) }
            response.subtree?.forEach { subPrice ->
                subPrice.toSubPriceDetailItem()?.let { add(it) }
            }
            // Divider between entries, and after the last one when info details follow
            if (index != priceDetails.lastIndex || hasInfoDetails) {
                add(PriceDetailItem.Divider())
            }
        }
    }

    infoDetails?.forEach { details ->
        details.toPriceDetailInfo()?.let { add(it) }
    }
}

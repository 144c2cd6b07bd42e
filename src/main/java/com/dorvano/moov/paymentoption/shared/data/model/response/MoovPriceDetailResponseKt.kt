/*
 * Converts a possibly null price-detail response into either a list item or a UI model, applying
 * the same defaults to both. Strings fall back to empty, a flag is true only when it is explicitly
 * true, and style is resolved by HighlightStyle.fromValue.
 */
package com.dorvano.moov.paymentoption.shared.data.model.response

import com.dorvano.moov.core.data.model.response.toAlertUIModel
import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPriceDetailUiModel
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem
import java.util.UUID

/**
 * Each call generates a new random UUID, so mapping the same response twice gives two items with
 * different ids; type is not carried here.
 */
fun MoovPriceDetailResponse?.toPriceDetailItem() : PriceDetailItem.Price?{
    // A null receiver yields null, not an item filled with defaults.
    return if (this != null) {
        PriceDetailItem.Price(
            UUID.randomUUID().toString(),
            description.orEmpty(),
            price.orEmpty(),
            isHighlight == true,
            isBold == true,
            messagePopup.toAlertUIModel(),
            iconUrl.orEmpty(),
            information.orEmpty(),
            HighlightStyle.fromValue(style)
        )
    } else null
}

/**
 * Unlike the list-item mapper, this one keeps type and has no id.
 */
fun MoovPriceDetailResponse?.toPriceDetailUiModel() : MoovPriceDetailUiModel?{
    return if (this != null) {
        MoovPriceDetailUiModel(
            description.orEmpty(),
            price.orEmpty(),
            isHighlight == true,
            isBold == true,
            messagePopup.toAlertUIModel(),
            type.orEmpty(),
            iconUrl.orEmpty(),
            information.orEmpty(),
            HighlightStyle.fromValue(style)
        )
    } else null
}

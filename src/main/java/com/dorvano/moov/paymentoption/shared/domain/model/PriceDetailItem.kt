/*
 * Describes the rows of a price breakdown as a closed set: priced lines, sub-prices with a
 * struck-through amount, informational notes and dividers, each carrying a stableId.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import java.util.UUID

sealed interface PriceDetailItem {

    data class Price(
        override val stableId: String,
        val description: String,
        val price: String,
        val isHighlight: Boolean,
        val isBold: Boolean,
        val popup: MoovAlertUIModel?,
        val iconUrl: String,
        val information: String,
        val style: HighlightStyle
    ) : PriceDetailItem

    data class SubPrice(
        override val stableId: String,
        val description: String,
        val isHighlight: Boolean,
        val price: String,
        val strikethroughPrice: String
    ) : PriceDetailItem

    data class Info(
        override val stableId: String,
        val description: String,
        val message: MoovAlertUIModel?
    ) : PriceDetailItem

    /**
     * A Divider built without an argument gets a new random id each time, so two such dividers are
     * never equal, and a rebuilt list gives them new ids.
     */
    data class Divider(
        override val stableId: String = "divider_${UUID.randomUUID()}"
    ) : PriceDetailItem

    val stableId: String
}

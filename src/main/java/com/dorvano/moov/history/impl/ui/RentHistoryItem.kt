/*
 * Sealed row type with two cases, a wrapped MoovRentHistoryUIModel or a divider, so a when over it
 * is exhaustive.
 */
package com.dorvano.moov.history.impl.ui

import com.dorvano.moov.history.impl.domain.model.MoovRentHistoryUIModel

sealed interface RentHistoryItem {
    /**
     * Every row, divider included, must supply this string id.
     */
    val stableId: String

    data class RentHistoryUiItem(
        override val stableId: String,
        val uiModel: MoovRentHistoryUIModel
    ) : RentHistoryItem

    data class DividerItem(override val stableId: String) : RentHistoryItem
}

/*
 * Maps a selection model to a ChipItem, keeping only stableId and title.
 */
package com.dorvano.moov.rate.impl.domain.model

import com.dorvano.moov.rate.shared.composable.ChipItem

fun MoovRateSelectionInfoUIModel.toChipItem(): ChipItem {
    return ChipItem(
        stableId = stableId,
        title = title
    )
}

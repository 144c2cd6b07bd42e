/*
 * Maps a rating tag to a ChipItem, passing its stableId and title.
 */
package com.dorvano.moov.clean.impl.domain.model

import com.dorvano.moov.rate.shared.composable.ChipItem

fun MoovCleanRateTagUIModel.toChipItem() = ChipItem(
    stableId,
    title
)

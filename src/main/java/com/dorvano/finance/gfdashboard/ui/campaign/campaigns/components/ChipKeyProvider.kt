package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ChipData

/**
 * Maps a chip index to the key computed from the index and the chip at that index.
 */
class ChipKeyProvider(
    private val keyOf: (Int, ChipData) -> Any,
    private val chips: List<ChipData>
) {
    operator fun invoke(index: Int): Any {
        val item = chips[index]
        // The result must be non-null. An out-of-range index throws before keyOf runs.
        return keyOf(index, item)
    }
}

package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ChipData

/**
 * Content type for chip items; every chip shares the same (null) type.
 */
class ChipTypeProvider(
    private val chips: List<ChipData>
) {
    operator fun invoke(index: Int): Any? {
        // The chip is read only to enforce the index bound, so out-of-range indexes throw.
        chips[index]
        return null
    }
}

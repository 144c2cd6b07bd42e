package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Lambda class for LazyGrid span parameter.
 * Takes LazyGridItemSpanScope as first parameter, Int as second.
 */
internal class LazyGridSpanLambda(
    private val spanOf: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * p1 is the grid's span scope, passed through so spanOf can read maxLineSpan, and p2 indexes
     * items.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return spanOf(p1, items[p2])
    }
}

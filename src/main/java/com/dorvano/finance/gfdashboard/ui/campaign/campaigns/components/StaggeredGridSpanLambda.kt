package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

/**
 * Lambda class for LazyStaggeredGrid span parameter.
 * Maps an index to the span of the item at that index.
 */
internal class StaggeredGridSpanLambda(
    private val spanOf: (Int, Any?) -> StaggeredGridItemSpan,
    private val items: List<Any?>
) : (Int) -> StaggeredGridItemSpan {
    /**
     * spanOf also gets the index, so for example a chosen position can span the full line.
     */
    override fun invoke(p1: Int): StaggeredGridItemSpan {
        return spanOf(p1, items[p1])
    }
}

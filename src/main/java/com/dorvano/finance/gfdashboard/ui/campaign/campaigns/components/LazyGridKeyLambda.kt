package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

/**
 * Lambda class for LazyGrid key parameter.
 * Maps an index to the key of the item at that index.
 */
internal class LazyGridKeyLambda(
    private val keyOf: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * Keys must be unique across items, because Compose lazy grids reject duplicates.
     */
    override fun invoke(p1: Int): Any {
        return keyOf(items[p1])
    }
}

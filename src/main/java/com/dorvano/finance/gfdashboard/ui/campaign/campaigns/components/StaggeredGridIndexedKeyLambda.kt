package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

/**
 * Lambda class for StaggeredGrid key parameter.
 * Maps an index to the key of the item at that index.
 */
internal class StaggeredGridIndexedKeyLambda(
    private val keyOf: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * keyOf receives the index as well as the item, so a key may depend on position.
     */
    override fun invoke(p1: Int): Any {
        return keyOf(p1, items[p1])
    }
}

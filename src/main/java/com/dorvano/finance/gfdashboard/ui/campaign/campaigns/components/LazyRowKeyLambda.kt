package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

/**
 * Lambda class for LazyRow key parameter.
 * Maps an index to the key of the item at that index.
 */
internal class LazyRowKeyLambda(
    private val keyOf: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * keyOf must give each item a distinct key, since Compose rejects duplicate keys.
     */
    override fun invoke(p1: Int): Any {
        return keyOf(items[p1])
    }
}

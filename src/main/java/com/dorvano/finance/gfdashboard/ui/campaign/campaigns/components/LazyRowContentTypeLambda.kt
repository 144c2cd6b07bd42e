package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

/**
 * Lambda class for LazyRow contentType parameter.
 * Maps an index to the content type of the item at that index.
 */
internal class LazyRowContentTypeLambda(
    private val contentTypeOf: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * A null content type is allowed; items with equal types can reuse each other's compositions.
     */
    override fun invoke(p1: Int): Any? {
        return contentTypeOf(items[p1])
    }
}

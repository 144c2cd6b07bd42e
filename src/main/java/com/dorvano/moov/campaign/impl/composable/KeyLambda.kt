package com.dorvano.moov.campaign.impl.composable

/**
 * Lambda implementation that returns keys for list items.
 *
 * @param key Function that extracts a key from a [PromotionListItem].
 * @param items The list of items used to resolve keys by index.
 */
internal class KeyLambda(
    private val key: (PromotionListItem) -> Any,
    private val items: List<PromotionListItem>
) : (Int) -> Any {
    /**
     * index must lie within items, or items[index] throws. Compose requires the keys to be unique.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

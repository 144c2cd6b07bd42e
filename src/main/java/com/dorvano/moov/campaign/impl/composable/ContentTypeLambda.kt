package com.dorvano.moov.campaign.impl.composable

/**
 * Lambda implementation that returns the content type of list items.
 *
 * Content types are used by Compose to optimize item reuse and measurement.
 *
 * @param contentType Function that extracts the content type from a [PromotionListItem].
 * @param items The list of items used to resolve content type by index.
 */
internal class ContentTypeLambda(
    private val contentType: (PromotionListItem) -> Any?,
    private val items: List<PromotionListItem>
) : (Int) -> Any? {
    /**
     * index is resolved against the items passed here, so this list must match the one the lazy
     * list draws; an index out of range throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

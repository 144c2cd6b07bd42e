package com.dorvano.moov.campaign.impl.composable

/**
 * Returns a null content type for all items.
 */
internal object NullContentType : (PromotionListItem) -> Any? {
    /**
     * Every item gets the same null type, whatever its subtype.
     */
    override fun invoke(item: PromotionListItem): Nothing? = null
}

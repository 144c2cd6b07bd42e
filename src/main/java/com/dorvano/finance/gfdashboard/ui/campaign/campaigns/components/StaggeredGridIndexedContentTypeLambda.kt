package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

/**
 * Lambda class for StaggeredGrid contentType parameter with index access.
 * Always returns null.
 */
internal class StaggeredGridIndexedContentTypeLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Every item shares the null content type, so any item's composition may be reused for
     * another.
     */
    override fun invoke(p1: Int): Any? {
        // The item is looked up but not used; the content type is always null
        val item = items[p1]
        return null
    }
}

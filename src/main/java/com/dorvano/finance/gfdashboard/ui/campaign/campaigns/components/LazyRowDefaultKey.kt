package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

/**
 * Default per-item lambda for the LazyRow items.
 * Always returns null.
 */
internal object LazyRowDefaultKey : (Any?) -> Any? {
    /**
     * @param p1 Item (unused).
     * @return Always null.
     */
    override fun invoke(p1: Any?): Any? = null
}

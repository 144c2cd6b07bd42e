package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

/**
 * Default per-item lambda for the LazyGrid items.
 * Always returns null.
 */
internal object LazyGridDefaultKey : (Any?) -> Any? {
    /**
     * @param p1 Item (unused).
     * @return Always null.
     */
    override fun invoke(p1: Any?): Any? = null
}

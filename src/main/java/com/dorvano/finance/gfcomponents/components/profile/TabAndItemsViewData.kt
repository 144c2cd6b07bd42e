/*
 * Wraps the nullable list of TabAndItems groups, exposed through one getter.
 */
package com.dorvano.finance.gfcomponents.components.profile

data class TabAndItemsViewData constructor(
    private val tabViewData: List<TabAndItems>?
) {
    fun getTabViewDataList() = tabViewData
}

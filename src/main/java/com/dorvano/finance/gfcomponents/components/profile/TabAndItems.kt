/*
 * Groups a header title and HeaderItemTag with the ItemViewData rows under it, each nullable and
 * read through getters.
 */
package com.dorvano.finance.gfcomponents.components.profile

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class TabAndItems constructor(
    private val itemViewData: List<ItemViewData>?,
    private val title: TextWrapper?,
    private val tag: HeaderItemTag?,
) {
    fun getItemsList() = itemViewData

    fun getTagValue() = tag

    fun getTitleValue() = title
}

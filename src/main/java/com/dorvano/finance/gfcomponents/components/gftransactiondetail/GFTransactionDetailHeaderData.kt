/*
 * Immutable holder for up to four optional header texts. The fields are private, so callers read
 * them only through the getters, which return null for any text left out.
 */
package com.dorvano.finance.gfcomponents.components.gftransactiondetail

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GFTransactionDetailHeaderData(
    private val title: TextWrapper? = null,
    private val titleDescription: TextWrapper? = null,
    private val description: TextWrapper? = null,
    private val subDescription: TextWrapper? = null
) {
    fun getDescriptionText() = description

    fun getSubDescriptionText() = subDescription

    fun getTitleText() = title

    fun getTitleDescriptionText() = titleDescription
}

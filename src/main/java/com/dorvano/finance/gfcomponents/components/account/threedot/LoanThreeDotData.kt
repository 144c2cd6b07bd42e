/*
 * Holds the sheet's title, number, deeplinks and options in private fields that the getters expose
 * read-only; deeplinks and options default to null, which shows no arrow or option rows.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class LoanThreeDotData(
    private val productTitle: TextWrapper?,
    private val productNumber: TextWrapper?,
    private val deeplink: List<Uri>? = null,
    private val optionsList: List<LoanThreeDotOptionsItem>? = null,
) {
    fun getDeeplinkList(): List<Uri>? = deeplink
    fun getOptionsItems(): List<LoanThreeDotOptionsItem>? = optionsList
    fun getProductNumberWrapper(): TextWrapper? = productNumber
    fun getProductTitleWrapper(): TextWrapper? = productTitle
}

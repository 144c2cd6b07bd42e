/*
 * Groups optional display data for one currency entry: a flag image wrapper, a currency code, a
 * title and a subtitle, each defaulting to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

@StabilityInferred(parameters = 0)
data class CurrencyItem(
    val flagUrl: ImageWrapper? = null,
    val currencyCode: String? = null,
    val title: String? = null,
    val subTitle: String? = null
)

/*
 * Mirrors KeyValueModel with TextWrapper fields instead of String, plus an extra info field; all
 * four default to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Immutable
data class RateItemModel(
    val key: TextWrapper? = null,
    val value: TextWrapper? = null,
    val subValue: TextWrapper? = null,
    val info: TextWrapper? = null
)

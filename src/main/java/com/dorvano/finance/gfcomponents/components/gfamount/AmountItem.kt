/*
 * Pairs an optional title text with an optional structured amount and an optional raw numeric
 * value, which defaults to null.
 */
package com.dorvano.finance.gfcomponents.components.gfamount

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class AmountItem(
    val amountTitle: TextWrapper?, val amount: GFAmountViewData?, val value: Double? = null
):Parcelable

/*
 * Holds one text fragment of an amount, which may be null, with an integer size.
 */
package com.dorvano.finance.gfcomponents.components.gfamount

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class GFAmountItemViewData(val amount: String?, val size: Int) : Parcelable

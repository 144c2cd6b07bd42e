/*
 * Holds one optional row of an interest calculation result (text, info text and balance amount),
 * all null by default and parcelable for passing through a Bundle.
 */
package com.dorvano.finance.gfcommon.simulations.models

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class AccInfoSubItem(
    val textValue: String? = null,
    val info: TextWrapper? = null,
    val balance: AmountItem? = null
) : Parcelable

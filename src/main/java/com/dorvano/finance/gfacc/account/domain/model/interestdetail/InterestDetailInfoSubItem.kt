/*
 * Pairs an optional text label with an optional amount, forming one entry of a parent item's
 * sub-balance list.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestdetail

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import kotlinx.parcelize.Parcelize

/**
 * Both fields may be null; Parcelize generates the code that writes and reads them.
 */
@Immutable
@Parcelize
data class InterestDetailInfoSubItem(
    val info: String? = null,
    val balance: AmountItem? = null,
) : Parcelable

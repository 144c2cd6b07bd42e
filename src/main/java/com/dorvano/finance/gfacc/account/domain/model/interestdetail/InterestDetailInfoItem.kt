/*
 * Holds one balance together with an optional breakdown into labelled sub-balances, as immutable
 * data that can be passed in a Parcel.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestdetail

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an item can be built with no arguments, and readers must handle
 * an absent balance or list.
 */
@Immutable
@Parcelize
data class InterestDetailInfoItem(
    val balance: AmountItem? = null,
    val subBalanceList: List<InterestDetailInfoSubItem>? = null,
) : Parcelable

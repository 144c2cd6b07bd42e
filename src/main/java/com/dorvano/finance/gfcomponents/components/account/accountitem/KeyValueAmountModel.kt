/*
 * One label-value row with an optional amount, used for account detail lists.
 */
package com.dorvano.finance.gfcomponents.components.account.accountitem

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and Immutable promises Compose that the values never
 * change.
 */
@Immutable
@Parcelize
data class KeyValueAmountModel(
    val key: TextWrapper? = null,
    val value: TextWrapper? = null,
    val amount: AmountItem? = null
) : Parcelable

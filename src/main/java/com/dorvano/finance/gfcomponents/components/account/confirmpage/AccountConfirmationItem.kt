/*
 * Holds one optional row of account confirmation content, such as a title, value, amount and info
 * texts; every field defaults to null, and Parcelize makes it Parcelable.
 */
package com.dorvano.finance.gfcomponents.components.account.confirmpage

import android.os.Parcelable
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountConfirmationItem(
    val title: TextWrapper? = null,
    val value: TextWrapper? = null,
    val amount: AmountItem? = null,
    val subValue: TextWrapper? = null,
    val info: TextWrapper? = null,
    val balanceInfo: TextWrapper? = null
) : Parcelable

/*
 * Groups the values needed to open a transaction's details into one Parcelable object whose
 * parceling code @Parcelize provides; unlike the screen arguments, it holds the installment count
 * as Int?.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail

import android.os.Parcelable
import com.dorvano.finance.gfcards.GFNavigationWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetailRequestWrapper(
    val id: String?,
    val shadowCardNumber: String?,
    val cardType: String?,
    val transactionDescription: String?,
    val currentInstallmentCount: Int?,
    val isFromCommArea: String?
) : GFNavigationWrapper, Parcelable

/*
 * Holds the mapped pay-later state for a payment screen: four flags plus optional payment, info
 * and error component models, with the info and error models sharing one type.
 */
package com.dorvano.finance.gfbnpl.core

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class BNPLPaymentModel(
    val amountCheckFlag: Boolean,
    val eligible: Boolean,
    val selectable: Boolean,
    val approvedLimit: Boolean,
    val paymentComponentModel: BNPLPaymentComponentModel?,
    val infoComponentModel: BNPLInfoComponentModel?,
    val errorComponentModel: BNPLInfoComponentModel?,
) : Parcelable

/*
 * Bundles the optional texts, last-month and last-day labels, amount and button describing one
 * bill, plus a late flag.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, so every field type, including AmountModel, must be
 * parcelable too.
 */
@Parcelize
data class BillInformationModel(
    val title: TextWrapper? = null,
    val message: TextWrapper? = null,
    val billIsLate: Boolean = false,
    val billLastMonth: TextWrapper? = null,
    val billLastDay: TextWrapper? = null,
    val billAmount: AmountModel? = null,
    val billButton: ActionButtonModel? = null,
    val actualMessage: String? = null
) : Parcelable

/*
 * Describes one loan installment for display: its amount, its paid, late and payable flags, its
 * dates as unparsed strings, its text, and an optional CalendarModel. Parcelize writes every
 * field, including the nested CalendarModel. Every field defaults to null, so callers must handle
 * missing values.
 */
package com.dorvano.finance.gfloans.domain.model.loan

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentDetailModel(
    val installmentNumber: String? = null,
    val installmentAmount: Double? = null,
    val isPaid: Boolean? = null,
    val dueDate: String? = null,
    val installmentDate: String? = null,
    val isLatePayment: Boolean? = null,
    val isPayable: Boolean? = null,
    val paymentDate: String? = null,
    val term: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val info: TextWrapper? = null,
    val installmentPayButtonTitle: TextWrapper? = null,
    val calendarModel: CalendarModel? = null
) : Parcelable

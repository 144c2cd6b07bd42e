/*
 * Holds a digital passbook choice with begin, end and minimum begin dates, a maximum day interval
 * and account key-value rows, all nullable.
 */
package com.dorvano.finance.gfacc.account.domain.model.passbook

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.account.accountitem.KeyValueAmountModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Immutable
@Parcelize
data class DigitalOptionResultModel(
    val isDigitalPassbookSelected: Boolean? = null,
    val beginDate: String? = null,
    val endDate: String? = null,
    val minimumBeginDate: String? = null,
    val maxDayInterval: String? = null,
    val accountInfoKeyValueList: List<KeyValueAmountModel>? = null
) : Parcelable

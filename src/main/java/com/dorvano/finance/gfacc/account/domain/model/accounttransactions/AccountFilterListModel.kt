/*
 * Holds transaction filter values: optional date and amount ranges, search text, and category item
 * and label lists.
 */
package com.dorvano.finance.gfacc.account.domain.model.accounttransactions

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Immutable
@Parcelize
data class AccountFilterListModel(
    val beginDate: Date? = null,
    val endDate: Date? = null,
    val minimumAmount: Double? = null,
    val maximumAmount: Double? = null,
    val searchText: String? = null,
    val transactionCategoryItemList: List<String>? = null,
    val transactionCategoryItemLabelList: List<String>? = null
) : Parcelable

/*
 * Bundles the date and type filter details with cancel and confirmation button texts, a date range
 * picker title and start and end date labels; every field may be null.
 */
package com.dorvano.getiraccount.network.model

data class TransactionFilterDetail(
    val dateFilterDetail: TransactionDateFilterDetail?,
    val transactionTypeFilterDetail: TransactionTypeFilterDetail?,
    val cancelButtonText: String?,
    val dateRangePickerTitleText: String?,
    val confirmationButtonText: String?,
    val startDateLabelText: String?,
    val endDateLabelText: String?,
)

/*
 * Groups agreement documents with customer, consumer, approval and transaction details; the
 * agreement list defaults to empty.
 */
package com.dorvano.finance.gfdob.domain.model

import androidx.compose.runtime.Stable

@Stable
data class DocumentModel(
    val agreements: List<DocumentItemModel> = emptyList(),
    val customerNumber: String?,
    val consumerCode: String?,
    val approvalTime: String?,
    val approvalDate: String?,
    val transactionId: String?
)

/*
 * Bundles document entries with a transaction id and flag, each defaulting to null.
 */
package com.dorvano.finance.gfloans.domain.model.application.documents

data class LoanDocumentListModel(
    val documentList: List<LoanDocumentModel>? = null,
    val transactionId: String? = null,
    val isDocumentSignActive: Boolean? = null
)

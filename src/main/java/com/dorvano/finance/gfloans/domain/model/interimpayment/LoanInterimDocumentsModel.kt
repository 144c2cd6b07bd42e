/*
 * Groups a list of loan documents with a transaction id, a sign-active flag and a fingerprint;
 * every field is nullable and defaults to null.
 */
package com.dorvano.finance.gfloans.domain.model.interimpayment

import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentModel

data class LoanInterimDocumentsModel(
    val documentList: List<LoanDocumentModel>? = null,
    val transactionId: String? = null,
    val isDocumentSignActive: Boolean? = null,
    val fingerprint: String? = null,
)

/*
 * Pairs a document type with its id, both nullable strings defaulting to null.
 */
package com.dorvano.finance.gfloans.domain.model.application.documents

data class LoanDocumentModel(
    val documentType: String? = null,
    val documentId: String? = null
)

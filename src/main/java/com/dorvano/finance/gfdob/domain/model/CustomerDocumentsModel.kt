/*
 * Groups a customer number, a nullable list of document items and a transaction id, so callers
 * must handle a null list as well as an empty one.
 */
package com.dorvano.finance.gfdob.domain.model

data class CustomerDocumentsModel(
    val customerNumber: String?,
    val agreements: List<CustomerDocumentItem>?,
    val transactionId: String?
)

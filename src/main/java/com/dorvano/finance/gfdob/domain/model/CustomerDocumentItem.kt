/*
 * Pairs a document id with its agreement type, and either may be null.
 */
package com.dorvano.finance.gfdob.domain.model

data class CustomerDocumentItem(
    val docId: String?,
    val agreementType: String?
)

/*
 * Holds an optional invoice URL and an integer type that defaults to 2 when not supplied.
 */
package com.dorvano.core.api.model

data class GetInvoiceUrlResponseData(
        val invoiceUrl: String? = null,
        val type: Int? = 2,
)

/*
 * Holds an optional URL and an integer type defaulting to 2 when omitted.
 */
package com.dorvano.core.api.model

data class GetOrderInvoiceUrlResponseData(
        val url: String? = null,
        val type: Int? = 2,
)

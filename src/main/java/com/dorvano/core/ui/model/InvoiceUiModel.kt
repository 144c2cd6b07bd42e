/*
 * Holds immutable display values for one invoice entry; only id has a default, an empty string.
 */
package com.dorvano.core.ui.model

data class InvoiceUiModel(val id: String = "",
                          val title: String,
                          val maskedTitle: String,
                          val buttonText: String,
                          val invoiceIconUrl: String)

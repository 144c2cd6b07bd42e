/*
 * Wraps one optional, mutable invoice value that is null by default.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.InvoiceBO

data class CheckVknDTO(
    var invoiceBO: InvoiceBO? = null
)

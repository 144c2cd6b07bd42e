/*
 * Response model carrying a single nullable invoice URL string.
 */
package com.dorvano.water.core.data.model.orderdetail

import com.dorvano.commonlibrary.data.response.ResponseModel

data class InvoiceUrlData(
    val invoiceUrl: String?
) : ResponseModel

/*
 * Pairs BaseResponseModel with a nullable InvoiceUrlData payload; callers check data for null
 * before use.
 */
package com.dorvano.water.core.data.model.response.orderdetail

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.orderdetail.InvoiceUrlData

data class WaterInvoiceUrlResponse(
    val data: InvoiceUrlData?
) : BaseResponseModel()

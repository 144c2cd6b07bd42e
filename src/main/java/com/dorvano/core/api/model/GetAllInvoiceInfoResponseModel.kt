/*
 * Wraps GetAllInvoiceInfoData in data, so callers reach the invoice list through
 * data.invoiceInfoList.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetAllInvoiceInfoResponseModel(
    val data: GetAllInvoiceInfoData
) : BaseResponseModel()

/*
 * Wraps a non-null AddInvoiceInfoData payload as a BaseResponseModel subtype.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class AddInvoiceInfoResponseModel(
    val data: AddInvoiceInfoData,
) : BaseResponseModel()

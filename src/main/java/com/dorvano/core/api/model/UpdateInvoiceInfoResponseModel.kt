/*
 * Subclasses BaseResponseModel, adding one non-null data field that holds an
 * UpdateInvoiceInfoResponseData payload.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class UpdateInvoiceInfoResponseModel(val data : UpdateInvoiceInfoResponseData) : BaseResponseModel()

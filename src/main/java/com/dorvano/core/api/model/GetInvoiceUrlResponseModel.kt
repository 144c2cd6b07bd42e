/*
 * Wraps an optional GetInvoiceUrlResponseData payload in a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetInvoiceUrlResponseModel(
        val data: GetInvoiceUrlResponseData? = null,
) : BaseResponseModel()

/*
 * Wraps an optional GetOrderInvoiceUrlResponseData payload in a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetOrderInvoiceUrlResponseModel(
        val data: GetOrderInvoiceUrlResponseData? = null,
) : BaseResponseModel()

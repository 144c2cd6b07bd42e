/*
 * Wraps an optional GetPaymentActionsResponseData payload in a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetPaymentActionsResponseModel(
        val data: GetPaymentActionsResponseData? = null,
) : BaseResponseModel()

/*
 * Wraps an optional GetOrderCancelReasonResponseData payload in a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetOrderCancelReasonResponseModel(
        val data: GetOrderCancelReasonResponseData? = null,
) : BaseResponseModel()

/*
 * Wraps GetBkmChangeCardTokenResponseData in the data field of a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetBKMChangeCardTokenResponseModel(
    val data: GetBkmChangeCardTokenResponseData
) : BaseResponseModel()

/*
 * Wraps BaseUrlResponseModelData in the data field of a BaseResponseModel subclass.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetBaseUrlResponseModel(
    val data: BaseUrlResponseModelData
) : BaseResponseModel()

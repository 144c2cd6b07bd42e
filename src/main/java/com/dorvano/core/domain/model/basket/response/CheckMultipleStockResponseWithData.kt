/*
 * Wraps one non-null MultipleProductResponse under data, extending BaseResponseModel.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class CheckMultipleStockResponseWithData(
    var data: MultipleProductResponse
) : BaseResponseModel()

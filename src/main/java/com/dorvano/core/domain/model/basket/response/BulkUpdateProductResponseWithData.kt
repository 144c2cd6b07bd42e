/*
 * Extends BaseResponseModel with a data property, declared non-nullable, holding a
 * BulkDataResponse.
 */
package com.dorvano.core.domain.model.basket.response

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class BulkUpdateProductResponseWithData(
    var data: BulkDataResponse
) : BaseResponseModel()

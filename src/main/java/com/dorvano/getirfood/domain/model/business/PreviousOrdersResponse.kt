/*
 * Carries a non-null list of reorder items and a result, extending BaseResponseModel.
 */
package com.dorvano.getirfood.domain.model.business

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class PreviousOrdersResponse(
    val data: List<ReorderItem>,
    val result: BaseResponseModel.Result,
) : BaseResponseModel()

/*
 * Data-class wrapper for a nullable product detail payload; its generated equality and copy
 * consider only the payload field.
 */
package com.dorvano.getirwater.data.model.response.productdetail

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.productdetail.ProductDetailData

data class WaterProductDetailResponse(
    val data: ProductDetailData?
) : BaseResponseModel()

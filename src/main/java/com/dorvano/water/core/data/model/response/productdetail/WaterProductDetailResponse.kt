/*
 * Extends BaseResponseModel with an optional ProductDetailData payload; a null data means the body
 * carried no product detail.
 */
package com.dorvano.water.core.data.model.response.productdetail

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.productdetail.ProductDetailData

data class WaterProductDetailResponse(
    val data: ProductDetailData?
) : BaseResponseModel()

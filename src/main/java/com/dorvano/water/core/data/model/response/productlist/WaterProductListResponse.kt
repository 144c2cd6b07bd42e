/*
 * Attaches a nullable WaterProductListData to BaseResponseModel, so list consumers must treat data
 * as possibly missing.
 */
package com.dorvano.water.core.data.model.response.productlist

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.productlist.WaterProductListData

data class WaterProductListResponse(
    val data: WaterProductListData?
) : BaseResponseModel()

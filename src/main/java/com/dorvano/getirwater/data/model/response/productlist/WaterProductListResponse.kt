/*
 * Data-class wrapper for a nullable product list payload; its generated equality and copy consider
 * only the payload field.
 */
package com.dorvano.getirwater.data.model.response.productlist

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.productlist.WaterProductListData

data class WaterProductListResponse(
    val data: WaterProductListData?
) : BaseResponseModel()

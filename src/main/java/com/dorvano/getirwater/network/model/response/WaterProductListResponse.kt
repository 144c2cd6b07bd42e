/*
 * Carries a nullable WaterProductListData payload as the data field of a BaseResponseModel
 * response.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.WaterProductListData

data class WaterProductListResponse(
    val data: WaterProductListData?
) : BaseResponseModel()

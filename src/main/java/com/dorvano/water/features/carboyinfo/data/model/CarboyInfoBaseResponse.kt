/*
 * Carboy detail reply body: BaseResponseModel plus a nullable data payload.
 */
package com.dorvano.water.features.carboyinfo.data.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class CarboyInfoBaseResponse(
    val data: CarboyInfoDataResponse?
) : BaseResponseModel()

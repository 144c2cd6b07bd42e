/*
 * Wraps a non-nullable WaterSendPopupLogData payload as data, alongside whatever BaseResponseModel
 * inherits.
 */
package com.dorvano.water.core.data.model.response.home

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.home.WaterSendPopupLogData

data class WaterSendPopupResponseModel(
    val data: WaterSendPopupLogData
) : BaseResponseModel()

/*
 * Pairs BaseResponseModel with a nullable WaterGetPopupData payload and does not implement
 * ResponseModel.
 */
package com.dorvano.water.core.data.model.response.home

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.home.WaterGetPopupData

data class WaterGetPopupResponseModel(
    val data: WaterGetPopupData?
) : BaseResponseModel()

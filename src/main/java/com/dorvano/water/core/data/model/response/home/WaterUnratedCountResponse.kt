/*
 * Adds a nullable WaterUnratedCountData payload to BaseResponseModel, so callers must handle data
 * being null.
 */
package com.dorvano.water.core.data.model.response.home

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.home.WaterUnratedCountData

data class WaterUnratedCountResponse(
    val data: WaterUnratedCountData?
) : BaseResponseModel()

/*
 * Defines how callers fetch one carboy's info by its id, returned as a Resource that is either a
 * success or a failure.
 */
package com.dorvano.water.features.carboyinfo.data.repository

import com.dorvano.water.core.common.Resource
import com.dorvano.water.features.carboyinfo.data.model.CarboyInfoBaseResponse

interface WaterCarboyInfoRepository {

    suspend fun getCarboyInfo(carboyId: String): Resource<CarboyInfoBaseResponse>
}
